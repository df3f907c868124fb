package unnamed;

/** Opens one of the settings screen's dialogs (tag 1 restrictions, 2 clear cache, 3 clear history): sets its flag. */
public final class ShowDialogAction implements Action2 {
    public final ChannelHolder dialog;
    public final byte tag;

    public ShowDialogAction(ChannelHolder dialog, byte tag) {
        this.dialog = dialog;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        this.dialog.setValue(Boolean.TRUE);
        return UnitValue.INSTANCE;
    }
}
