/*
 * Path segment that moves horizontally to an x coordinate and passes 3 to the PathSegment
 * constructor; equality and hashing depend on x alone.
 */
package unnamed;

public final class HorizontalTo extends PathSegment {
    public final float x;

    public HorizontalTo(float x) {
        super(3);
        this.x = x;
    }

    @Override
    public String toString() {
        return "HorizontalTo(x=" + this.x + ')';
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.x);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HorizontalTo)) {
            return false;
        } else {
            HorizontalTo that = (HorizontalTo)other;
            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
            // agrees with Float.hashCode.
            return Float.compare(this.x, that.x) == 0;
        }
    }
}
