/*
 * Holds resume state for a suspended ItemStorage.query call. invokeSuspend stores the result, sets
 * the sign bit of label, and calls query again with this continuation.
 */
package unnamed;

public final class ResultContinuation4
extends ContinuationImpl2 {

    public final ItemStorage owner;
    public int label;
    public Object result;

    public ResultContinuation4(ItemStorage storage, ContinuationImpl2 completion) {
        super(completion);
        this.owner = storage;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.query(null, this);
    }
}
