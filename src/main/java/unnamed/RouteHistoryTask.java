package unnamed;

/**
 * Route-history tasks launched in the route view model's scope: kind 13 is RouteSelectionAction kind 0's, over the
 * view model and a history entry. Its body is in no file, and nothing builds RouteSelectionAction kind 0 (the history
 * row's trailing content, RouteItemLambda, is lost too): it throws.
 */
public final class RouteHistoryTask implements Function2 {
    public final RouteViewModel viewModel;
    public final RouteHistoryEntity entry;
    public final byte kind;

    public RouteHistoryTask(RouteViewModel viewModel, RouteHistoryEntity entry, kotlin.coroutines.Continuation continuation, byte kind) {
        this.viewModel = viewModel;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("route history task kind " + this.kind + ": its body is lost");
    }
}
