package unnamed;

import kotlin.jvm.functions.Function0;

// kotlin.LazyKt's lazy(initializer) and lazy(mode, initializer) under the callers' names.
public final class LazyFactory {
    private LazyFactory() {
    }

    public static Lazy create(Function0 initializer) { return new Lazy(initializer); }

    public static LazyValue create(LazyMode mode, Function0 initializer) { return LazyUtils.lazy(mode, initializer); }

    public static LazyValue lazy(LazyMode mode, Function0 initializer) { return LazyUtils.lazy(mode, initializer); }

    // compose-runtime's derivedStateOf(calculation) merged under this name (the results list's near-end flag), as the
    // app's state view.
    public static ChannelHolder derivedStateOf(Function0 calculation) {
        return new ChannelHolder(androidx.compose.runtime.SnapshotStateKt.derivedStateOf(calculation));
    }
}
