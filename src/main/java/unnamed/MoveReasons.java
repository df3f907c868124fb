package unnamed;

/** The move reasons AnimationStepAction kind 0 names. */
public final class MoveReasons {
    public static final MoveReason DEFAULT = new MoveReason();

    private MoveReasons() {
    }
}
