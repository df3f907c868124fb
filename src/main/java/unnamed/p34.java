/*
 * Draws both buttons of the route screen's confirm dialog from one class. Kind 0 gets the OK
 * label; any other kind gets the cancel label. Every click first sets showConfirmDialog to false.
 * Only kind 0 then stores the consent through the container's settings and asks the view model to
 * start navigation.
 */
package unnamed;

/**
 * Lambda group: kinds 0 and 1 are the confirm and dismiss buttons of RouteScreen's confirm dialog.
 */
public final class p34 implements wk1, xk1 {
    public final Object container;
    public final RouteViewModel viewModel;
    public final Object navigator;
    public final Object showConfirmDialog;
    public final Object strings;
    public final byte kind;

    public p34(Object container, RouteViewModel viewModel, Object navigator, Object showConfirmDialog, Object strings, byte kind) {
        this.container = container;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.showConfirmDialog = showConfirmDialog;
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
        // Kind 0 confirms (starts navigation), kind 1 dismisses; both close the dialog.
        ExtendedContext s = (ExtendedContext) strings;
        // Only kind 0 counts as confirm; kind 1 and any other value get the cancel label and,
        // below, only close the dialog.
        String label = kind == 0 ? s.okLabel() : s.cancelLabel();
        kotlin.jvm.functions.Function3 text = (scope, inner, flags) -> {
            Texts.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, inner, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        };
        androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) () -> {
            ((androidx.compose.runtime.MutableState) showConfirmDialog).setValue(Boolean.FALSE);
            if (kind == 0) {
                // Agreeing stores the traffic-sharing consent (SettingsUpdate kind 7), so start asks no more.
                ((AppContainer) container).settings.runAsync(new SettingsUpdate((byte) 7, Boolean.TRUE));
                // Navigation starts right after runAsync returns; this line does not wait on any
                // result from the consent write.
                viewModel.startNavigation();
            }
            return kotlin.Unit.INSTANCE;
        }, androidx.compose.ui.Modifier.Companion, false, null, null, null, null, null, null, text, Composer.real(c), 0, 508);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object b(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
