package unnamed;

/** Why a gesture moved, as AnimationStepAction kind 0 names it (MoveReasons.DEFAULT). */
public final class MoveReason {
}
