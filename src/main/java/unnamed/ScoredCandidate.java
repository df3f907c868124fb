package unnamed;

/**
 * A road candidate with its log score; emitEstimate adds the transition score and then stores the
 * shifted score back, so it is mutable.
 */
public final class ScoredCandidate {
    public final RoadCandidate candidate;
    public double score;

    public ScoredCandidate(RoadCandidate candidate, double score) {
        this.candidate = candidate;
        this.score = score;
    }
}
