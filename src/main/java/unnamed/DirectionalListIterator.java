/*
 * A ListIterator whose moves and edits write through to the backing list; the int cursor is its
 * only changing state. Mode 1 starts the cursor at index and other modes start it at index - 1.
 * Methods then branch on mode 0 versus all others, so the cursor stands for a different position
 * in each.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

// Mode 0 keeps the cursor on the last returned element; other modes keep it on the next one.
public final class DirectionalListIterator implements ListIterator, IteratorMarker {

    public final List list;
    public int cursor;
    public final byte mode;

    public DirectionalListIterator(List list, int index, byte mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.list = list;
                this.cursor = index;
                break;
            default:
                this.list = list;
                // For example, index 0 in mode 0 gives cursor -1, so the first next() moves to 0
                // and returns the first element.
                this.cursor = index - 1;
                break;
        }
    }

    @Override
    public final void add(Object obj) {
        switch (mode) {
            case 0: {
                List list = this.list;
                // Mode 0 inserts right after the cursor and moves onto the new element; the
                // default inserts at the cursor and steps past it.
                cursor++;
                list.add(cursor, obj);
                return;
            }
            default:
                this.list.add(this.cursor, obj);
                cursor += 1;
                return;
        }
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0: 
                // In mode 0 a next element exists while cursor + 1 is still a valid index, so size
                // 3 allows cursors -1, 0 and 1.
                if (this.cursor < this.list.size() - 1) {
                    return true;
                } else {
                    return false;
                }
            default: 
                if (this.cursor < this.list.size()) {
                    return true;
                } else {
                    return false;
                }
        }
    }

    @Override
    public final boolean hasPrevious() {
        switch (mode) {
            case 0: 
                // Mode 0 allows previous() while the cursor is 0 or above, because previous()
                // returns the element at the current cursor.
                return cursor >= 0;
            default: 
                return this.cursor > 0;
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0: {
                List list = this.list;
                cursor++;
                return list.get(cursor);
            }
            default: {
                List list = this.list;
                cursor += 1;
                // The cursor moves first, so the element returned is the one just passed over.
                return list.get(this.cursor - 1);
            }
        }
    }

    @Override
    public final int nextIndex() {
        switch (mode) {
            case 0: 
                return cursor + 1;
            default: 
                return cursor;
        }
    }

    @Override
    public final Object previous() {
        switch (mode) {
            case 0: {
                List list = this.list;
                cursor += -1;
                // Returns the element the cursor stood on before stepping back.
                return list.get(this.cursor + 1);
            }
            default: {
                List list = this.list;
                cursor += -1;
                return list.get(cursor);
            }
        }
    }

    @Override
    public final int previousIndex() {
        switch (mode) {
            case 0: 
                return cursor;
            default: 
                return cursor - 1;
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0: {
                List list = this.list;
                // Mode 0 removes the element under the cursor and steps back, so the following
                // next() returns the element that shifted into its place.
                list.remove(cursor);
                cursor += -1;
                return;
            }
            default: {
                List list = this.list;
                // Steps back first and then removes the element at the new cursor, which is the
                // one just before the old cursor.
                cursor += -1;
                list.remove(cursor);
                return;
            }
        }
    }

    @Override
    public final void set(Object obj) {
        switch (mode) {
            case 0: {
                List list = this.list;
                list.set(this.cursor, obj);
                return;
            }
            default: {
                List list = this.list;
                list.set(this.cursor, obj);
                return;
            }
        }
    }
}
