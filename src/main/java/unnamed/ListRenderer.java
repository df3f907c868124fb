package unnamed;

import java.util.List;

import tm.takmyn.core.model.StopRoute;
import tm.takmyn.core.model.TransitRouteSummary;

/**
 * A row of the transit lists that DispatchLambda lays out with items(count, ...): kind 6 a line of the lines list
 * (TransitComposables.RouteSummaryRow; a tap opens the line), kind 7 a route calling at the stop
 * (UiHelpers.StopRouteCard; a tap opens the route at the variant that calls there). items holds the rows, target the
 * back stack. Kind 1 (DispatchLambda case 3) is built by nothing.
 */
public final class ListRenderer implements ComposableRenderer {
    public final Object items;
    public final Object state;
    public final Object target;
    public final byte kind;

    public ListRenderer(Object items, Object state, Object target, byte kind) {
        this.items = items;
        this.state = state;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object render(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope itemScope = (ItemScope) scope;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        NavBackStack backStack = (NavBackStack) this.target;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            Object item = ((List) items).get(index);
            // The tap is remembered for its row and the back stack.
            boolean invalid = composer.h(item) | composer.h(backStack);
            Object onClick = composer.O();
            if (kind == 6) {
                TransitRouteSummary route = (TransitRouteSummary) item;
                if (invalid || onClick == EmptyMarker.INSTANCE) {
                    onClick = (Action2) () -> {
                        backStack.push(new RouteItem(route.id, null));
                        return UnitValue.INSTANCE;
                    };
                    composer.k0(onClick);
                }
                TransitComposables.RouteSummaryRow(route, (Action2) onClick, (sl1) composer, 0);
            } else {
                StopRoute route = (StopRoute) item;
                if (invalid || onClick == EmptyMarker.INSTANCE) {
                    onClick = (Action2) () -> {
                        backStack.push(new RouteItem(route.routeId, route.variantId));
                        return UnitValue.INSTANCE;
                    };
                    composer.k0(onClick);
                }
                UiHelpers.StopRouteCard(route, (Action2) onClick, composer, 0);
            }
        } else {
            composer.U();
        }
        return UnitValue.INSTANCE;
    }
}
