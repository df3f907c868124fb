package unnamed;

/**
 * One place of a route read from a map link: its point, or only the name to search for when the
 * link gave no coordinates (point is null then).
 */
public final class LocationPoint {
    public final LatLng2 point;
    public final String name;

    public LocationPoint(LatLng2 point, String name) {
        this.point = point;
        this.name = name;
    }
}
