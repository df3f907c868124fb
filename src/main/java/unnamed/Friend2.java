/*
 * Value type pairing a user id with a GeoPoint. Equality and the hash use both fields, so two
 * instances are equal only when both the id and the point are equal.
 */
package unnamed;

public final class Friend2 implements PointHolder {
    public final long userId;
    public final GeoPoint point;

    public Friend2(long j, GeoPoint geoPoint) {
        this.userId = j;
        this.point = geoPoint;
    }

    @Override
    public final GeoPoint getPoint() { return point; }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Friend2)) return false;
        Friend2 other = (Friend2) o;
        // point must not be null, or equals and hashCode throw NullPointerException.
        return userId == other.userId && point.equals(other.point);
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(userId);
        result = 31 * result + point.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Friend(userId=" + userId + ", point=" + point + ")";
    }
}
