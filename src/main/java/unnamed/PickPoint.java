/*
 * Value object for a point identified by key and title with an optional initial LatLng2; equality
 * and hash use all three fields.
 */
package unnamed;

public final class PickPoint implements ParsedLink {

    public final String key;
    public final String title;
    public final LatLng2 initial;

    public PickPoint(String str, String str2, LatLng2 latLng2) {
        // title must not be null: getClass throws NullPointerException before any field is set.
        // key is not checked here, yet equals and hashCode call its methods.
        str2.getClass();
        this.key = str;
        this.title = str2;
        this.initial = latLng2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PickPoint) {
            PickPoint pickPoint = (PickPoint) obj;
            if (this.key.equals(pickPoint.key) && Taze.areEqual(this.title, pickPoint.title) && Taze.areEqual(this.initial, pickPoint.initial)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = zo2.d(this.key.hashCode() * 31, 31, this.title);
        LatLng2 latLng2 = this.initial;
        // A null initial contributes 0 to the hash.
        return hash + (latLng2 == null ? 0 : latLng2.hashCode());
    }

    @Override
    public final String toString() {
        return CodeHelpers.builder("PickPoint(key=", this.key, ", title=", this.title, ", initial=").append(this.initial).append(")").toString();
    }
}
