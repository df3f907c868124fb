package unnamed;

import java.util.Iterator;
import java.util.List;

// The iterator of Kotlin's EnumEntries list (for (x in Enum.entries)), kind 0 in the shrunk code:
// walks the list in order.
public final class IndexedIterator implements Iterator {
    private final List items;
    private int index;

    public IndexedIterator(List items, byte kind) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return index < items.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new java.util.NoSuchElementException();
        return items.get(index++);
    }
}
