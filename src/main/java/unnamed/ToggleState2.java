package unnamed;

/**
 * A switch's shown value and where a flip goes: ActionTask2 kind 19 passes the opposite of checked
 * to checkedState (that kind is all that reads it; no first-commit file builds it).
 */
public final class ToggleState2 {
    public final boolean checked;
    public final CheckedChange checkedState;

    public ToggleState2(boolean checked, CheckedChange checkedState) {
        this.checked = checked;
        this.checkedState = checkedState;
    }

    /** Receives the new checked value. */
    public interface CheckedChange {
        void update(boolean checked);
    }
}
