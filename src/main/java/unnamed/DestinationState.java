package unnamed;

/** Free drive: only the name of the road being driven (null when unnamed). */
public final class DestinationState extends ResolvedState {
    public final String message;

    public DestinationState(String message) {
        this.message = message;
    }
}
