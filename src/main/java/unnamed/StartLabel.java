package unnamed;

/** The stop was reached on foot from the origin; distance is that walk. */
public final class StartLabel extends Label {
    public final double distance;

    public StartLabel(double distance) {
        this.distance = distance;
    }
}
