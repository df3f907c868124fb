package unnamed;

/**
 * Reruns RouteComposables2.RouteOptions with the same arguments on recomposition.
 */
public final class m34 implements wk1 {
    public final RouteViewModel viewModel;
    public final RouteState state;
    public final java.util.Set selected;
    public final ik1 onToggle;
    public final gk1 onPrimary;
    public final gk1 onSecondary;
    public final boolean landscape;
    public final jr2 modifier;
    public final int changed;

    public m34(RouteViewModel viewModel, RouteState state, java.util.Set selected, ik1 onToggle, gk1 onPrimary, gk1 onSecondary, boolean landscape, jr2 modifier, int changed) {
        this.viewModel = viewModel;
        this.state = state;
        this.selected = selected;
        this.onToggle = onToggle;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.landscape = landscape;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        RouteComposables2.RouteOptions(viewModel, state, selected, onToggle, onPrimary, onSecondary, landscape, modifier, (sl1) composer, vr0.a0(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
