package unnamed;

import java.util.Iterator;
import java.util.List;

// Another name for the iterator of Kotlin's EnumEntries list (for (x in Enum.entries)), kind 0 in the shrunk code:
// walks the list in order.
public final class EntryIterator implements Iterator {
    private final List items;
    private int index;

    public EntryIterator(List items, byte kind) {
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
