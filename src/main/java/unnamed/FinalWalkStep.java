package unnamed;

/** The last step of a transit plan: the walk from a stop (its index) to the destination, in metres. */
public final class FinalWalkStep implements ZoomSpec {
    public final int stopIndex;
    public final double distance;

    public FinalWalkStep(int stopIndex, double distance) {
        this.stopIndex = stopIndex;
        this.distance = distance;
    }
}
