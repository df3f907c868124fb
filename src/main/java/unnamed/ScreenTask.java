/*
 * A two-argument function object that holds a screen environment, a MutableValue, a continuation
 * and a kind byte, all final and set by the constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

// A coroutine block (TaskDispatcher kind 15).
public final class ScreenTask implements Function2 {
    public final ScreenEnvironment environment;
    public final MutableValue state;
    public final Object continuation;
    public final byte kind;

    public ScreenTask(ScreenEnvironment environment, MutableValue state, Object continuation, byte kind) {
        this.environment = environment;
        this.state = state;
        this.continuation = continuation;
        this.kind = kind;
    }

    /**
     * Takes the coroutine scope first and the continuation second.
     */
    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("what the task runs");
    }
}
