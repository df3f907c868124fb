/*
 * Presents one of two backing stores as a java.util.List: kind 0 means the delegate is an
 * ObjectArrayList, and any other kind byte means a NodeArray. Each method switches on kind, casts
 * the delegate, and then either calls the store's own method or works directly on its public
 * elements array and size field. Iterators and sublists are DirectionalListIterator and
 * SubListView objects built from this adapter and a matching kind byte, 0 or 1. Index checks for
 * get, set, remove and subList go through ObjectListBounds or NodeArrayBounds, checked against
 * this list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ListAdapter implements List, MutableListMarker {
    /**
     * Chooses the delegate type. It must match the delegate's real class, or every cast below
     * fails with ClassCastException.
     */
    public final byte kind;
    /**
     * Backing store; all reads and writes go straight to it, and the adapter keeps no copy of its
     * own.
     */
    public final Object delegate;

    public ListAdapter(Object delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void add(int index, Object element) {
        switch (this.kind) {
            case 0:
                ObjectArrayList collection = (ObjectArrayList) this.delegate;
                // An index equal to size is accepted and appends at the end; anything outside
                // 0..size goes to the store's out-of-bounds helper.
                if (index < 0 || index > collection.size) {
                    collection.throwIndexOutOfBounds(index);
                    throw null;
                }
                int requiredSize = collection.size + 1;
                if (collection.elements.length < requiredSize) {
                    // Grows the backing array only when it cannot hold one more element.
                    collection.ensureCapacity(requiredSize, collection.elements);
                }
                // elements is read again after ensureCapacity because growing can install a new
                // array.
                Object[] array = collection.elements;
                int currentSize = collection.size;
                if (index != currentSize) {
                    // Shifts the slice from index up to size one slot to the right, freeing index.
                    // Example: with size 3, inserting at 1 moves items 1 and 2 into slots 2 and 3,
                    // then slot 1 is written and size becomes 4.
                    ArrayStats.copyInto(index + 1, index, currentSize, array, array);
                }
                array[index] = element;
                collection.size++;
                return;
            default:
                NodeArray widgets = (NodeArray) this.delegate;
                widgets.insert(index, element);
                return;
        }
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        switch (this.kind) {
            case 0:
                ObjectArrayList c = (ObjectArrayList) this.delegate;
                if (index < 0 || index > c.size) {
                    c.throwIndexOutOfBounds(index);
                    throw null;
                }
                // An empty collection returns false only after the index check, and before any
                // growing or shifting.
                if (collection.isEmpty()) {
                    return false;
                }
                int j = c.size + collection.size();
                Object[] nodes = c.elements;
                // Capacity for the whole batch is ensured in one step rather than once per
                // element.
                if (nodes.length < j) {
                    c.ensureCapacity(j, nodes);
                }
                Object[] array = c.elements;
                if (index != c.size) {
                    // Moves the tail right by the number of incoming elements. Example: with size
                    // 2, inserting 3 elements at index 1 moves the old item 1 to slot 4 and fills
                    // slots 1, 2 and 3.
                    ArrayStats.copyInto(collection.size() + index, index, c.size, array, array);
                }
                int i = 0;
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    Object objVal = it.next();
                    int idx = i + 1;
                    // i goes negative only if the int counter wraps, which is reported through
                    // throwIndexOverflow.
                    if (i >= 0) {
                        array[i + index] = objVal;
                        i = idx;
                    } else {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                }
                // size grows by collection.size(), so the iterator must yield exactly that many
                // elements or the size goes out of step with the written slots.
                c.size += collection.size();
                return true;
            default:
                NodeArray container = (NodeArray) this.delegate;
                // NodeArray handles index checking and shifting itself.
                return container.addAll(index, collection);
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((ObjectArrayList) this.delegate).clear();
                return;
            default:
                NodeArray adapter = (NodeArray) this.delegate;
                adapter.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (this.kind) {
            case 0:
                return ((ObjectArrayList) this.delegate).contains(element);
            default:
                NodeArray viewGroup = (NodeArray) this.delegate;
                return viewGroup.contains(element);
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Each element is tested with contains and the scan stops at the first one missing from
        // the store; an empty argument gives true.
        switch (this.kind) {
            case 0:
                ObjectArrayList list = (ObjectArrayList) this.delegate;
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    Object element = it.next();
                    if (!list.contains(element)) {
                        return false;
                    }
                }
                return true;
            default:
                NodeArray host = (NodeArray) this.delegate;
                Iterator i = collection.iterator();
                while (i.hasNext()) {
                    Object obje = i.next();
                    if (!host.contains(obje)) {
                        return false;
                    }
                }
                return true;
        }
    }

    @Override
    public final Object get(int index) {
        switch (this.kind) {
            case 0:
                // The index is checked against this adapter's size before reading; the NodeArray
                // branch then reads the element array directly instead of calling a store method.
                ObjectListBounds.checkIndex(this, index);
                return ((ObjectArrayList) this.delegate).get(index);
            default:
                NodeArrayBounds.checkIndex(this, index);
                NodeArray c = (NodeArray) this.delegate;
                Object objc = c.elements[index];
                return objc;
        }
    }

    @Override
    public final int indexOf(Object element) {
        switch (this.kind) {
            case 0:
                return ((ObjectArrayList) this.delegate).indexOf(element);
            default:
                NodeArray node = (NodeArray) this.delegate;
                return node.indexOf(element);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return ((ObjectArrayList) this.delegate).isEmpty();
            default:
                NodeArray nodeArrayList = (NodeArray) this.delegate;
                return nodeArrayList.size == 0;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new DirectionalListIterator(this, 0, (byte) 0);
            default:
                return new DirectionalListIterator(this, 0, (byte) 1);
        }
    }

    @Override
    public final int lastIndexOf(Object element) {
        switch (this.kind) {
            case 0:
                ObjectArrayList array = (ObjectArrayList) this.delegate;
                Object[] data = array.elements;
                // Scans from the last used slot back to 0. null is matched by identity, other
                // values by equals called on the argument, and -1 means no match.
                int i = array.size - 1;
                
                if (element == null) {
                    while (true) {
                        if (-1 < i) {
                            if (data[i] == null) return i;
                            i--;
                        } else return -1;
                    }
                } else {
                    while (true) {
                        if (-1 < i) {
                            if (element.equals(data[i])) return i;
                            i--;
                        } else return -1;
                    }
                }
            default:
                NodeArray arrayListWrapper = (NodeArray) this.delegate;
                int k = arrayListWrapper.size - 1;
                Object[] store = arrayListWrapper.elements;
                // When nothing matches, k runs down to -1, which is also the not-found result.
                while (k >= 0 && !StringUtils.areEqual(element, store[k])) {
                    k--;
                }
                return k;
        }
    }

    @Override
    public final ListIterator listIterator() {
        switch (this.kind) {
            case 0:
                return new DirectionalListIterator(this, 0, (byte) 0);
            default:
                return new DirectionalListIterator(this, 0, (byte) 1);
        }
    }

    @Override
    public final Object remove(int index) {
        switch (this.kind) {
            case 0:
                ObjectListBounds.checkIndex(this, index);
                ObjectArrayList builder = (ObjectArrayList) this.delegate;
                return builder.removeAt(index);
            default:
                NodeArrayBounds.checkIndex(this, index);
                NodeArray collection = (NodeArray) this.delegate;
                return collection.removeAt(index);
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                ObjectArrayList map = (ObjectArrayList) this.delegate;
                // Calls remove once per argument element and reports true only if the store's size
                // changed.
                int previousSize = map.size;
                Iterator i = collection.iterator();
                while (i.hasNext()) {
                    map.remove(i.next());
                }
                return previousSize != map.size;
            default:
                NodeArray vector = (NodeArray) this.delegate;
                // The NodeArray branch returns false at once for an empty argument, without
                // calling remove.
                if (collection.isEmpty()) return false;
                
                int v = vector.size;
                Iterator arr = collection.iterator();
                while (arr.hasNext()) {
                    Object removed = arr.next();
                    vector.remove(removed);
                }
                return v != vector.size;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                ObjectArrayList data = (ObjectArrayList) this.delegate;
                int currentSize = data.size;
                Object[] itemsArr = data.elements;
                // Walks backward so that removeAt, shifting later items left, never moves an
                // element not yet visited. Example: [a, b, c] retaining only a removes c at 2,
                // then b at 1, and returns true.
                for (int i = currentSize - 1; -1 < i; i--) {
                    if (!collection.contains(itemsArr[i])) {
                        data.removeAt(i);
                    }
                }
                return currentSize != data.size;
            default:
                NodeArray itemsList = (NodeArray) this.delegate;
                int listSz = itemsList.size;
                for (int idx = listSz - 1; -1 < idx; idx--) {
                    // Each element is read straight from the array at its index before that index
                    // is removed.
                    if (!collection.contains(itemsList.elements[idx])) {
                        itemsList.removeAt(idx);
                    }
                }
                return listSz != itemsList.size;
        }
    }

    @Override
    public final Object set(int index, Object element) {
        switch (this.kind) {
            case 0:
                ObjectListBounds.checkIndex(this, index);
                return ((ObjectArrayList) this.delegate).set(index, element);
            default:
                NodeArrayBounds.checkIndex(this, index);
                NodeArray target = (NodeArray) this.delegate;
                // Writes straight into the element array after the bounds check and returns the
                // value it replaced.
                Object[] data = target.elements;
                Object oldVal = data[index];
                data[index] = element;
                return oldVal;
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return ((ObjectArrayList) this.delegate).size;
            default:
                return ((NodeArray) this.delegate).size;
        }
    }

    @Override
    public final List subList(int i, int i2) {
        switch (this.kind) {
            case 0:
                // The range is checked here; the view holds this adapter plus the start and end
                // indices rather than a copy.
                ObjectListBounds.checkRange(i, i2, this);
                return new SubListView(this, i, i2, (byte) 0);
            default:
                NodeArrayBounds.checkRange(i, i2, this);
                return new SubListView(this, i, i2, (byte) 1);
        }
    }

    @Override
    public final Object[] toArray(Object[] array) {
        switch (this.kind) {
            case 0:
                // Both kinds use the same copy helper, so this branch does not depend on the
                // delegate type.
                return OfflineFlagKey.copyToArray(this, array);
            default:
                return OfflineFlagKey.copyToArray(this, array);
        }
    }

    @Override
    public final Object[] toArray() {
        switch (this.kind) {
            case 0:
                return OfflineFlagKey.toArray(this);
            default:
                return OfflineFlagKey.toArray(this);
        }
    }

    @Override
    public final ListIterator listIterator(int i) {
        switch (this.kind) {
            case 0:
                // The start index is passed through without a check here.
                return new DirectionalListIterator(this, i, (byte) 0);
            default:
                return new DirectionalListIterator(this, i, (byte) 1);
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch (this.kind) {
            case 0:
                ObjectArrayList indexedList = (ObjectArrayList) this.delegate;
                return indexedList.remove(element);
            default:
                NodeArray w = (NodeArray) this.delegate;
                return w.remove(element);
        }
    }

    @Override
    public final boolean add(Object element) {
        switch (this.kind) {
            case 0:
                ObjectArrayList mapping = (ObjectArrayList) this.delegate;
                // add reports true for both kinds, since each call appends an element.
                mapping.add(element);
                return true;
            default:
                NodeArray handler = (NodeArray) this.delegate;
                handler.add(element);
                return true;
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                ObjectArrayList c = (ObjectArrayList) this.delegate;
                // Appends one by one and reports whether the size changed, so an empty argument
                // gives false.
                int count = c.size;
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    c.add(it.next());
                }
                return count != c.size;
            default:
                NodeArray xw = (NodeArray) this.delegate;
                int vw = xw.size;
                // The NodeArray branch appends by inserting the whole batch at the current size.
                return xw.addAll(vw, collection);
        }
    }
}
