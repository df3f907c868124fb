/*
 * An immutable set holding exactly one element. size is always 1, contains and hashCode delegate
 * to that element, and iteration uses a SingletonIterator.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonList extends ImmutableSetBase {
    public final transient Object element;

    public SingletonList(Object element) {
        this.element = element;
    }

    @Override
    public final int copyIntoArray(Object[] array) {
        // Writes at index 0 only and returns the count 1, so the array needs a length of at least
        // 1.
        array[0] = this.element;
        return 1;
    }

    @Override
    public final boolean contains(Object obj) {
        return element.equals(obj);
    }

    @Override
    public final int hashCode() {
        return element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SingletonIterator(element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        String objString = element.toString();
        // The capacity leaves room for the two brackets; for element "ab" it is 4, and the result
        // is "[ab]".
        int capacity = String.valueOf(objString).length() + 2;

        StringBuilder sb = new StringBuilder(capacity);
        sb.append('[');
        sb.append(objString);
        sb.append(']');
        return sb.toString();
    }
}
