package unnamed;

import java.util.Comparator;

/**
 * Comparators picked by kind. Kind 17 (HostSelector.rankHosts) orders (host, score) pairs by
 * score, lowest (best) first.
 */
public final class SelectorComparator implements Comparator {
    public final byte kind;

    public SelectorComparator(byte kind) {
        this.kind = kind;
        this.selector = null;
    }

    // compareBy(selector) as the Kotlin callers build it: the keys the selector returns decide
    // (nulls first), whatever the kind.
    public final kotlin.jvm.functions.Function1 selector;

    public SelectorComparator(kotlin.jvm.functions.Function1 selector, int kind) {
        this.kind = (byte) kind;
        this.selector = selector;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (selector != null) {
            return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
        }
        return Double.compare(((Number) ((Pair) a).second).doubleValue(), ((Number) ((Pair) b).second).doubleValue());
    }
}
