package unnamed;

/**
 * What the transit planner's tagging compares of one route option: duration (s), transfers and
 * walked metres; excluded options (frequency-based estimates) compete for "fastest" only when all
 * are excluded, and only eligible options (those riding transit) compete for fewer transfers and
 * less walking.
 */
public final class RouteOption {
    public final double duration;
    public final int transfers;
    public final double walking;
    public final boolean excluded;
    public final boolean eligible;

    public RouteOption(double duration, int transfers, double walking, boolean excluded, boolean eligible) {
        this.duration = duration;
        this.transfers = transfers;
        this.walking = walking;
        this.excluded = excluded;
        this.eligible = eligible;
    }

    // Candidates count walked metres as a whole number.
    public RouteOption(double duration, int transfers, int walking, boolean excluded, boolean eligible) {
        this(duration, transfers, (double) walking, excluded, eligible);
    }
}
