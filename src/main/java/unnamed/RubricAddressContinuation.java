/*
 * Continuation frame for w10.k: resuming stores the result, marks the label as resuming and
 * re-enters k with this frame, keeping name alive across suspension.
 */
package unnamed;

public final class RubricAddressContinuation extends wg0 {
    public String name;
    public Object result;
    public int label;
    public final w10 owner;

    public RubricAddressContinuation(w10 owner, wg0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.k(null, this);
    }
}
