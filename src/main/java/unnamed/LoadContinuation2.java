/*
 * Resumes the suspend call PlaceSearchRepository.loadSavedPlaces. invokeSuspend saves the result,
 * sets bit 31 of state and calls loadSavedPlaces again with itself.
 */
package unnamed;

public final class LoadContinuation2 extends ContinuationImpl2 {
    public LoadContinuation2(PlaceSearchRepository savedPlacesRepository, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = savedPlacesRepository;
    }

    public Object result;

    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR leaves the lower bits of state unchanged.
        this.state |= 0x80000000;
        return this.owner.loadSavedPlaces(this);
    }

    public final PlaceSearchRepository owner;
}
