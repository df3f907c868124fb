package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

// A kotlin.sequences.Sequence's iterator under the callers' name (a for loop over the sequence).
public final class SequenceIterator implements Iterator {
    private final Iterator iterator;

    public SequenceIterator(Sequence sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        return this.iterator.next();
    }
}
