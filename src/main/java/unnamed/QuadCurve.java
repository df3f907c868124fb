/*
 * Immutable path segment for a quadratic curve through two points, (x1, y1) and (x2, y2), with
 * value equality, hash code and text form over all four floats.
 */
package unnamed;

public final class QuadCurve extends PathSegment {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public QuadCurve(float x1, float y1, float x2, float y2) {
        super(1);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuadCurve)) {
            return false;
        }

        QuadCurve that = (QuadCurve) other;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.x1, that.x1) != 0) {
            return false;
        } else if (Float.compare(this.y1, that.y1) != 0) {
            return false;
        } else if (Float.compare(this.x2, that.x2) != 0) {
            return false;
        } else {
            return Float.compare(this.y2, that.y2) == 0;
        }
    }

    @Override
    public final int hashCode() {
        // Each field is folded in order with 31 as the multiplier, so curves that are equal under
        // Float.compare always hash the same.
        int hash = Float.hashCode(this.x1) * 31;
        hash = ColorUtils.combineHash(this.y1, hash, 31);
        hash = ColorUtils.combineHash(this.x2, hash, 31);
        return Float.hashCode(this.y2) + hash;
    }

    @Override
    public final String toString() {
        // The text uses the name QuadTo, not the class name: fields 1, 2, 3, 4 print as
        // QuadTo(x1=1.0, y1=2.0, x2=3.0, y2=4.0).
        return ColorUtils.startBuilder("QuadTo(x1=", this.x1, ", y1=", this.y1, ", x2=")
                .append(this.x2)
                .append(", y2=")
                .append(this.y2)
                .append(")")
                .toString();
    }
}
