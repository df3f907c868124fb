/*
 * Holds a mutable int count and bases equality, hash and text form on count alone.
 */
package unnamed;

public final class DeltaCounter {

    public int count;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        DeltaCounter deltaCounter = (DeltaCounter) obj;
        return this.count == deltaCounter.count;
    }

    @Override
    public final int hashCode() {
        // The hash follows count, so changing count while the object sits in a hash-based set or
        // map loses the entry.
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return MessageBuilder.concat("DeltaCounter(count=", this.count, ")");
    }
}
