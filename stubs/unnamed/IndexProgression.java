package unnamed;

// Kotlin's IntProgression under the transit planner's name; its iterator is IntRangeIterator.
public class IndexProgression extends Progression {
    public IndexProgression(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
