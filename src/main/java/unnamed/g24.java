package unnamed;

/**
 * Content of RouteComposables2.RouteInfoChip's surface.
 */
public final class g24 implements wk1, xk1 {
    public final RouteState state;
    public final boolean taxiEnabled;
    public final RouteViewModel viewModel;
    public final gk1 onPickTime;
    public final gk1 onNavigate;
    public final Object strings;

    public g24(RouteState state, boolean taxiEnabled, RouteViewModel viewModel, gk1 onPickTime, gk1 onNavigate, Object strings) {
        this.state = state;
        this.taxiEnabled = taxiEnabled;
        this.viewModel = viewModel;
        this.onPickTime = onPickTime;
        this.onNavigate = onNavigate;
        this.strings = strings;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        sl1 c = composer instanceof sl1 ? (sl1) composer : Composer.of(composer);
        if (!c.R(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            c.U();
            return kotlin.Unit.INSTANCE;
        }
        // The chip at the top of the map: the stops, the travel modes and the mode's options (a transit
        // chip opens the departure time picker).
        AppUi.column(androidx.compose.ui.Modifier.Companion, (kotlin.jvm.functions.Function2) (inner, flags) -> {
            sl1 ic = Composer.of(inner);
            RouteComposables2.RouteTimeline(state, viewModel, gr2.b, ic, 0);
            RouteComposables2.AvoidOptions(state, taxiEnabled, (ik1) mode -> {
                viewModel.setMode((String) mode);
                return kotlin.Unit.INSTANCE;
            }, ic, 0);
            RouteComposables2.RouteDetails(state, viewModel, onPickTime, ic, 0);
            return kotlin.Unit.INSTANCE;
        }, Composer.real(c));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object b(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
