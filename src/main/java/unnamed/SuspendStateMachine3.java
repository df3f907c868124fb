/*
 * Resume frame for FlowCollector2.execute that keeps the resumed value, sets the top bit of
 * resumeFlags and re-enters execute with itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine3 extends ContinuationImpl2 {
    public Box source;
    public Object result;

    public int resumeFlags;

    public SuspendStateMachine3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return FlowCollector2.execute(null, null, this);
    }
}
