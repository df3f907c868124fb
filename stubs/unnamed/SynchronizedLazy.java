package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

// kotlin's SynchronizedLazyImpl (lazy { }) under the callers' name: the value is built once, under a lock.
public final class SynchronizedLazy implements Lazy {
    private final Lazy lazy;

    public SynchronizedLazy(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
