/*
 * Holds the mutable state of one named transition. There are two boolean holders starting at true
 * and false, a progress animatable at 0 with a target at 1, and a duration holder at 0. It also
 * holds source and target labels and four timestamps that start at -1.
 */
package unnamed;

public final class TransitionState {
    public final StateHolder visibleState;
    public final StateHolder hiddenState;
    public final AnimatableFloat progressValue;
    public final LongStateHolder durationValue;
    public final AnimatableFloat targetProgress;
    public final NamedItem sourceLabel;
    public final NamedItem targetLabel;
    public long startTime;
    public long endTime;
    public long pauseTime;
    public long resumeTime;

    /**
     * The labels are the name followed by " source" and " target", so name must not be null.
     */
    public TransitionState(String name) {
        this.visibleState = StateFactory.create(
            true
        );
        this.hiddenState = StateFactory.create(
            false
        );
        this.progressValue = new AnimatableFloat(
            0.0F
        );
        this.durationValue = new LongStateHolder(
            0L
        );
        this.targetProgress = new AnimatableFloat(
            1.0F
        );
        String sourceName = name.concat(" source");
        this.sourceLabel = new NamedItem(
            sourceName
        );
        String targetName = name.concat(" target");
        this.targetLabel = new NamedItem(
            targetName
        );
        this.startTime = -1L;
        this.endTime = -1L;
        this.pauseTime = -1L;
        this.resumeTime = -1L;
    }
}
