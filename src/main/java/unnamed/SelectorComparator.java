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
    }

    @Override
    public final int compare(Object a, Object b) {
        return Double.compare(((Number) ((Pair) a).second).doubleValue(), ((Number) ((Pair) b).second).doubleValue());
    }
}
