package unnamed;

/**
 * Sheet content of RouteComposables2.RouteOptions.
 */
public final class ak4 implements wk1, xk1 {
    public final RouteState state;
    public final RouteViewModel viewModel;
    public final Object strings;
    public final Object options;
    public final Object extraOptions;
    public final Object navigator;
    public final Object config;
    public final gk1 onSecondary;
    public final gk1 onPrimary;
    public final android.content.Context context;
    public final Object container;
    public final java.util.Set selected;
    public final ik1 onToggle;

    public ak4(RouteState state, RouteViewModel viewModel, Object strings, Object options, Object extraOptions, Object navigator, Object config, gk1 onSecondary, gk1 onPrimary, android.content.Context context, Object container, java.util.Set selected, ik1 onToggle) {
        this.state = state;
        this.viewModel = viewModel;
        this.strings = strings;
        this.options = options;
        this.extraOptions = extraOptions;
        this.navigator = navigator;
        this.config = config;
        this.onSecondary = onSecondary;
        this.onPrimary = onPrimary;
        this.context = context;
        this.container = container;
        this.selected = selected;
        this.onToggle = onToggle;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        sl1 c = composer instanceof sl1 ? (sl1) composer : Composer.of(composer);
        if (!c.R(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            c.U();
            return kotlin.Unit.INSTANCE;
        }
        // The sheet's body is the route screen list (RouteScreenLambda kind 1) in a LazyColumn: the collected options are
        // the saved places and the extra options the past routes, the config state prices the taxi and hides the failure
        // banner, the secondary action (asking for location) retries and the primary one starts the route.
        RouteScreenLambda list = new RouteScreenLambda(state, viewModel, (ExtendedContext) strings, selected, onToggle::invoke,
                (StateFlowHolder) extraOptions, (StateFlowHolder) options, (NavBackStack) navigator, onSecondary::invoke,
                (StateFlowHolder) config, onPrimary::invoke, context, (AppContainer) container);
        k70.j(androidx.compose.ui.Modifier.Companion, null, null, null, null, null, false, null, list::invoke, c, 6, 510);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object b(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
