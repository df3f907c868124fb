/*
 * Captures every argument of TransportModeContent plus its changed flags at construction, so a
 * restart can call it again unchanged, with only the composer new.
 */
package unnamed;

/**
 * Reruns RouteComposables2.TransportModeContent with the same arguments on recomposition.
 */
public final class v80 implements wk1 {
    public final PlanError error;
    public final RouteState state;
    public final boolean showExtras;
    public final RouteViewModel viewModel;
    public final gk1 onAction;
    public final int changed;

    public v80(PlanError error, RouteState state, boolean showExtras, RouteViewModel viewModel, gk1 onAction, int changed) {
        this.error = error;
        this.state = state;
        this.showExtras = showExtras;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The composer handed in is cast to sl1; the flags come from the captured field with bit 0
        // set, e.g. 0 becomes 1.
        RouteComposables2.TransportModeContent(error, state, showExtras, viewModel, onAction, (sl1) composer, vr0.a0(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
