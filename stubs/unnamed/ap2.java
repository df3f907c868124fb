package unnamed;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlin.coroutines.CoroutineContext;

/** Static helpers merged under one shrunk name; G = CoroutineContext.plus. */
public final class ap2 {
    public static xh0 G(CoroutineContext context, CoroutineContext other) {
        return xh0.of(context.plus(other));
    }

    // x: the generated serializers' empty type-parameter serializer array (PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY).
    public static final KSerializer[] x = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    // EMPTY_SERIALIZER_ARRAY: the generated serializers' empty type-parameter serializer array (PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY).
    public static final KSerializer[] EMPTY_SERIALIZER_ARRAY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    // l: Kotlin's radix check (CharsKt.checkRadix) before a number is printed in that radix.
    public static int l(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
