package unnamed;

// Kotlin's IntRange under the transit planner's name, with IntRange.EMPTY.
public final class IndexSpan extends IndexProgression {
    public static final IndexSpan EMPTY = new IndexSpan(1, 0, 1);

    public IndexSpan(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
