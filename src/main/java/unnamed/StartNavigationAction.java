/*
 * Zero-argument action that starts route navigation or first asks for what it needs. If the map
 * config is not ready, it requests location permission. Otherwise it either starts navigation on
 * the view model and pushes a destination for the selected route onto the back stack, or it only
 * sets navigationRequestedState to true.
 */
package unnamed;

import tm.takmyn.core.model.AppConfig;
import tm.takmyn.core.model.Features;
import tm.takmyn.core.model.Route;

public final class StartNavigationAction extends FunctionReference implements Action2 {
    public final RouteViewModel viewModel;
    public final NavBackStack navigator;
    public final StateFlowHolder routeState;
    public final InstallFlag travelModeState;
    public final StateFlowHolder navigationState;
    public final InstallFlag navigationRequestedState;
    public final LocationPermissionRequester locationPermissionRequester;
    public final AppContainer appContainer;

    public StartNavigationAction(AppContainer appContainer, LocationPermissionRequester locationPermissionRequester, RouteViewModel routePlannerViewModel, NavBackStack navigator, InstallFlag routeState, InstallFlag travelModeState, InstallFlag navigationState, InstallFlag navigationRequestedState) {
        super(0, ParamsHelper.class, "startNavigation", "RoutePlannerContent$startNavigation(Ltm/takmyn/AppContainer;Ltm/takmyn/core/location/LocationPermissionRequester;Ltm/takmyn/ui/route/RoutePlannerViewModel;Ltm/takmyn/ui/shell/Navigator;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;)V", 0);
        this.appContainer = appContainer;
        this.locationPermissionRequester = locationPermissionRequester;
        this.viewModel = routePlannerViewModel;
        this.navigator = navigator;
        this.routeState = routeState;
        this.travelModeState = travelModeState;
        this.navigationState = navigationState;
        this.navigationRequestedState = navigationRequestedState;
    }

    @Override
    public final Object invoke() {
        if (!this.appContainer.mapConfig.isReady()) {
            this.locationPermissionRequester.request();
        } else {
            AppConfig appConfig = (AppConfig) this.routeState.getValue();
            boolean trafficDisabled = false;
            // trafficDisabled is true only when the config and its features both exist and
            // features.traffic is false. A missing config or missing features counts as traffic
            // enabled.
            if (appConfig != null) {
                Features features = appConfig.features;
                if (features != null && !features.traffic) {
                    trafficDisabled = true;
                }
            }
            StateFlowHolder travelModeState = this.travelModeState;
            // Navigation starts directly when the mode is neither "car" nor "taxi", when the
            // navigation state already has a pending value, or when traffic is disabled. Only a
            // car or taxi trip with nothing pending and traffic enabled takes the request-flag
            // branch.
            if (!((TravelModeState) travelModeState.getValue()).mode.equals("car") && !((TravelModeState) travelModeState.getValue()).mode.equals("taxi")
                    || ((NotificationSettings) this.navigationState.getValue()).pending != null || trafficDisabled) {
                RouteViewModel viewModel = this.viewModel;
                Route route = viewModel.selectedRoute();
                // The destination is pushed only when a route is selected and startNavigation()
                // returns true; otherwise nothing changes.
                if (route != null && viewModel.startNavigation()) {
                    UnknownLink destination = new UnknownLink(route.id);
                    this.navigator.push(destination);
                }
            } else {
                Boolean requested = Boolean.TRUE;
                this.navigationRequestedState.setValue(requested);
            }
        }
        return UnitValue.INSTANCE;
    }
}
