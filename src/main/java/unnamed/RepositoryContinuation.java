/*
 * Suspension frame for ChangedFlags.update: invokeSuspend records the resumed result, sets the
 * sign bit of label and re-enters update with 0L, null and this frame, whose time field persists
 * between calls.
 */
package unnamed;

public final class RepositoryContinuation extends ContinuationImpl2 {
    public long time;
    public Object result;
    public int label;
    public final ChangedFlags repository;

    public RepositoryContinuation(ChangedFlags repository, ContinuationImpl2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.update(0L, null, this);
    }
}
