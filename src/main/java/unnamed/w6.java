package unnamed;

/**
 * Lambda group (kind 3): RouteComposables2.RouteScreen's disposable effect tying the sheet controller to the view model.
 */
public final class w6 implements ik1 {
    public final RouteViewModel viewModel;
    public final Object container;
    public final RouteSheetController sheetController;
    public final int bottomInset;
    public final byte kind;

    public w6(RouteViewModel viewModel, Object container, RouteSheetController sheetController, int bottomInset, byte kind) {
        this.viewModel = viewModel;
        this.container = container;
        this.sheetController = sheetController;
        this.bottomInset = bottomInset;
        this.kind = kind;
    }

    @Override
    public Object e(Object p1) {
        // RouteSheetController has no members and nothing provides one (RouteScreen reads null): nothing
        // to tie. The view model draws its routes only once started (updateMapRoutes), so the screen starts it here
        // and, when it leaves, takes its routes off the shared layer as onCleared does.
        viewModel.setStarted(true);
        viewModel.updateMapRoutes(true);
        return (androidx.compose.runtime.DisposableEffectResult) () -> {
            viewModel.setStarted(false);
            viewModel.getMapController().routeLayer.clear(viewModel);
        };
    }
}
