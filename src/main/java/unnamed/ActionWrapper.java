package unnamed;

/**
 * Click actions over one flag, picked by kind. Kind 28 is the photo page's tap (PhotoGridItem): it turns the
 * viewer's bar flag over, so a tap hides the bar or shows it again.
 */
public final class ActionWrapper implements Action2 {
    public final InstallFlag flag;
    public final byte kind;

    public ActionWrapper(InstallFlag flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.flag.setValue(Boolean.valueOf(!((Boolean) this.flag.getValue()).booleanValue()));
        return UnitValue.INSTANCE;
    }
}
