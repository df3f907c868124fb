package unnamed;

import java.util.Comparator;

/** Search candidates best first (kind 13, the one the offline search sorts by). */
public final class ScoreComparator implements Comparator {
    public final byte kind;

    public ScoreComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (this.kind != 13) {
            throw new IllegalStateException("ScoreComparator kind " + this.kind);
        }
        return Double.compare(((GeoCandidate) b).score, ((GeoCandidate) a).score);
    }
}
