/*
 * Returns nodes from cursor back through prev links up to head. hasNext is true while cursor is
 * set, and onRemoved updates head and cursor when a node is removed.
 */
package unnamed;

import java.util.Iterator;

public final class ChainIterator extends ChainListener implements Iterator {
    public ChainNode head;
    public ChainNode cursor;

    /**
     * Removing head moves it to head.next. Removing cursor steps it to prev, or clears it when
     * head is null. Removing a node that is both clears both fields.
     */
    @Override
    public final void onRemoved(ChainNode node) {
        ChainNode head = this.head;
        if (head == node && node == this.cursor) {
            this.cursor = null;
            this.head = null;
            head = null;
        }
        if (head == node) {
            head = head.next;
            this.head = head;
        }
        ChainNode cursor = this.cursor;
        if (cursor == node) {
            this.cursor = cursor != head && head != null ? cursor.prev : null;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.cursor != null;
    }

    @Override
    public final Object next() {
        ChainNode cursor = this.cursor;
        ChainNode head = this.head;
        // iteration stops once the head has been returned
        this.cursor = cursor != head && head != null ? cursor.prev : null;
        return cursor;
    }
}
