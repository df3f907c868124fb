package unnamed;

import tm.takmyn.core.model.StopRoute;

/**
 * Selector of the stop screen's route sort (DispatchLambda, kind 8): a route's position in the fixed mode order
 * (TransitComposables.allowed, read right before this is built); a mode outside the list gives -1.
 */
public final class BaseRouteFilter implements ik1 {
    public final byte kind;

    public BaseRouteFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object e(Object route) {
        return TransitComposables.allowed.indexOf(((StopRoute) route).kind);
    }
}
