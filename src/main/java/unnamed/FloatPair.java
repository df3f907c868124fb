/*
 * Holds two floats and compares or hashes them alongside three constant zero components, so two
 * instances are equal only when both stored floats pass the same gu0.b check that the zeros get.
 */
package unnamed;

public final class FloatPair {
    public final float first;
    public final float second;

    public FloatPair(float f, float f2, float f3) {
        this.first = f;
        this.second = f2;
    }

    // The constant zero components are compared and hashed next to the stored values.
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FloatPair) && gu0.b(this.first, ((FloatPair) obj).first) && gu0.b(0.0f, 0.0f) && gu0.b(0.0f, 0.0f) && gu0.b(this.second, ((FloatPair) obj).second) && gu0.b(0.0f, 0.0f);
    }

    @Override
    public final int hashCode() {
        // The hash starts at Float.hashCode(first) times 31 and is folded through
        // Logger3.combineHash with multiplier 31: zero, zero, then second, and finally
        // Float.hashCode(0.0f) is added.
        int hash = Logger3.combineHash(0.0f, Logger3.combineHash(0.0f, Float.hashCode(this.first) * 31, 31), 31);
        return Float.hashCode(0.0f) + Logger3.combineHash(this.second, hash, 31);
    }
}
