package unnamed;

/** ContentLambda6 kind 17: elapsed against the target's total. */
public final class ProgressState {
    public long elapsed;
    public Target target;

    public static final class Target {
        public long total;
    }
}
