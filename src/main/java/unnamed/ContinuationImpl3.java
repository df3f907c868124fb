/*
 * Continuation for a suspending CollectingFlow.collect; its fields carry collect's saved locals,
 * result and resume label across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationImpl3 extends ContinuationImpl2 {
    public final CollectingFlow owner;
    public l81 ownerStream;
    public CoroutineScopeHolder2 ownerList;
    public int sequence;
    public Object result;
    public int label;

    public ContinuationImpl3(CollectingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, then re-enters collect with this object, passing null as the
        // first argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
