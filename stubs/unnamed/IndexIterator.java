package unnamed;

import java.util.Iterator;

// Kotlin's IntProgressionIterator (kotlin.ranges) as the shrunk code reads it: hasMore is its
// hasNext flag read as a field, values come from nextInt(). IntRangeIterator is the concrete one;
// the other names the callers cast to (IntSpanIterator, IndexRangeIterator) sit between.
public abstract class IndexIterator implements Iterator<Integer> {
    public boolean hasMore;

    public abstract int nextInt();
}
