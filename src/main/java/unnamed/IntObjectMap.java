/*
 * Maps int keys to objects in two parallel arrays, with the keys in ascending order in the first
 * size slots so lookups can binary-search them. put either overwrites a found key, reuses a slot
 * holding the DELETED marker at the insertion point, or grows the arrays and moves later entries
 * up to make room. clone copies both arrays, so the copy and the original can change separately,
 * while the stored values themselves stay shared.
 */
package unnamed;

import java.util.Arrays;

public final class IntObjectMap implements Cloneable {
    /**
     * Number of occupied leading slots in keys and values; slots from here to the array length are
     * spare capacity.
     */
    public int size;
    public int[] keys;
    public Object[] values;

    public IntObjectMap(int initialCapacity) {
        // The arrays start with 13 slots: the loop takes the first (1 << shift) - 12 that reaches
        // 40, which is 64 - 12 = 52 at shift 6, and 52 / 4 = 13.
        int capacity = 40;
        int shift = 4;
        while (true) {
            if (shift >= 32) {
                break;
            }
            int candidate = (1 << shift) - 12;
            if (40 <= candidate) {
                capacity = candidate;
                break;
            }
            shift++;
        }
        int length = capacity / 4;
        this.keys = new int[length];
        this.values = new Object[length];
    }

    @Override // java.lang.Object
    public final IntObjectMap clone() {
        try {
            Object obj = super.clone();
            obj.getClass();
            IntObjectMap copy = (IntObjectMap) obj;
            // super.clone copies fields only, so both arrays are cloned here; otherwise a put on
            // the copy would write into this map's arrays.
            copy.keys = (int[]) this.keys.clone();
            copy.values = (Object[]) this.values.clone();
            return copy;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void put(int key, Object value) {
        int newSize;
        int[] currentKeys = this.keys;
        int size = this.size;
        int index = ColorMath.binarySearch(currentKeys, size, key);
        if (index >= 0) {
            this.values[index] = value;
            return;
        }
        // A negative search result holds the insertion point as its bitwise complement; for
        // example -3 gives insertAt 2.
        int insertAt = index ^ -1;
        // A DELETED marker sitting exactly at the insertion point is overwritten in place, which
        // keeps the keys sorted and leaves size unchanged; any other case inserts a new slot.
        if (insertAt >= size || this.values[insertAt] != CharUtils.DELETED) {
            if (this.size >= this.keys.length) {
                // Growth example: with 13 entries the target is 14 * 4 = 56, rounded up to 128 -
                // 12 = 116 at shift 7, giving 116 / 4 = 29 slots.
                int idealIntArraySize = (this.size + 1) * 4;
                int shift = 4;
                while (true) {
                    if (shift >= 32) {
                        break;
                    }
                    int candidate = (1 << shift) - 12;
                    if (idealIntArraySize <= candidate) {
                        idealIntArraySize = candidate;
                        break;
                    }
                    shift++;
                }
                int length = idealIntArraySize / 4;
                this.keys = Arrays.copyOf(this.keys, length);
                this.values = Arrays.copyOf(this.values, length);
            }
            int currentSize = this.size;
            // Entries need to move up one slot to open the gap only when inserting before the end.
            if (currentSize - insertAt != 0) {
                int[] movedKeys = this.keys;
                int next = insertAt + 1;
                ArrayUtils.copyInts(movedKeys, next, insertAt, movedKeys, currentSize);
                Object[] movedValues = this.values;
                ArrayUtils.copyObjects(next, insertAt, this.size, movedValues, movedValues);
            }
            this.keys[insertAt] = key;
            this.values[insertAt] = value;
            newSize = this.size + 1;
        } else {
            this.keys[insertAt] = key;
            this.values[insertAt] = value;
            newSize = size;
        }
        this.size = newSize;
    }

    public final Object valueAt(int i) {
        // Bounds are checked against the array length, not size, so an index between size and
        // capacity returns whatever that spare slot holds.
        if (i < this.values.length) {
            return this.values[i];
        }
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override // java.lang.Object
    public final String toString() {
        if (this.size <= 0) {
            return "{}";
        }
        StringBuilder builder = new StringBuilder(this.size * 28).append('{');
        int count = this.size;
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(this.keys[i]).append('=');
            Object entryValue = valueAt(i);
            // A map stored as its own value prints as a placeholder instead of recursing into
            // toString without end.
            if (entryValue != this) {
                builder.append(entryValue);
            } else {
                builder.append("(this Map)");
            }
        }
        return builder.append('}').toString();
    }

    /**
     * Casting to the unchecked type T lets a checked Throwable escape without a throws clause; the
     * RuntimeException return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
