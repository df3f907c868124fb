/*
 * Value class for one maneuver entry: a key, the maneuver, an optional point and a via flag, with
 * equals, hashCode and toString over all four fields.
 */
package unnamed;

import tm.takmyn.core.model.Maneuver;

public final class ManeuverRow {

    public final String key;
    public final Maneuver maneuver;
    public final LatLng2 point;
    public final boolean via;

    public ManeuverRow(String key, Maneuver maneuver, LatLng2 point, boolean via) {
        this.key = key;
        this.maneuver = maneuver;
        this.point = point;
        this.via = via;
    }

    @Override
    public final boolean equals(Object o1) {
        if (this == o1) return true;
        if (!(o1 instanceof ManeuverRow)) return false;
        ManeuverRow other = (ManeuverRow) o1;
        // key and maneuver are compared with equals directly, so they must be non-null. point may
        // be null and is compared through nullableEquals.
        return this.key.equals(other.key) && this.maneuver.equals(other.maneuver) && StringUtils.nullableEquals(this.point, other.point) && this.via == other.via;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order as equals with the usual multiplier of 31. A null
        // point adds 0, so rows that are equal hash alike.
        int result = key.hashCode();
        result = 31 * result + maneuver.hashCode();
        result = 31 * result + (point == null ? 0 : point.hashCode());
        result = 31 * result + Boolean.hashCode(via);
        return result;
    }

    @Override
    public final String toString() {
        return "ManeuverRow(key=" + key + ", maneuver=" + maneuver + ", point=" + point + ", via=" + via + ")";
    }
}
