/*
 * Captures a screen environment, a rubric, a continuation and a byte kind for the coroutine block,
 * storing each in a final field.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import tm.takmyn.core.model.Rubric;

// A coroutine block (TaskDispatcher kind 16).
public final class RubricTask implements Function2 {
    public final ScreenEnvironment environment;
    public final Rubric rubric;
    public final Object continuation;
    public final byte kind;

    public RubricTask(ScreenEnvironment environment, Rubric rubric, Object continuation, byte kind) {
        this.environment = environment;
        this.rubric = rubric;
        this.continuation = continuation;
        this.kind = kind;
    }

    /**
     * The continuation passed here is the call's own, separate from the one captured by the
     * constructor.
     */
    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("what the task runs");
    }
}
