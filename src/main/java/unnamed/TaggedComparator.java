package unnamed;

import java.util.Comparator;

/**
 * Comparators picked by kind. 19: road candidates by score, best first (LocationEngine keeps the
 * first twelve).
 */
public final class TaggedComparator implements Comparator<Object> {
    public final int kind;

    public TaggedComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 19:
                return Double.compare(((ScoredCandidate) b).score, ((ScoredCandidate) a).score);
            default:
                throw new IllegalStateException("comparator kind " + this.kind);
        }
    }
}
