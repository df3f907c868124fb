/*
 * Continuation that stores the resumed result, sets the sign bit of labelBits and re-enters
 * owner.continueWith with itself.
 */
package unnamed;

public final class ResumeWrapper extends ContinuationImpl2 {
    public Object resultValue;
    public int labelBits;
    public final Owner owner;
    public StateHolder4 state;

    public ResumeWrapper(Owner owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // The lower bits of labelBits stay unchanged.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.continueWith(null, this);
    }
}
