package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * Comparators picked by kind. Kind 10 (DirectoryLoader, a building's per-rubric org counts):
 * the rubric with most orgs first; equal counts keep the lower rubric id first.
 */
public final class KeyedComparator implements Comparator {
    public final int kind;

    public KeyedComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 10: {
                Map.Entry first = (Map.Entry) a;
                Map.Entry second = (Map.Entry) b;
                int byCount = Integer.compare((Integer) second.getValue(), (Integer) first.getValue());
                return byCount != 0 ? byCount : Long.compare((Long) first.getKey(), (Long) second.getKey());
            }
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
