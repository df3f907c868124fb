package unnamed;

/**
 * A point on the map ("point"): a link's or a tap's coordinates, an optional title and the area to
 * show (bounds, for addresses and places that have one). The readers name the point latLng or
 * feature and the area boundingBox.
 */
public final class MapSearchItem implements ParsedLink {
    public final LatLng2 point;
    public final String title;
    public final BoundingBox2 bounds;
    // The same values under the other names the readers use.
    public final LatLng2 latLng;
    public final LatLng2 feature;
    public final BoundingBox2 boundingBox;
    // The title under the name the point card (TransitUtils.LocationCard) reads.
    public final String label;

    /** Kotlin's default-argument form: mask bit 1 leaves title null, bit 2 leaves bounds null. */
    public MapSearchItem(LatLng2 point, String title, int mask) {
        this(point, (mask & 2) != 0 ? null : title, (BoundingBox2) null);
    }

    public MapSearchItem(LatLng2 point, String title, BoundingBox2 bounds) {
        this.point = point;
        this.title = title;
        this.bounds = bounds;
        this.latLng = point;
        this.feature = point;
        this.boundingBox = bounds;
        this.label = title;
    }

    @Override
    public final boolean isExclusive() {
        // A tapped point replaces the card shown before it.
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapSearchItem)) {
            return false;
        }
        MapSearchItem o = (MapSearchItem) other;
        return StringUtils.areEqual(this.point, o.point) && StringUtils.areEqual(this.title, o.title) && StringUtils.areEqual(this.bounds, o.bounds);
    }

    @Override
    public final int hashCode() {
        int hash = this.point.hashCode() * 31;
        String title = this.title;
        hash = (hash + (title == null ? 0 : title.hashCode())) * 31;
        BoundingBox2 bounds = this.bounds;
        return hash + (bounds == null ? 0 : bounds.hashCode());
    }

    @Override
    public final String toString() {
        return "MapSearchItem(point=" + this.point + ", title=" + this.title + ", bounds=" + this.bounds + ")";
    }
}
