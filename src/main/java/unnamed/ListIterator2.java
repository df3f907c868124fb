/*
 * Iterator over a ListStorage's parallel keys and values arrays. Kind 0 yields ListItem views,
 * kind 1 yields keys, and any other kind yields values. Each next call checks for modification,
 * takes the element at index, records that position in lastIndex and advances index by one, then
 * calls moveToNext. Running past list.length goes to ErrorHelper.noSuchElement.
 */
package unnamed;

import java.util.Iterator;

public final class ListIterator2 extends ListBase implements Iterator, IteratorMarker {
    public final byte kind;

    public ListIterator2(ListStorage list, byte kind) {
        super(0);
        this.kind = kind;
        this.owner = list;
        // Stays -1 until next returns an element.
        lastIndex = -1;
        // The list's modCount is captured so that changes made to the list during iteration can be
        // detected.
        expectedModCount = list.modCount;
        // Called once here, so the iterator starts at the position moveToNext picks, before next
        // is ever called.
        moveToNext();
    }

    @Override
    public final Object next() {
        byte kind = this.kind;
        Object result = null;
        switch (kind) {
            case 0: {
                checkForComodification();
                int index = this.index;
                ListStorage list = (ListStorage) this.owner;
                // The bound is list.length, not the size of the backing arrays.
                if (index < list.length) {
                    this.index = index + 1;
                    this.lastIndex = index;
                    // The item refers to the list and the index instead of copying the key and
                    // value.
                    result = new ListItem(list, index);
                    moveToNext();
                } else {
                    ErrorHelper.noSuchElement();
                }
                return result;
            }
            case 1: {
                checkForComodification();
                int index = this.index;
                ListStorage list = (ListStorage) this.owner;
                if (index < list.length) {
                    this.index = index + 1;
                    this.lastIndex = index;
                    result = list.keys[index];
                    moveToNext();
                } else {
                    ErrorHelper.noSuchElement();
                }
                return result;
            }
            default: {
                checkForComodification();
                int index = this.index;
                ListStorage list = (ListStorage) this.owner;
                if (index < list.length) {
                    this.index = index + 1;
                    this.lastIndex = index;
                    Object[] elements = list.values;
                    elements.getClass();
                    // lastIndex equals the index just taken, so this reads the same slot.
                    result = elements[this.lastIndex];
                    moveToNext();
                } else {
                    ErrorHelper.noSuchElement();
                }
                return result;
            }
        }
    }
}
