/*
 * Inclusive integer range with a step. Any range whose first is greater than its last counts as
 * empty, and EMPTY (1..0) is the canonical empty value.
 */
package unnamed;

public final class IntRange2 extends Progression {
    public static final IntRange2 EMPTY = new IntRange2(1, 0, 1);

    public IntRange2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IntRange2)) {
            return false;
        }
        // Any two empty ranges are equal whatever their bounds, so 5..2 equals 1..0. Otherwise
        // only first and last are compared, and step is not.
        if (isEmpty() && ((IntRange2) other).isEmpty()) {
            return true;
        }
        return this.first == ((IntRange2) other).first && this.last == ((IntRange2) other).last;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, which keeps hashing consistent with equals. Otherwise
        // the hash is first*31+last, so 2..5 gives 67.
        if (isEmpty()) {
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
