package unnamed;

/** A stop found near a point: its index in the network's stop list and its distance in metres. */
public final class Measure {
    public final int index;
    public final double distance;

    public Measure(int index, double distance) {
        this.index = index;
        this.distance = distance;
    }
}
