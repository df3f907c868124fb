/*
 * Holds the view model, strings and extras flag captured for the alternatives error's action row,
 * and exposes one body through both composable interfaces: the three-argument b drops its scope
 * and forwards to invoke.
 */
package unnamed;

/**
 * Lambda group (kind 2): the action row under the alternatives error of RouteComposables2.TransportModeContent.
 */
public final class l34 implements wk1, xk1 {
    public final byte kind;
    public final RouteViewModel viewModel;
    public final Object strings;
    public final boolean showExtras;

    public l34(byte kind, RouteViewModel viewModel, Object strings, boolean showExtras) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.strings = strings;
        this.showExtras = showExtras;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("alternatives error actions: which actions show is unknown");
    }

    @Override
    public Object b(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
