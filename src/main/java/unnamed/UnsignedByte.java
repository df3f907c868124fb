/*
 * Byte that orders and prints as 0 to 255: (byte) -1 shows as 255 and sorts above 1. Equality and
 * hash use the raw byte, which agree because each byte maps to one unsigned value.
 */
package unnamed;

public final class UnsignedByte implements Comparable {

    public final byte value;

    public UnsignedByte(byte b) {
        this.value = b;
    }

    @Override
    public final int compareTo(Object obj) {
        byte b = ((UnsignedByte) obj).value;
        return Taze.compare(this.value & 255, b & 255);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof UnsignedByte) && this.value == ((UnsignedByte) obj).value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value & 255);
    }
}
