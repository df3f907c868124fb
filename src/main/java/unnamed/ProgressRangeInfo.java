/*
 * Value holding a current progress value and the float range it lies in, with ZERO as the all-zero
 * instance. Equality and hashing cover both fields, and toString always reports steps=0.
 */
package unnamed;

public final class ProgressRangeInfo {
    public static final ProgressRangeInfo ZERO = new ProgressRangeInfo(0.0f, new FloatRange(0.0f, 0.0f));
    public final float current;
    public final FloatRange range;

    public ProgressRangeInfo(float current, FloatRange range) {
        this.current = current;
        this.range = range;
        // A NaN current is refused; since equals compares with ==, such an instance would not
        // equal even a copy of itself. The throw null raises a NullPointerException if
        // ErrorLog.fail returns normally.
        if (Float.isNaN(current)) {
            ErrorLog.fail("current must not be NaN");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof ProgressRangeInfo progressRangeInfo) {
            if (this.current == progressRangeInfo.current) {
                if (Equality.areEqual(this.range, progressRangeInfo.range)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (((Float.hashCode(this.current) * 31) + this.range.hashCode()) * 31) + 0;
    }

    @Override
    public final String toString() {
        return "ProgressBarRangeInfo(current=" + this.current + ", range=" + this.range + ", steps=0)";
    }
}
