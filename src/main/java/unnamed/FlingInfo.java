/*
 * Immutable record of a fling's initial velocity, distance and duration, with value-based
 * equality, hashing and text form.
 */
package unnamed;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(final float float1, final float float2, final long long1) {
        this.initialVelocity = float1;
        this.distance = float2;
        this.duration = long1;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlingInfo)) {
            return false;
        }
        final FlingInfo flingInfo = (FlingInfo) o;
        // Float.compare, rather than ==, makes NaN equal to NaN and tells 0.0f apart from -0.0f.
        // This keeps equals consistent with Float.hashCode.
        return Float.compare(this.initialVelocity, flingInfo.initialVelocity) == 0
                && Float.compare(this.distance, flingInfo.distance) == 0 && this.duration == flingInfo.duration;
    }

    @Override
    public int hashCode() {
        // The velocity hash is scaled by 31 before Logger3.combineHash folds in distance, and the
        // duration hash is added last.
        final int n = Float.hashCode(this.initialVelocity) * 31;
        final int combined = Logger3.combineHash(this.distance, n, 31);
        final long duration = this.duration;
        return Long.hashCode(duration) + combined;
    }

    @Override
    public String toString() {
        final StringBuilder m = Logger3.appendFields("FlingInfo(initialVelocity=", initialVelocity, ", distance=", distance, ", duration=");
        return Hashing.closeWithLong(duration, ")", m);
    }
}
