package unnamed;

import java.util.List;

public final class ScoreAccumulator {
    public static final ScoreAccumulatorCompanion Companion = new ScoreAccumulatorCompanion();
    /**
     * Natural logs of the bounds: ln(1e-5) is about -11.51 and ln(0.03) is about -3.51.
     */
    public static final double logMinValue = Math.log(1.0E-5);
    public static final double logThreshold = Math.log(0.03);
    public NearbyFinder tracker;
    public long timestamp;
    public double score;
    public double weight;
    public int count;
    public List entries;
    public RoadInfo current;

    public ScoreAccumulator() {
    }

    /**
     * Clears entries, count and current, and puts timestamp back to its fixed start value. score,
     * weight and tracker keep their values.
     */
    public final void reset() {
        this.entries = EmptyList.INSTANCE;
        this.timestamp = -2305843009213693952L;
        this.count = 0;
        this.current = null;
    }
}
