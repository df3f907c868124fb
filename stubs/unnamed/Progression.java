package unnamed;

import kotlin.internal.ProgressionUtilKt;

// Kotlin's IntProgression (shrunk, copied into the app): first, last and step, last being the last
// value the step reaches (IntRange2 is its range subclass).
public class Progression implements IntProgression2 {
    public final int first;
    public final int last;
    public final int step;

    public Progression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = start;
        this.last = ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
        this.step = step;
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public java.util.Iterator<Integer> iterator() {
        return new IntRangeIterator(first, last, step);
    }
}
