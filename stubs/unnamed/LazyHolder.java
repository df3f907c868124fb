package unnamed;

import kotlin.jvm.functions.Function0;

// kotlin.LazyKt's lazy(mode, initializer) under the callers' name.
public final class LazyHolder {
    private LazyHolder() {
    }

    public static LazyValue lazy(LazyMode mode, Function0 initializer) { return LazyUtils.lazy(mode, initializer); }
}
