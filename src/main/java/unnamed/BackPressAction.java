package unnamed;

import androidx.compose.ui.focus.FocusManager;

/**
 * The route-point search sheet's back button (AdComposable kind 0 builds kind 2): the field's focus is cleared and
 * the sheet closes.
 */
public final class BackPressAction implements Action2 {
    public final FocusManager focusManager;
    public final RouteViewModel viewModel;
    public final byte kind;

    public BackPressAction(FocusManager focusManager, RouteViewModel viewModel, byte kind) {
        this.focusManager = focusManager;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.focusManager.clearFocus(false);
        this.viewModel.closeSearchSheet();
        return UnitValue.INSTANCE;
    }
}
