package unnamed;

/**
 * Value-change callbacks of SettingsRowsContent's text fields (kinds 7, 9 and 10): each stores the typed text in
 * its field's state.
 */
public final class StateUpdate implements Callback3 {
    public final InstallFlag state;
    public final byte kind;

    public StateUpdate(InstallFlag state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        this.state.setValue(text);
        return kotlin.Unit.INSTANCE;
    }
}
