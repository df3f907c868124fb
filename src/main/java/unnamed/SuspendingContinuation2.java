/*
 * A continuation for PlaceSearchRepository.loadRubrics: on resume it stores the result, sets the
 * sign bit of label, and calls loadRubrics again with null, 0 and itself.
 */
package unnamed;

public final class SuspendingContinuation2 extends Continuation2 {
    public Object result;
    public final PlaceSearchRepository repository;
    public int label;
    public Clock3 clock;
    public byte flag;

    public SuspendingContinuation2(PlaceSearchRepository placeSearchRepository, Continuation2 continuation2) {
        super(continuation2);
        this.repository = placeSearchRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadRubrics(null, 0, this);
    }
}
