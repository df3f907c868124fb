package unnamed;

/**
 * Opens a dialog by setting its flag: the settings screen's (tag 1 restrictions, 2 clear cache, 3 clear history) and the
 * friends list's sharing dialog (tag 18, PartnerHeaderContent's tap).
 */
public final class ShowDialogAction implements Action2 {
    public final InstallFlag dialog;
    public final byte tag;

    public ShowDialogAction(InstallFlag dialog, byte tag) {
        this.dialog = dialog;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        this.dialog.setValue(Boolean.TRUE);
        return UnitValue.INSTANCE;
    }
}
