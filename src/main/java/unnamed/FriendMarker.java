/*
 * Immutable record of one friend marker: id, name, point, optional bearing and accuracy, colour,
 * image and three flags. equals and hashCode cover all ten fields, so two markers that differ only
 * in stale or priority are unequal. toString lists the fields in declaration order.
 */
package unnamed;

public final class FriendMarker {
    public final long userId;
    public final String name;
    public final GeoPoint point;
    public final Double bearing;
    public final boolean stale;
    public final int color;
    public final String image;
    public final Double accuracyM;
    public final boolean approx;
    public final boolean priority;

    public FriendMarker(long userId, String name, GeoPoint point, Double bearing, boolean stale, int color, String image, Double accuracyM, boolean approx, boolean priority) {
        // A null name is rejected here by the NullPointerException from getClass(); bearing, image
        // and accuracyM may be null.
        name.getClass();
        this.userId = userId;
        this.name = name;
        this.point = point;
        this.bearing = bearing;
        this.stale = stale;
        this.color = color;
        this.image = image;
        this.accuracyM = accuracyM;
        this.approx = approx;
        this.priority = priority;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FriendMarker)) {
            return false;
        }
        FriendMarker friendMarker = (FriendMarker) other;
        // The name and the nullable fields compare through Objects2.areEqual, point through its
        // own equals, and the primitives with ==.
        if (this.userId != friendMarker.userId || !Objects2.areEqual(this.name, friendMarker.name) || !this.point.equals(friendMarker.point) || !Objects2.areEqual(this.bearing, friendMarker.bearing) || this.stale != friendMarker.stale || this.color != friendMarker.color || !Objects2.areEqual(this.image, friendMarker.image) || !Objects2.areEqual(this.accuracyM, friendMarker.accuracyM) || this.approx != friendMarker.approx || this.priority != friendMarker.priority) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are folded in declaration order, each step multiplying the running value by 31.
        // Hashing.mixString, Hashing.mixBoolean and Logger3.mixInt fold in name, stale, approx and
        // color. A null bearing, image or accuracyM contributes 0, and priority is added last
        // without a further multiply.
        int pointHash = (this.point.hashCode() + Hashing.mixString(Long.hashCode(this.userId) * 31, 31, this.name)) * 31;
        Double bearing = this.bearing;
        int colorHash = Logger3.mixInt(this.color, Hashing.mixBoolean((pointHash + (bearing == null ? 0 : bearing.hashCode())) * 31, this.stale, 31), 31);
        String image = this.image;
        int imageHash = (colorHash + (image == null ? 0 : image.hashCode())) * 31;
        Double accuracy = this.accuracyM;
        return Boolean.hashCode(this.priority) + Hashing.mixBoolean((imageHash + (accuracy != null ? accuracy.hashCode() : 0)) * 31, this.approx, 31);
    }

    public final String toString() {
        // Logger3.startBuilder supplies the prefix with userId and name; the remaining fields
        // follow in declaration order.
        StringBuilder builder = Logger3.startBuilder("FriendMarker(userId=", this.userId, ", name=", this.name);
        builder.append(", point=");
        builder.append(this.point);
        builder.append(", bearing=");
        builder.append(this.bearing);
        builder.append(", stale=");
        builder.append(this.stale);
        builder.append(", color=");
        builder.append(this.color);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", accuracyM=");
        builder.append(this.accuracyM);
        builder.append(", approx=");
        builder.append(this.approx);
        builder.append(", priority=");
        builder.append(this.priority);
        builder.append(")");
        return builder.toString();
    }
}
