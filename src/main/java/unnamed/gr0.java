package unnamed;

/**
 * Lambda group (kind 13): RouteComposables2.RouteScreen's launched effect on the selected route and the active flag.
 */
public final class gr0 implements wk1 {
    public final RouteViewModel viewModel;
    public final Object container;
    public final Object uiState;
    public final kotlin.coroutines.Continuation continuation;
    public final byte kind;

    public gr0(RouteViewModel viewModel, Object container, Object uiState, kotlin.coroutines.Continuation continuation, byte kind) {
        this.viewModel = viewModel;
        this.container = container;
        this.uiState = uiState;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Selected route or details flag changed: redraw the routes on the map (no zoom).
        viewModel.updateMapRoutes(false);
        return kotlin.Unit.INSTANCE;
    }
}
