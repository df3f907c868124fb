package unnamed;

/**
 * A ride step of a transit plan: the trip pattern (index into the network's trip list) and the
 * boarding and alighting positions on it.
 */
public final class RideStep implements ZoomSpec {
    public final int tripIndex;
    public final int fromIndex;
    public final int toIndex;

    public RideStep(int tripIndex, int fromIndex, int toIndex) {
        this.tripIndex = tripIndex;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }
}
