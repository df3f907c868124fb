package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

// kotlin.LazyKt (lazy(mode, initializer)) under the callers' name.
public final class LazyUtils {
    public static LazyValue lazy(LazyMode mode, Function0 initializer) { return new LazyValue(LazyKt.lazy(mode.toKotlin(), initializer)); }
}
