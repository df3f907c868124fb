package unnamed;

import java.util.Arrays;

/**
 * Binary min-heap of int payloads keyed by float costs: the open sets of the offline route search
 * (RoutePlanner2). data holds the keys (float[]), data[0] is the smallest; size counts the live
 * entries, so the planner empties a heap by setting size to 0.
 */
public final class FloatHeap {
    public Object data;
    public int[] values;
    public int size;

    // The planner passes 3 (the shrunk constructor's argument); a heap starts empty with room for 64
    // entries and doubles when full.
    public FloatHeap(byte kind) {
        this.data = new float[64];
        this.values = new int[64];
    }

    public final void push(float key, int value) {
        float[] keys = (float[]) this.data;
        int[] vals = this.values;
        int i = this.size;
        if (i == keys.length) {
            keys = Arrays.copyOf(keys, i * 2);
            vals = Arrays.copyOf(vals, i * 2);
            this.data = keys;
            this.values = vals;
        }
        this.size = i + 1;
        // Sift up: parents with a larger key move down into the hole.
        while (i > 0) {
            int parent = (i - 1) >>> 1;
            if (keys[parent] <= key) break;
            keys[i] = keys[parent];
            vals[i] = vals[parent];
            i = parent;
        }
        keys[i] = key;
        vals[i] = value;
    }

    // Removes the entry with the smallest key and returns its payload.
    public final int pop() {
        float[] keys = (float[]) this.data;
        int[] vals = this.values;
        int result = vals[0];
        int last = --this.size;
        float key = keys[last];
        int value = vals[last];
        int i = 0;
        // Sift down: the last entry drops from the root to where both children are not smaller.
        while (true) {
            int child = 2 * i + 1;
            if (child >= last) break;
            if (child + 1 < last && keys[child + 1] < keys[child]) child++;
            if (keys[child] >= key) break;
            keys[i] = keys[child];
            vals[i] = vals[child];
            i = child;
        }
        keys[i] = key;
        vals[i] = value;
        return result;
    }
}
