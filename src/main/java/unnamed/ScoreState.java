package unnamed;

import java.util.List;

/**
 * Road matching state carried between estimates: the road finder of the offline graph (null while
 * no graph covers the position), the scored candidates of the last match with the position and
 * time they were scored at, and the count of consecutive empty searches.
 */
public final class ScoreState {
    // Transition score of a pair with no route within the budget: low, but never ruling it out.
    public static final double UNREACHABLE_PENALTY = -12.0;
    // Added when the track turns round on the same edge.
    public static final double REVERSE_PENALTY = -3.0;
    public NearbyFinder graph;
    public List candidates;
    public double trackLat;
    public double trackLng;
    public long trackTime;
    public int trackMiss;
    public RoadMatch lastMatch;

    // Forgets the track, so the next match is scored on its own.
    public final void resetGlobal() {
        this.candidates = EmptyCollections.EMPTY_LIST;
        this.trackTime = -2305843009213693952L;
        this.trackMiss = 0;
        this.lastMatch = null;
    }
}
