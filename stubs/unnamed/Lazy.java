package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

// kotlin.Lazy under the callers' name: new Lazy(initializer) is lazy(initializer) (synchronized, computed once).
public final class Lazy implements f82<Object> {
    private final kotlin.Lazy<Object> lazy;

    public Lazy(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    public Lazy(kotlin.Lazy<Object> lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() { return this.lazy.getValue(); }

    @Override
    public boolean isInitialized() { return this.lazy.isInitialized(); }

    @Override
    public String toString() { return this.lazy.toString(); }
}
