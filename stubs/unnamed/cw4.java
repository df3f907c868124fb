package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

// Shrunk kotlin.SynchronizedLazyImpl: new cw4(initializer) is lazy(initializer), computed once on first getValue().
public final class cw4 implements f82<Object> {
    private final kotlin.Lazy<Object> lazy;

    public cw4(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() { return this.lazy.getValue(); }

    @Override
    public boolean isInitialized() { return this.lazy.isInitialized(); }

    @Override
    public String toString() { return this.lazy.toString(); }
}
