/*
 * Orders byte arrays lexicographically, reading each byte as an unsigned value from 0 to 255.
 */
package unnamed;

import java.util.Comparator;

public enum UnsignedBytesComparator
implements Comparator {
    INSTANCE;


    @Override
    public final int compare(Object o1, Object o2) {
        byte[] left = (byte[])o1;
        byte[] right = (byte[])o2;
        int minLength = Math.min(left.length, right.length);
        for (int i = 0; i < minLength; i++) {
            // Masking with 0xFF makes (byte)-1 count as 255, above 1. The difference stays within
            // ±255, so it cannot overflow.
            int result = (left[i] & 0xFF) - (right[i] & 0xFF);
            if (result != 0) {
                return result;
            }
        }
        // When one array is a prefix of the other, the shorter one sorts first.
        return left.length - right.length;
    }

    @Override
    public final String toString() {
        return "UnsignedBytes.lexicographicalComparator() (pure Java version)";
    }
}
