/*
 * A no-argument action over a StateTransition that returns a Boolean chosen by kind. Kind 0
 * combines three state checks, and any other kind returns isSettled.
 */
package unnamed;

public final class VisibilityCheck implements Action2 {
    public final byte kind;
    public final StateTransition owner;

    public VisibilityCheck(StateTransition transition, byte kind) {

        this.kind = kind;
        this.owner = transition;
    }

    @Override
    public final Object invoke() {

        byte classKind = this.kind;
        StateTransition transition = this.owner;
        switch (classKind) {
            case 0:
                // True when the current state differs from the target, when the start time is
                // anything other than Long.MIN_VALUE, or when seeking is set; false only when none
                // of the three holds.
                return !StringUtils.areEqual(transition.currentStateHolder.getValue(), transition.getTargetState())
                        || transition.startTimeState.getLongValue() != Long.MIN_VALUE
                        || ((Boolean) transition.seekingState.getValue()).booleanValue();
            default:
                return transition.isSettled();
        }
    }
}
