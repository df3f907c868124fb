/*
 * A read-only list of size zero, shared under three names.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

// kotlin.collections.EmptyList (emptyList()) under the callers' name: the one shared empty, read-only list.
public class EmptyList extends AbstractList implements RandomAccess, Serializable {
    /**
     * Without a readResolve, deserializing makes a new instance, unlike Kotlin's EmptyList, which
     * resolves back to its singleton.
     */
    public static final EmptyList INSTANCE = new EmptyList();
    public static final EmptyList f = INSTANCE;
    public static final EmptyList EMPTY = INSTANCE;

    EmptyList() {
    }

    @Override
    public Object get(int index) { throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + "."); }

    @Override
    public int size() { return 0; }

    @Override
    public String toString() { return "[]"; }
}
