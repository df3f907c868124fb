/*
 * Immutable pair of width and height dimensions with value equality, hashing and a Size(...)
 * string form.
 */
package unnamed;

public final class Size2 {
    /**
     * Both sides are UndefinedDimension.INSTANCE, not numeric zeros.
     */
    public static final Size2 ZERO;
    public final SizeDimension width;
    public final SizeDimension height;

    static {
        UndefinedDimension undefined = UndefinedDimension.INSTANCE;
        ZERO = new Size2(undefined, undefined);
    }

    /**
     * Neither dimension is null-checked; equals and hashCode call methods on both, so a null
     * dimension throws there.
     */
    public Size2(SizeDimension width, SizeDimension height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Size2)) {
            return false;
        }
        Size2 c = (Size2) obj;
        return this.width.equals(c.width) && this.height.equals(c.height);
    }

    @Override
    public final int hashCode() {
        return this.height.hashCode() + (this.width.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ')';
    }
}
