/*
 * Continuation state for vr0.o holding its result, owner, state and label. invokeSuspend stores
 * the result, sets the sign bit of label and calls vr0.o again with itself.
 */
package unnamed;

public final class SuspendCallState extends wg0 {
    public Object result;
    public lt4 owner;
    public cu2 state;
    public int label;

    public SuspendCallState(vg0 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return vr0.o(null, null, null, this);
    }
}
