package unnamed;

// Continuation of the owner's suspending call.
public final class ContinuationState2 extends wg0 {

    public y01 savedState;

    public Object result;

    public int label;

    public final ru3 owner;

    public ContinuationState2(ru3 owner, wg0 continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored before the flag is set and this object goes back to owner.a.
        this.result = obj;
        // The sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(this);
    }
}
