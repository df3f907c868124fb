package unnamed;

import java.util.List;

/**
 * Road matching state carried between estimates (LocationEngine): the road finder of the offline graph (null while
 * no graph covers the position), the time and position the last candidates were scored at, the count of consecutive
 * empty searches, the scored candidates and the last match. Fields under the names LocationEngine reads.
 */
public final class ScoreState {
    public static final ScoreStateCompanion Companion = new ScoreStateCompanion();
    /**
     * Natural logs of the bounds: ln(1e-5) is about -11.51 and ln(0.03) is about -3.51: the transition score of a
     * pair with no route within the budget (low, but never ruling it out) and what a turn round on the same edge adds.
     */
    public static final double UNREACHABLE_PENALTY = Math.log(1.0E-5);
    public static final double REVERSE_PENALTY = Math.log(0.03);
    public NearbyFinder graph;
    public long trackTime;
    public double trackLat;
    public double trackLng;
    public int trackMiss;
    public List candidates;
    public RoadMatch lastMatch;

    public ScoreState() {
    }

    /**
     * Forgets the track, so the next match is scored on its own: clears the candidates, the miss count and the last
     * match, and puts the time back to its fixed start value. The position and the graph keep their values.
     */
    public final void resetGlobal() {
        this.candidates = EmptyList.INSTANCE;
        this.trackTime = -2305843009213693952L;
        this.trackMiss = 0;
        this.lastMatch = null;
    }
}
