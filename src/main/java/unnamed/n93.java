package unnamed;

/**
 * Lambda group (kind 14): result callback of RouteComposables2.RouteScreen's permission launcher.
 */
public final class n93 implements ik1 {
    public final RouteViewModel viewModel;
    public final byte kind;

    public n93(RouteViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object e(Object p1) {
        // Location permission answered: with it granted, load the routes again (the current location
        // stop can now resolve).
        // The launcher asks several permissions (rr0.B), so the answer is a map of grants.
        if (((java.util.Map) p1).containsValue(Boolean.TRUE)) {
            viewModel.refresh(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
