/*
 * Immutable value for one place: a title, an optional subtitle, a coordinate point, a kind string
 * and an optional map item. Equality and hashing cover all five fields in the same order.
 * formatLabel builds display text from the title, the subtitle and the formatted coordinates. A
 * second constructor accepts a GeoPoint and converts it to a LatLng2.
 */
package unnamed;

public final class CarPlace {
    public final String title;

    public final String subtitle;

    public final LatLng2 point;

    public final String kind;

    public final MapItem item;

    /**
     * Subtitle, kind and item may be null, since hashCode counts them as 0; hashCode and
     * formatLabel dereference title and point, so null there throws.
     */
    public CarPlace(String title, String str, LatLng2 point, String str2, MapItem mapItem) {
        this.title = title;
        this.subtitle = str;
        this.point = point;
        this.kind = str2;
        this.item = mapItem;
    }

    // The Kotlin place lists pass the point as a GeoPoint.
    public CarPlace(String title, String subtitle, GeoPoint point, String kind, MapItem item) {
        // Copies the GeoPoint's lat and lon into a new LatLng2; a null point throws
        // NullPointerException.
        this(title, subtitle, new LatLng2(point.lat, point.lon), kind, item);
    }

    public final String formatLabel() {
        // Coordinates come from the point's lat and lon and are joined after the title and
        // subtitle, in that order.
        return CoroutineUtil.join(new String[]{this.title, this.subtitle, ColorMath.formatCoordinates(this.point.lat, this.point.lon)});
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarPlace)) {
            return false;
        }
        CarPlace carPlace = (CarPlace) obj;
        return StringUtils.equalsSafe(this.title, carPlace.title) && StringUtils.equalsSafe(this.subtitle, carPlace.subtitle) && StringUtils.equalsSafe(this.point, carPlace.point) && StringUtils.equalsSafe(this.kind, carPlace.kind) && StringUtils.equalsSafe(this.item, carPlace.item);
    }

    public final int hashCode() {
        String str = this.subtitle;
        // Folds the fields in the order title, subtitle, point, kind, item, with multiplier 31. If
        // every field hash is 1, the steps give 32, 993, 30784 and finally 954305.
        int m = (this.point.hashCode() + ((this.title.hashCode() * 31 + (str == null ? 0 : str.hashCode())) * 31)) * 31;
        String str2 = this.kind;
        int hashCode = (m + (str2 == null ? 0 : str2.hashCode())) * 31;
        MapItem mapItem = this.item;
        return hashCode + (mapItem != null ? mapItem.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CarPlace(title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", point=");
        sb.append(this.point);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", item=");
        sb.append(this.item);
        sb.append(")");
        return sb.toString();
    }
}
