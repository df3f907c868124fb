package unnamed;

/**
 * RouteComposables2.RouteScreen's primary action (start).
 */
public final class e44 implements gk1 {
    public final Object container;
    public final wg2 launcher;
    public final RouteViewModel viewModel;
    public final Object navigator;
    public final Object config;
    public final Object uiState;
    public final Object settings;
    public final Object showConfirmDialog;

    public e44(Object container, wg2 launcher, RouteViewModel viewModel, Object navigator, Object config, Object uiState, Object settings, Object showConfirmDialog) {
        this.container = container;
        this.launcher = launcher;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.config = config;
        this.uiState = uiState;
        this.settings = settings;
        this.showConfirmDialog = showConfirmDialog;
    }

    @Override
    public Object a() {
        // Start, as the first commit's StartNavigationAction: without location permission it only asks for it; car
        // and taxi with traffic on first ask the traffic-sharing consent while it is unset; else navigation starts on
        // the selected route and its screen opens. A failure comes back as the NAV_FAILED notice.
        if (!((AppContainer) container).mapConfig.isReady()) {
            launcher.launcher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
            return kotlin.Unit.INSTANCE;
        }
        tm.takmyn.core.model.AppConfig appConfig = (tm.takmyn.core.model.AppConfig) ((androidx.compose.runtime.State) config).getValue();
        boolean trafficDisabled = appConfig != null && appConfig.features != null && !appConfig.features.traffic;
        String mode = ((RouteState) ((androidx.compose.runtime.State) uiState).getValue()).mode;
        if ((mode.equals("car") || mode.equals("taxi"))
                && ((NotificationSettings) ((androidx.compose.runtime.State) settings).getValue()).pending == null && !trafficDisabled) {
            ((androidx.compose.runtime.MutableState) showConfirmDialog).setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        }
        tm.takmyn.core.model.Route route = viewModel.selectedRoute();
        if (route != null && viewModel.startNavigation()) {
            ((NavBackStack) navigator).push(new UnknownLink(route.id));
        }
        return kotlin.Unit.INSTANCE;
    }
}
