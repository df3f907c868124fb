/*
 * Value object pairing a map centre with an optional zoom, used as a search result. equals,
 * hashCode and toString all use both fields.
 */
package unnamed;

public final class MapPosition implements SearchResult {
    public final LatLng2 center;
    public final Double zoom;

    public MapPosition(LatLng2 latLng2, Double d) {
        // The getClass call throws NullPointerException on a null centre, so hashCode can call
        // center.hashCode without a null check.
        latLng2.getClass();
        this.center = latLng2;
        this.zoom = d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapPosition)) {
            return false;
        }
        MapPosition mapPosition = (MapPosition) obj;
        return StringUtils.equal(this.center, mapPosition.center) && StringUtils.equal(this.zoom, mapPosition.zoom);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.center.hashCode() * 31;
        Double d = this.zoom;
        // A null zoom hashes as 0, which matches equals treating two null zooms as equal.
        return hashCode + (d == null ? 0 : d.hashCode());
    }

    @Override
    public final String toString() {
        return "MapAt(center=" + this.center + ", zoom=" + this.zoom + ")";
    }
}
