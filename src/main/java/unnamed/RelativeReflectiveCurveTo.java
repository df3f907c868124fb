/*
 * Value object for a path segment that holds two relative offset pairs, with equality, hashing and
 * text built field by field.
 */
package unnamed;

public final class RelativeReflectiveCurveTo extends PathSegment {
    public final float dx1;
    public final float dx2;
    public final float dy1;
    public final float dy2;

    /**
     * The constructor takes dx1, dy1, dx2, dy2 in that order, which differs from the field
     * declaration order; super receives 2.
     */
    public RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeReflectiveCurveTo)) {
            return false;
        }
        RelativeReflectiveCurveTo other = (RelativeReflectiveCurveTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, unlike ==.
        return Float.compare(this.dx1, other.dx1) == 0 && Float.compare(this.dy1, other.dy1) == 0 && Float.compare(this.dx2, other.dx2) == 0 && Float.compare(this.dy2, other.dy2) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hash = Float.hashCode(this.dx1);
        // Fields are folded in the order dx1, dy1, dx2, dy2 with multiplier 31, so the hash
        // depends on that order.
        return Float.hashCode(this.dy2) + ColorUtils.mixHash(this.dx2, ColorUtils.mixHash(this.dy1, hash * 31, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        float dx1 = this.dx1;
        float dy1 = this.dy1;
        float dx2 = this.dx2;
        float dy2 = this.dy2;
        StringBuilder sb = ColorUtils.builderOf("RelativeReflectiveCurveTo(dx1=", dx1, ", dy1=", dy1, ", dx2=");
        sb.append(dx2);
        sb.append(", dy2=");
        sb.append(dy2);
        sb.append(")");
        return sb.toString();
    }
}
