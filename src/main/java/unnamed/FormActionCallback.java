package unnamed;

/**
 * One of the four dialog buttons of EditScreenLambda kind 1 (bytes 4 to 7, in emission order): the dialog's shown
 * flag is cleared, then the button's action runs.
 */
public final class FormActionCallback implements gk1 {
    public final gk1 action;
    public final cu2 shown;
    public final byte kind;

    public FormActionCallback(gk1 action, cu2 shown, byte kind) {
        this.action = action;
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        shown.setValue(Boolean.FALSE);
        action.a();
        return UnitValue.INSTANCE;
    }
}
