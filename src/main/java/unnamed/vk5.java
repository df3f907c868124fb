/*
 * Captures the chip's route state, view model, taxi flag, three callbacks, modifier and changed
 * flags, and on a restart calls RouteInfoChip again with them in the constructor's order, with
 * only the composer new.
 */
package unnamed;

/**
 * Reruns RouteComposables2.RouteInfoChip with the same arguments on recomposition.
 */
public final class vk5 implements wk1 {
    public final RouteState state;
    public final RouteViewModel viewModel;
    public final boolean taxiEnabled;
    public final gk1 onNavigate;
    public final gk1 onPickTime;
    public final ik1 onMeasured;
    public final jr2 modifier;
    public final int changed;

    public vk5(RouteState state, RouteViewModel viewModel, boolean taxiEnabled, gk1 onNavigate, gk1 onPickTime, ik1 onMeasured, jr2 modifier, int changed) {
        this.state = state;
        this.viewModel = viewModel;
        this.taxiEnabled = taxiEnabled;
        this.onNavigate = onNavigate;
        this.onPickTime = onPickTime;
        this.onMeasured = onMeasured;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The flags are the captured ones with bit 0 set (6 becomes 7); the incoming changedArg
        // does not replace them.
        RouteComposables2.RouteInfoChip(state, viewModel, taxiEnabled, onNavigate, onPickTime, onMeasured, modifier, (sl1) composer, vr0.a0(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
