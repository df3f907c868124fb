/*
 * A map position read from a link or text: the point, the label it carried (null when none) and the
 * zoom the link asked for (null when none). MapSearchViewModel reads the zoom as distance.
 */
package unnamed;

public final class GeoResult implements SearchResult {
    public final LatLng2 point;
    public final String label;
    public final Double zoom;
    public final Double distance;

    /** Kotlin's default-argument form: mask bit 2 leaves label null, bit 4 leaves zoom null. */
    public GeoResult(LatLng2 point, String label, int mask) {
        this(point, (mask & 2) != 0 ? null : label, (Double) null);
    }

    public GeoResult(LatLng2 point, String label, Double zoom) {
        point.getClass();
        this.point = point;
        this.label = label;
        this.zoom = zoom;
        this.distance = zoom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeoResult)) {
            return false;
        }
        GeoResult other = (GeoResult) obj;
        return this.point.equals(other.point) && StringUtils.equal(this.label, other.label) && StringUtils.equal(this.zoom, other.zoom);
    }

    @Override
    public final int hashCode() {
        int hash = this.point.hashCode() * 31;
        hash = (hash + (this.label == null ? 0 : this.label.hashCode())) * 31;
        return hash + (this.zoom == null ? 0 : this.zoom.hashCode());
    }

    @Override
    public final String toString() {
        return "Geo(point=" + this.point + ", label=" + this.label + ", zoom=" + this.zoom + ")";
    }
}
