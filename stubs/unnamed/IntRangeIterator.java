package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

// Kotlin's IntProgressionIterator (kotlin.ranges): the shrunk code reads its hasNext flag as a field
// (hasMore is the friends layer's name for it) and takes values with nextInt().
public final class IntRangeIterator extends IndexRangeIterator {
    private final int step;
    private final int finalElement;
    public boolean hasNext;
    private int next;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.hasMore = this.hasNext;
        this.next = this.hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        if (value == this.finalElement) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
            this.hasMore = false;
        } else {
            this.next += this.step;
        }
        return value;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
