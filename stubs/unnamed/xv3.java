package unnamed;

import kotlin.jvm.JvmClassMappingKt;

// Shrunk kotlin.jvm.internal.Reflection: a(Class) = getOrCreateKotlinClass (X::class).
public final class xv3 {
    private xv3() {
    }

    public static i50 a(Class type) { return new i50(JvmClassMappingKt.getKotlinClass(type)); }
}
