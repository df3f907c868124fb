package unnamed;

import java.util.Arrays;

public final class ShortList extends Checks2 {
    public short[] data;
    public int count;

    @Override
    public final Object snapshot() {
        // Copies only the first count elements, so spare capacity is never part of the snapshot.
        return Arrays.copyOf(this.data, this.count);
    }

    @Override
    public final void ensureCapacity(int i) {
        short[] sArr = this.data;
        if (sArr.length < i) {
            // Grow to twice the current size, or to the requested size if that is larger
            int length = sArr.length * 2;
            // E.g. length 4: request 5 gives 8, request 20 gives 20. An empty array grows straight
            // to i.
            if (i >= length) {
                length = i;
            }
            this.data = Arrays.copyOf(sArr, length);
        }
    }

    @Override
    public final int size() {
        return this.count;
    }
}
