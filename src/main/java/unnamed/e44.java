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
        // Start: navigation on the selected route; a failure comes back as the NAV_FAILED notice.
        viewModel.startNavigation();
        return kotlin.Unit.INSTANCE;
    }
}
