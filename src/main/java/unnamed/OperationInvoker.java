/*
 * Runs one of five render calls on the Composer passed as the first argument, chosen by op, always
 * giving it callback and an interleaveBits value, then returns the Unit instance as the Function2
 * result.
 */
package unnamed;

public final class OperationInvoker implements Function2 {

    public final byte op;
    public final Modifier2 callback;

    public OperationInvoker(Modifier2 onBack, int arg1, byte op) {
        this.op = op;
        this.callback = onBack;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (this.op) {
            case 0:
                AppUi.renderToolbar(this.callback, composer, UiHelpers2.interleaveBits(1));
                break;
            case 1:
                AccountContent.adHintBanner(this.callback, composer, UiHelpers2.interleaveBits(1));
                break;
            case 2:
                BannerUi.renderBanner(this.callback, composer, UiHelpers2.interleaveBits(1));
                break;
            case 3:
                AppUtils2.renderPackList(this.callback, composer, UiHelpers2.interleaveBits(1));
                break;
            // Every op outside 0 to 3 ends here, and only this branch passes 7 rather than 1 to
            // interleaveBits.
            default:
                ScreenUi.renderScreen(this.callback, composer, UiHelpers2.interleaveBits(7));
        }
        return UnitValue.INSTANCE;
    }
}
