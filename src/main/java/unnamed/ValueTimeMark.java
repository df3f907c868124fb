/*
 * A monotonic time mark held as a raw clock reading, with Long.MAX_VALUE and Long.MIN_VALUE
 * standing for positive and negative infinity. The static methods work on raw readings: elapsedNow
 * subtracts the mark from the current clock reading, and minus subtracts one reading from another,
 * both saturating instead of overflowing. compareTo orders marks by the sign of their difference,
 * while equals and hashCode compare only the raw reading.
 */
package unnamed;

public final class ValueTimeMark implements Comparable {
    public final long reading;

    public ValueTimeMark(long reading) {
        this.reading = reading;
    }

    // (x - 1 | 1) == Long.MAX_VALUE holds only for the infinite readings Long.MAX_VALUE and Long.MIN_VALUE.
    public static long elapsedNow(long reading) {
        long now = MonotonicClock.read();
        // An infinite mark returns the negated infinity of its sign: a mark at positive infinity
        // lies in the future, so its elapsed time is negative infinity.
        if ((1L | reading - 1L) == Long.MAX_VALUE) {
            return Durations.negate(LongSaturation.infinityOfSign(reading));
        }
        return LongSaturation.saturatingDiff(now, reading);
    }

    public static final long minus(long reading, long other) {
        int zeroOffset = MonotonicClock.zeroOffset;
        // An infinite other gives zero when both readings are the same infinity, and the opposite
        // infinity otherwise, e.g. a finite reading minus positive infinity is negative infinity.
        if ((other - 1L | 1L) == Long.MAX_VALUE) {
            if (reading == other) {
                DurationCompanion companion = Durations.Companion;
                return 0L;
            }
            return Durations.negate(LongSaturation.infinityOfSign(other));
        }
        // An infinite reading minus a finite one keeps the reading's own infinity.
        if ((1L | reading - 1L) == Long.MAX_VALUE) {
            return LongSaturation.infinityOfSign(reading);
        }
        return LongSaturation.saturatingDiff(reading, other);
    }

    @Override
    public final int compareTo(Object other) {
        ValueTimeMark mark = (ValueTimeMark) other;
        return Durations.compare(minus(reading, mark.reading), 0L);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ValueTimeMark) {
            long otherReading = ((ValueTimeMark) other).reading;
            if (this.reading == otherReading) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(reading);
    }

    @Override
    public final String toString() {
        return "ValueTimeMark(reading=" + reading + ")";
    }
}
