package unnamed;

/**
 * Click callbacks of SettingsRowsContent's option rows: kinds 4 (the row) and 5 (its radio button) both select the
 * row's option, storing its key in the state the list reads the selection from.
 */
public final class OptionAction implements Callback0 {
    public final String key;
    public final InstallFlag selection;
    public final byte kind;

    public OptionAction(String key, InstallFlag selection, byte kind) {
        this.key = key;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.selection.setValue(this.key);
        return kotlin.Unit.INSTANCE;
    }
}
