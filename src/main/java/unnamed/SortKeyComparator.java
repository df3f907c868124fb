package unnamed;

import java.util.Comparator;

/**
 * OfflineRouter's orders, picked by kind. 26: usable graphs, the smallest area first, so the most
 * local graph covering the points is tried first (by key when equal). 27: (entry, lastUsed) pairs,
 * the most recently used first, so the ones after the first two are released.
 */
public final class SortKeyComparator implements Comparator {
    public final byte kind;

    public SortKeyComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (this.kind == 27) {
            return Long.compare((Long) ((pd3) b).g, (Long) ((pd3) a).g);
        }
        GraphEntry x = (GraphEntry) a;
        GraphEntry y = (GraphEntry) b;
        int byArea = Double.compare(area(x.header), area(y.header));
        return byArea != 0 ? byArea : x.key.compareTo(y.key);
    }

    private static double area(GraphHeader h) {
        return (h.east - h.west) * (h.north - h.south);
    }
}
