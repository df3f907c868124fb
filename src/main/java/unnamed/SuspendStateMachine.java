/*
 * Keeps the saved locals and resume label for FlowCollector2.g between suspensions. On resumption
 * invokeSuspend stores the result, sets the sign bit of label and calls FlowCollector2.g again
 * with this as its only non-null argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends ContinuationImpl2 {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public StepCallback L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public Object result;
    public int label;

    public SuspendStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return FlowCollector2.g(null, null, null, null, null, null, this);
    }
}
