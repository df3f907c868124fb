package unnamed;

/**
 * Lambda group (shrunk name) of button contents built from the strings: kind 6 the wide button of RouteComposables2.ActionButtons, kinds 18, 19 and 20 the outlined buttons under the route errors,
 * kind 9 the departure picker's confirm (DetailsScreenContent kind 20).
 */
public final class i24 implements wk1, xk1 {
    public final Object strings;
    public final byte kind;

    public i24(Object strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        sl1 c = composer instanceof sl1 ? (sl1) composer : Composer.of(composer);
        if (!c.R(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            c.U();
            return kotlin.Unit.INSTANCE;
        }
        ExtendedContext s = (ExtendedContext) strings;
        String label;
        if (kind == 6) {
            label = s.navigateLabel();
        } else if (kind == 9) {
            label = s.okLabel();
        } else if (kind == 18) {
            label = s.routeErrorTryAgain();
        } else if (kind == 19 || kind == 20) {
            // The offline-maps buttons (js kinds 19 and 20).
            label = s.offlineMaps();
        } else {
            throw new UnsupportedOperationException("route error button " + kind + ": its label is unknown");
        }
        Texts.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object b(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
