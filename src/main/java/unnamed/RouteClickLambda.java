package unnamed;

/**
 * A route-history row's tap (ComposeContentLambda2's default kind, which nothing builds): the row's view model and
 * history entry; kind 1 only.
 */
public final class RouteClickLambda implements Action2 {
    public final RouteViewModel viewModel;
    public final RouteHistoryEntity entry;
    public final byte kind;

    public RouteClickLambda(RouteViewModel viewModel, RouteHistoryEntity entry, byte kind) {
        this.viewModel = viewModel;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("what tapping a route-history row does");
    }
}
