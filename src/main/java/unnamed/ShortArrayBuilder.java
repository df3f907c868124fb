/*
 * Growable buffer of shorts that builds a ShortArrayValue. ensureCapacity at least doubles the
 * backing array when it is too small, and build copies only the first size entries.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends Checks2 {
    public short[] data;
    public int size;

    @Override
    public final Object build() {
        short[] copyOf = Arrays.copyOf(this.data, this.size);
        return new ShortArrayValue(copyOf);
    }

    @Override
    public final void ensureCapacity(int newSize) {
        short[] sArr = this.data;
        if (sArr.length < newSize) {
            // Growth takes the larger of the request and double the length: with length 4, a
            // request for 5 gives 8, and a request for 20 gives 20.
            short[] copyOf = Arrays.copyOf(sArr, Math.max(newSize, sArr.length * 2));
            this.data = copyOf;
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
