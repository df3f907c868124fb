/*
 * Both members hand on to the wrapped LazyKt.lazy instance.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

// kotlin.Lazy (lazy(initializer): synchronized, computed once) under the callers' name.
public final class Hooks implements kotlin.Lazy<Object> {
    private final kotlin.Lazy<Object> lazy;

    public Hooks(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() { return this.lazy.getValue(); }

    @Override
    public boolean isInitialized() { return this.lazy.isInitialized(); }
}
