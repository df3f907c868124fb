package unnamed;

import java.util.Comparator;

/**
 * Kotlin's thenBy (kind 2, the stop screen's route sort): the first comparator decides; on a tie the selector's
 * keys are compared, nulls first.
 */
public final class SortedRouteFilter implements Comparator {
    public final Comparator comparator;
    public final ik1 selector;
    public final byte kind;

    public SortedRouteFilter(Comparator comparator, ik1 selector, byte kind) {
        this.comparator = comparator;
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        int result = this.comparator.compare(a, b);
        return result != 0 ? result : kotlin.comparisons.ComparisonsKt.compareValues((Comparable) this.selector.e(a), (Comparable) this.selector.e(b));
    }
}
