package unnamed;

/** Arrived with no step left: only the trip estimate stays on screen. */
public final class ArrivedState extends ResolvedState {
    public final CarEstimate estimate;

    public ArrivedState(CarEstimate estimate) {
        this.estimate = estimate;
    }
}
