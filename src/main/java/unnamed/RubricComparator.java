package unnamed;

import java.util.Comparator;

/**
 * The offline org orders (OrgCandidate): kind 11 rating, highest first (unrated as 0); kind 12
 * search score, best first.
 */
public final class RubricComparator implements Comparator {
    public final byte kind;

    public RubricComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        OrgCandidate x = (OrgCandidate) a;
        OrgCandidate y = (OrgCandidate) b;
        switch (this.kind) {
            case 11:
                return Double.compare(y.row.rating != null ? y.row.rating : 0.0, x.row.rating != null ? x.row.rating : 0.0);
            case 12:
                return Double.compare(y.score, x.score);
            default:
                throw new IllegalStateException("RubricComparator kind " + this.kind);
        }
    }
}
