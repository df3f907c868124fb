package unnamed;

/**
 * Iterator of the other MappedSequence kinds. The one its callers build (kind 1, the URL texts
 * MapSearchViewModel maps out of regex matches) maps element by element, as MappedIterator does.
 */
public final class StepIterator extends MappedIterator {
    public StepIterator(MappedSequence sequence) {
        super(sequence);
    }
}
