/*
 * Wraps a CarPlace as an Identifiable, taking equality, hashing and text from the wrapped place,
 * so two wrappers around equal places are equal and share a hash. A null place makes hashCode
 * throw.
 */
package unnamed;

public final class PlaceWrapper implements Identifiable {
    public final CarPlace place;

    public PlaceWrapper(CarPlace place) {
        this.place = place;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceWrapper)) {
            return false;
        }
        return StringUtils.equalsSafe(this.place, ((PlaceWrapper) obj).place);
    }

    public final int hashCode() {
        return this.place.hashCode();
    }

    public final String toString() {
        return "Place(place=" + this.place + ")";
    }
}
