package unnamed;

// Kotlin's IntRange under the maneuver builder's name; its iterator is IntRangeIterator.
public final class IndexRange extends Progression {
    public IndexRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
