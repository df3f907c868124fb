/*
 * Wraps a fixed coroutine context as a CoroutineScope, and toString prints it as
 * CoroutineScope(coroutineContext=...).
 */
package unnamed;

public final class ContextScope implements CoroutineScope {
    public final ContextElement coroutineContext;

    public ContextScope(ContextElement coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final ContextElement getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + coroutineContext + ")";
    }
}
