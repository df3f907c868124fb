/*
 * Immutable value of four longs with field-by-field equality and a matching hash.
 */
package unnamed;

public final class LongQuad {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public LongQuad(long p1, long p2, long p3, long p4) {
        this.first = p1;
        this.second = p2;
        this.third = p3;
        this.fourth = p4;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !(o instanceof LongQuad)) return false;
        LongQuad pv = (LongQuad) o;
        int f = ColorConstants.SEED;
        // Each field is compared with LongEquality.equal, and the first mismatch returns false.
        if (!LongEquality.equal(this.first, pv.first)) return false;
        if (!LongEquality.equal(this.second, pv.second)) return false;
        if (!LongEquality.equal(this.third, pv.third)) return false;
        if (!LongEquality.equal(this.fourth, pv.fourth)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = ColorConstants.SEED;
        // The hash starts from first's hash times 31, folds in second and third through
        // HashUtils.combine with multiplier 31, then adds fourth's hash with no further multiply.
        int f = Long.hashCode(this.first) * 31;
        f = HashUtils.combine(f, 31, this.second);
        f = HashUtils.combine(f, 31, this.third);
        f += Long.hashCode(this.fourth);
        return f;
    }
}
