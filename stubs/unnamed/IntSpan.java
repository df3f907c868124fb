package unnamed;

// Kotlin's IntRange (first..last by step) under the callers' name; its iterator is IntRangeIterator.
public final class IntSpan extends IndexProgression {
    public IntSpan(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
