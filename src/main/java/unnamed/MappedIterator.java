package unnamed;

import java.util.Iterator;

/**
 * Iterator of a MappedSequence (Kotlin's TransformingSequence): each element of the upstream
 * sequence is handed to the sequence's function and its result is returned.
 */
public class MappedIterator implements Iterator {
    public final Iterator iterator;
    public final MappedSequence sequence;

    public MappedIterator(MappedSequence sequence) {
        this.sequence = sequence;
        this.iterator = sequence.upstream.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.sequence.scope.invoke(this.iterator.next());
    }
}
