/*
 * Stores objects in an array that grows on demand, with size counting the used prefix. Slots
 * vacated by a removal or by clear are set back to null. Inserts shift the tail once with
 * System.arraycopy and then fill the gap.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class NodeArray implements RandomAccess {
    public Object[] elements;
    public int size;

    public NodeArray(Object[] elements) {
        this.elements = elements;
        this.size = 0;
    }

    /**
     * index must lie between 0 and size and is not checked. Example: with size 3 and index 1,
     * elements 1 and 2 move to 2 and 3, and the new element goes into slot 1.
     */
    public final void insertAt(int index, Object element) {
        int newSize = this.size + 1;
        if (this.elements.length < newSize) {
            grow(newSize);
        }
        Object[] array = this.elements;
        int oldSize = this.size;
        if (index != oldSize) {
            System.arraycopy(array, index, array, index + 1, oldSize - index);
        }
        array[index] = element;
        this.size++;
    }

    public final void add(Object element) {
        int newSize = this.size + 1;
        if (this.elements.length < newSize) {
            grow(newSize);
        }
        Object[] array = this.elements;
        int oldSize = this.size;
        array[oldSize] = element;
        this.size = oldSize + 1;
    }

    /**
     * Copies the first nodeArray.size entries of the other array. An empty source returns before
     * any growth or shift.
     */
    public final void insertBuffer(int index, NodeArray nodeArray) {
        int count = nodeArray.size;
        if (count == 0) {
            return;
        }
        int newSize = this.size + count;
        if (this.elements.length < newSize) {
            grow(newSize);
        }
        Object[] array = this.elements;
        int oldSize = this.size;
        if (index != oldSize) {
            System.arraycopy(array, index, array, index + count, oldSize - index);
        }
        System.arraycopy(nodeArray.elements, 0, array, index, count);
        this.size += count;
    }

    public final void insertList(List list, int index) {
        if (list.isEmpty()) {
            return;
        }
        int count = list.size();
        int newSize = this.size + count;
        if (this.elements.length < newSize) {
            grow(newSize);
        }
        Object[] array = this.elements;
        int oldSize = this.size;
        if (index != oldSize) {
            System.arraycopy(array, index, array, index + count, oldSize - index);
        }
        int last = count - 1;
        if (last >= 0) {
            int position = 0;
            while (true) {
                int next = position + 1;
                array[position + index] = list.get(position);
                if (position == last) {
                    break;
                }
                position = next;
            }
        }
        this.size += count;
    }

    /**
     * Returns false and changes nothing when the collection is empty. The count is read before
     * iterating, so the iterator must yield exactly size() items.
     */
    public final boolean insertCollection(int index, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int count = collection.size();
        int newSize = this.size + count;
        if (this.elements.length < newSize) {
            grow(newSize);
        }
        Object[] array = this.elements;
        int oldSize = this.size;
        if (index != oldSize) {
            System.arraycopy(array, index, array, index + count, oldSize - index);
        }
        int position = 0;
        for (Object element : collection) {
            int next = position + 1;
            // position only goes negative if the count overflows int, and that case is reported
            // through throwCountOverflow.
            if (position < 0) {
                CollectionUtils.throwCountOverflow();
                throw null;
            }
            array[position + index] = element;
            position = next;
        }
        this.size += count;
        return true;
    }

    /**
     * Slots are nulled so that removed objects are not kept reachable. The capacity stays the
     * same.
     */
    public final void clear() {
        Object[] array = this.elements;
        int count = this.size;
        for (int position = 0; position < count; position++) {
            array[position] = null;
        }
        this.size = 0;
    }

    public final boolean contains(Object element) {
        int last = this.size - 1;
        if (last >= 0) {
            int position = 0;
            // contains and indexOf both compare with StringUtils.areEqual and scan only the first
            // size slots.
            while (!StringUtils.areEqual(this.elements[position], element)) {
                if (position != last) {
                    position++;
                } else {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final int indexOf(Object element) {
        Object[] array = this.elements;
        int count = this.size;
        for (int position = 0; position < count; position++) {
            if (StringUtils.areEqual(element, array[position])) {
                return position;
            }
        }
        return -1;
    }

    /**
     * Only the first equal element is removed.
     */
    public final boolean remove(Object element) {
        int indexOf = indexOf(element);
        if (indexOf >= 0) {
            removeAt(indexOf);
            return true;
        }
        return false;
    }

    public final Object removeAt(int index) {
        Object[] array = this.elements;
        Object element = array[index];
        int oldSize = this.size;
        // Example: with size 4, removeAt(1) copies slots 2 and 3 down to 1 and 2 and then nulls
        // slot 3. Removing the last index skips the copy.
        if (index != oldSize - 1) {
            int next = index + 1;
            System.arraycopy(array, next, array, index, oldSize - next);
        }
        array[--this.size] = null;
        return element;
    }

    /**
     * Removes the half-open range from fromIndex up to toIndex. Example: with size 5 and range 1
     * to 3, slots 3 and 4 move to 1 and 2, then slots 3 and 4 are nulled and size becomes 3. An
     * empty or reversed range does nothing.
     */
    public final void removeRange(int fromIndex, int toIndex) {
        if (toIndex > fromIndex) {
            int oldSize = this.size;
            if (toIndex < oldSize) {
                Object[] array = this.elements;
                System.arraycopy(array, toIndex, array, fromIndex, oldSize - toIndex);
            }
            int currentSize = this.size;
            int newSize = currentSize - (toIndex - fromIndex);
            int last = currentSize - 1;
            if (newSize <= last) {
                int position = newSize;
                while (true) {
                    this.elements[position] = null;
                    if (position == last) {
                        break;
                    }
                    position++;
                }
            }
            this.size = newSize;
        }
    }

    public final void grow(int minCapacity) {
        Object[] array = this.elements;
        int length = array.length;
        // Capacity at least doubles. Length 4 with minCapacity 5 gives 8, and length 4 with
        // minCapacity 20 gives 20.
        Object[] grown = new Object[Math.max(minCapacity, length * 2)];
        System.arraycopy(array, 0, grown, 0, length);
        this.elements = grown;
    }

    // ErrorHandler's nodes take an Attachment as one more element (LambdaDispatcher kind 14).
    public final void attach(Object element) {
        add(element);
    }
}
