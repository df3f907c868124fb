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
        // The options sheet: the routes found (a tap opens one), or the load's state, then the start buttons.
        ExtendedContext s = (ExtendedContext) strings;
        RouteLoad result = state.getResult();
        if (result instanceof RouteLoading) {
            AppUi.loading(null, Composer.real(c), 0);
        } else if (result instanceof RoutesLoaded) {
            java.util.List routes = ((RoutesLoaded) result).getRoutes();
            for (int i = 0; i < routes.size(); i++) {
                tm.takmyn.core.model.Route route = (tm.takmyn.core.model.Route) routes.get(i);
                int index = i;
                AppUi.listItem(s.formatDuration(route.durationS), null, s.formatDistance(route.distanceM), null, null,
                        null, 1, () -> {
                            viewModel.openRouteDetails(index);
                            return kotlin.Unit.INSTANCE;
                        }, Composer.real(c), 0, 0);
            }
        } else if (result instanceof TransitLoaded) {
            java.util.List routes = ((TransitLoaded) result).getRoutes();
            for (int i = 0; i < routes.size(); i++) {
                int index = i;
                AppUi.listItem(TransitRouteUi.formatRouteSummary(s, (tm.takmyn.core.model.TransitRoute) routes.get(i)), null, null, null,
                        null, null, 1, () -> {
                            viewModel.openRouteDetails(index);
                            return kotlin.Unit.INSTANCE;
                        }, Composer.real(c), 0, 0);
            }
        } else if (result instanceof RoutePlanFailed) {
            Texts.text(s.routeErrorFailed(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 262142);
        }
        if (result instanceof RoutesLoaded || result instanceof TransitLoaded) {
            RouteComposables2.ActionButtons(onPrimary, onSecondary, () -> {
                tm.takmyn.core.model.Route selectedRoute = viewModel.selectedRoute();
                RouteComposables2.shareRoute(viewModel, context, s,
                        selectedRoute == null ? null : s.formatDuration(selectedRoute.durationS));
                return kotlin.Unit.INSTANCE;
            }, c, 0);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object b(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
