package unnamed;

/**
 * The stop was reached by walking from stop stopIndex for duration; previous is the ride that reached
 * stopIndex, or null when the trace looks that stop up again in the same round.
 */
public final class TransferLabel extends Label {
    public final int stopIndex;
    public final double duration;
    public final RouteLabel previous;

    public TransferLabel(int stopIndex, double duration, RouteLabel previous) {
        this.stopIndex = stopIndex;
        this.duration = duration;
        this.previous = previous;
    }
}
