package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

// kotlin.Lazy under the callers' name: new LazyValue(initializer) is lazy(initializer) (SynchronizedLazyImpl);
// the other constructor wraps a lazy made with a thread-safety mode. Passes for a kotlin.Lazy where one is wanted.
public final class LazyValue implements f82<Object> {
    private final Lazy<Object> lazy;

    public LazyValue(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    public LazyValue(Lazy<Object> lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() { return this.lazy.getValue(); }

    @Override
    public boolean isInitialized() { return this.lazy.isInitialized(); }

    @Override
    public String toString() { return this.lazy.toString(); }
}
