/*
 * Iterates over several backing stores through one class, with kind fixed at construction. Kind 0
 * reads an AbstractListBase through getSize and get, 1 reads an Object[], 2 a byte[], 3 an int[],
 * 4 a long[], and any other kind a short[]. position holds the index of the next element. Byte,
 * int, long and short elements are boxed into UnsignedByte, UnsignedInt, ColorComparator and
 * UnsignedShort. Every branch of remove throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public class ArrayIterator implements Iterator, IteratorMarker {
    public final Object array;

    public final byte kind;

    public int position;

    /**
     * The one-argument form always iterates an Object[] as kind 1.
     */
    public ArrayIterator(Object[] array) {
        this.kind = 1;
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        // Every kind compares position with the current size, so a kind 0 list that grows or
        // shrinks between calls changes the result.
        switch (this.kind) {
            case 0:
                return this.position < ((AbstractListBase) this.array).getSize();
            case 1:
                return this.position < ((Object[]) this.array).length;
            case 2:
                return this.position < ((byte[]) this.array).length;
            case 3:
                return this.position < ((int[]) this.array).length;
            case 4:
                return this.position < ((long[]) this.array).length;
            default:
                return this.position < ((short[]) this.array).length;
        }
    }

    @Override
    public Object next() {
        switch (this.kind) {
            // The primitive kinds check the bound before advancing, so a failed call leaves
            // position unchanged; Function.raise receives the failing index as text, and return
            // null is reached only if raise returns.
            default: {
                int index = this.position;
                short[] shortArray = (short[]) this.array;
                if (index < shortArray.length) {
                    this.position = index + 1;
                    short element = shortArray[index];
                    return new UnsignedShort(element);
                }
                Function.raise(String.valueOf(index));
                return null;
            }
            case 0: {
                // Kind 0 checks hasNext first, so position never moves past the list size;
                // ErrorHelper.raise handles the exhausted case.
                if (hasNext()) {
                    AbstractListBase listX = (AbstractListBase) this.array;
                    int index = this.position;
                    this.position = index + 1;
                    return listX.get(index);
                }
                ErrorHelper.raise();
                return null;
            }
            case 1: {
                // Kind 1 advances before reading. On an array of length 3, a call at position 3
                // moves position to 4, the read fails, and the catch puts position back to 3, so
                // repeated calls keep failing at the same index instead of drifting.
                try {
                    Object[] array = (Object[]) this.array;
                    int pos1 = this.position;
                    this.position = pos1 + 1;

                    return array[pos1];
                } catch (ArrayIndexOutOfBoundsException e) {
                    int pos = this.position;
                    this.position = pos - 1;
                    Function.raise(e.getMessage());
                }
                return null;
            }
            case 2: {
                int index = this.position;
                byte[] byteArray = (byte[]) this.array;
                if (index < byteArray.length) {
                    this.position = index + 1;
                    byte element = byteArray[index];
                    return new UnsignedByte(element);
                }
                Function.raise(String.valueOf(index));
                return null;
            }
            case 3: {
                int index = this.position;
                int[] intArray = (int[]) this.array;
                if (index < intArray.length) {
                    this.position = index + 1;
                    int element = intArray[index];
                    return new UnsignedInt(element);
                }
                Function.raise(String.valueOf(index));
                return null;
            }
            case 4: {
                int index = this.position;
                long[] longArray = (long[]) this.array;
                if (index < longArray.length) {
                    this.position = index + 1;
                    long element = longArray[index];
                    return new ColorComparator(element);
                }
                Function.raise(String.valueOf(index));
                return null;
            }
        }
    }

    @Override
    public void remove() {
        switch (this.kind) {
            case 1: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 2: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 3: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 4: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 5: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }

    /**
     * kind must match the runtime type of array; a mismatch fails with ClassCastException on the
     * first hasNext or next.
     */
    public ArrayIterator(Object array, byte b) {
        this.kind = b;
        this.array = array;
    }
}
