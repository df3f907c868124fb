/*
 * Immutable value holding a remaining distance, a remaining time and an arrival timestamp, with
 * field-by-field equality, hashing and a string form.
 */
package unnamed;

public final class CarEstimate {
    public final double remainingM;
    public final long remainingS;
    public final long etaMillis;

    public CarEstimate(double remainingM, long remainingS, long etaMillis) {
        this.remainingM = remainingM;
        this.remainingS = remainingS;
        this.etaMillis = etaMillis;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof CarEstimate)) {
            return false;
        }
        CarEstimate carEstimate = (CarEstimate)object;
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals in line with Double.hashCode.
        if (Double.compare(this.remainingM, carEstimate.remainingM) != 0) {
            return false;
        }
        if (this.remainingS != carEstimate.remainingS) {
            return false;
        }
        return this.etaMillis == carEstimate.etaMillis;
    }

    @Override
    public final int hashCode() {
        // Only the three fields that equals compares feed the hash, so equal estimates get equal
        // hashes.
        int hash = HashUtils.combine(Double.hashCode(this.remainingM) * 31, 31, this.remainingS);
        return Long.hashCode(this.etaMillis) + hash;
    }

    @Override
    public final String toString() {
        return "CarEstimate(remainingM=" + this.remainingM + ", remainingS=" + this.remainingS + ", etaMillis=" + this.etaMillis + ")";
    }
}
