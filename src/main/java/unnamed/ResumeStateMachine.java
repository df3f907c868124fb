/*
 * Continuation frame for Repository.fetch: on resume it keeps the result, sets the sign bit of
 * labelState to mark re-entry, and calls fetch again with a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeStateMachine extends ContinuationImpl2 {
    public Object resultValue;
    public int labelState;
    public final Repository owner;

    public ResumeStateMachine(Repository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
