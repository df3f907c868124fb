package unnamed;

/**
 * A route-history row's trailing content (ComposeContentLambda2's default kind, the planner's history row): the row's
 * view model, history entry and strings; kind 2 only. Its body is lost: it draws nothing.
 */
public final class RouteItemLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RouteViewModel viewModel;
    public final RouteHistoryEntity entry;
    public final NavigationStrings strings;
    public final byte kind;

    public RouteItemLambda(RouteViewModel viewModel, RouteHistoryEntity entry, NavigationStrings strings, byte kind) {
        this.viewModel = viewModel;
        this.entry = entry;
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return UnitValue.INSTANCE;
    }
}
