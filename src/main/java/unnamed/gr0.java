package unnamed;

/**
 * Lambda group (kind 13): RouteComposables2.RouteScreen's launched effect on the fit requests and the active flag.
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
        // A fit request or the details opening or closing: the map frames the routes and stops (BackgroundTaskCoroutine
        // kind 13, which takes these captures).
        return new BackgroundTaskCoroutine(viewModel, container, uiState, null, (byte) 13).invoke(p1, p2);
    }
}
