/*
 * Holds two 32-bit ints in one long, high half first, and compares and hashes by that long alone.
 */
package unnamed;

public final class PackedIntPair {
    public final long packed;

    public PackedIntPair(long packed) {
        this.packed = packed;
    }

    public static final long pack(int high, int low) {
        // Masking stops a negative low from filling the high half: pack(1, -1) is 0x1FFFFFFFF.
        return ((high & 4294967295L) << 32) | (low & 4294967295L);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PackedIntPair) {
            return this.packed == ((PackedIntPair) other).packed;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        long value = this.packed;
        // The arithmetic shift keeps the high half signed, so pack(-2, 3) prints (-2, 3).
        return "(" + (value >> 32) + ", " + ((int) (value & 4294967295L)) + ")";
    }
}
