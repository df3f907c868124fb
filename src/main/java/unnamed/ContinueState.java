package unnamed;

/** No step yet: a message (the road or "unnamed road") with the trip estimate. */
public final class ContinueState extends ResolvedState {
    public final String message;
    public final CarEstimate estimate;

    public ContinueState(String message, CarEstimate estimate) {
        this.message = message;
        this.estimate = estimate;
    }
}
