/*
 * Immutable value describing one map pick: a slot index, its purpose, an optional point, title and
 * subtitle text, and a resolving flag. copy builds a changed instance that keeps slot and purpose,
 * while equals, hashCode and toString cover all six fields.
 */
package unnamed;

public final class MapPickState {
    public final int slot;
    public final PickPurpose purpose;
    public final LatLng2 point;
    public final String title;
    public final String subtitle;
    public final boolean resolving;

    /**
     * purpose must be non-null, since getClass throws NullPointerException on null; point, title
     * and subtitle may be null.
     */
    public MapPickState(int i, PickPurpose purposeVal, LatLng2 latLng, String str, String str2, boolean resolvingVal) {
        purposeVal.getClass();
        this.slot = i;
        this.purpose = purposeVal;
        this.point = latLng;
        this.title = str;
        this.subtitle = str2;
        this.resolving = resolvingVal;
    }

    /**
     * title, subtitle and resolving always come from the arguments; only point falls back to
     * s.point, and only when i has the 4 bit set, so i = 4 keeps the old point and i = 0 uses
     * latLng.
     */
    public static MapPickState copy(MapPickState s, LatLng2 latLng, String str, String str2, boolean z, int i) {
        int i2 = s.slot;
        PickPurpose purpose = s.purpose;
        if ((i & 4) != 0) {
            latLng = s.point;
        }
        s.getClass();
        purpose.getClass();
        return new MapPickState(i2, purpose, latLng, str, str2, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapPickState)) {
            return false;
        }
        MapPickState s = (MapPickState) obj;
        return this.slot == s.slot && this.purpose == s.purpose && StringUtils.areEqual(this.point, s.point) && StringUtils.areEqual(this.title, s.title) && StringUtils.areEqual(this.subtitle, s.subtitle) && this.resolving == s.resolving;
    }

    @Override
    public final int hashCode() {
        // Chains the same fields equals compares with a multiplier of 31, null fields adding 0, so
        // equal states hash equally.
        int hashCode = (this.purpose.hashCode() + (Integer.hashCode(this.slot) * 31)) * 31;
        LatLng2 latLng = this.point;
        int hashCode2 = (hashCode + (latLng == null ? 0 : latLng.hashCode())) * 31;
        String str = this.title;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.subtitle;
        return Boolean.hashCode(this.resolving) + ((hashCode3 + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "MapPickState(slot=" + this.slot + ", purpose=" + this.purpose + ", point=" + this.point + ", title=" + this.title + ", subtitle=" + this.subtitle + ", resolving=" + this.resolving + ")";
    }
}
