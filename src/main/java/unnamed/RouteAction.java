/*
 * Composable lambda that keeps a route and, on each invoke, draws that route's traffic bar with
 * the composer it receives, then returns Unit2.INSTANCE.
 */
package unnamed;

import tm.takmyn.core.model.Route;

public final class RouteAction implements wk1 {
    public final byte variant;
    public final Route route;

    /**
     * The int argument is not stored; only route and variant are kept.
     */
    public RouteAction(Route route, int i, byte variant) {
        this.variant = variant;
        this.route = route;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit2 unit = Unit2.INSTANCE;
        BoxSize size = BoxSize.b;
        Route route = this.route;
        // changedArg is never read; the changed flags passed on always come from
        // interleaveBits(1).
        sl1 composer = (sl1) composerArg;
        // Every branch makes the same call, with BoxSize.b and interleaveBits(1).
        // trafficBar: RouteUiUtils' only (Route, Modifier, Composer, int) composable.
        switch (variant) {
            case 0:
                RouteUiUtils.trafficBar(route, size, composer, UiHelpers2.interleaveBits(1));
                return unit;
            case 1:
                RouteUiUtils.trafficBar(route, size, composer, UiHelpers2.interleaveBits(1));
                return unit;
            default:
                RouteUiUtils.trafficBar(route, size, composer, UiHelpers2.interleaveBits(1));
                return unit;
        }
    }
}
