package unnamed;

import java.util.List;
import kotlin.Unit;
import tm.takmyn.core.model.StopDetails;
import tm.takmyn.core.model.StopRoute;
import tm.takmyn.core.model.TransitRouteDetails;
import tm.takmyn.core.model.TransitRouteSummary;
import tm.takmyn.core.model.TransitVariant;
import tm.takmyn.core.model.VariantStop;

/**
 * The lazy list content of the transit sheets (ScreenContent kind 16 lines list, 17 route details, 18 stop
 * details); each kind keeps its five captured values.
 */
public final class ChipHelper implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final NavBackStack navBackStack;
    public final byte kind;

    public ChipHelper(Object first, Object second, Object third, Object fourth, NavBackStack navBackStack, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.navBackStack = navBackStack;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object listScope) {
        ListScope scope = ListScope.of(listScope);
        switch (kind) {
            case 12:
                lineRows(scope);
                break;
            case 14:
                routeRows(scope);
                break;
            case 15:
                stopRows(scope);
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }

    // Kind 12: the lines list, TransitRouteDetailsViewModel's lines (TransitRouteSummary, the fourth state) as
    // TransitComposables.RouteSummaryRow rows; a line opens its details (as a search result's "route" does). While
    // there is none to list, the list's own body (DispatchLambda kind 12, which reads the first state as the load,
    // LoadState) shows the load, its failure with a retry (TransitRouteDetailsViewModel.load) or that there are none.
    private void lineRows(ListScope scope) {
        List routes = (List) ((androidx.compose.runtime.State) fourth).getValue();
        if (routes.isEmpty()) {
            new DispatchLambda(first, second, third, fourth, navBackStack, kind).e(new ua2(scope.real));
            return;
        }
        for (int index = 0; index < routes.size(); index++) {
            TransitRouteSummary route = (TransitRouteSummary) routes.get(index);
            Action2 onClick = () -> {
                navBackStack.push(new RouteItem(route.id, null));
                return Unit.INSTANCE;
            };
            ListScope.item(scope, "line-" + index, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (itemScope, composer, changed) -> {
                TransitComposables.RouteSummaryRow(route, onClick, Composer.of(composer), 0);
                return Unit.INSTANCE;
            }, 0);
        }
    }

    // Kind 14: the line's title (ref and name, the operator under it), its schedule, then the selected variant's
    // stops; a stop opens its card.
    private void routeRows(ListScope scope) {
        TransitRouteDetails details = (TransitRouteDetails) first;
        // The line loads after the screen opens: until it is there, the line list's own body (DispatchLambda kind 14)
        // shows the load, or its failure with a retry (RouteDetailsViewModel.load), as the stop's (kind 15).
        if (details == null) {
            new DispatchLambda(details, (cu2) second, third, fourth, navBackStack, kind).e(new ua2(scope.real));
            return;
        }
        Object state = ((androidx.compose.runtime.State) second).getValue();
        TransitVariant variant = state instanceof RouteDetailsState ? ((RouteDetailsState) state).selectedVariant() : null;
        String title = details.ref == null ? details.name : details.name == null ? details.ref : details.ref + " " + details.name;
        row(scope, "title", title, details.operator, null);
        if (details.scheduleText != null) {
            row(scope, "schedule", details.scheduleText, null, null);
        }
        List stops = variant == null || variant.stops == null ? java.util.Collections.emptyList() : variant.stops;
        for (int index = 0; index < stops.size(); index++) {
            VariantStop stop = (VariantStop) stops.get(index);
            row(scope, "stop-" + index, stop.stopName, null, (Function0) () -> {
                navBackStack.push(new StopItem(stop.stopId, stop.stopName, new LatLng2(stop.latitude, stop.longitude)));
                return Unit.INSTANCE;
            });
        }
    }

    // Kind 15: the stop's name, then a row per line calling there (ref and name, its direction under it); a line
    // opens its details at the variant that calls here.
    private void stopRows(ListScope scope) {
        StopDetails details = (StopDetails) first;
        // The details load after the screen opens: until they are there, the stop list's own body (DispatchLambda's
        // stop case) shows the load, or its failure with a retry (StopDetailsViewModel.retry).
        if (details == null) {
            new DispatchLambda(details, (cu2) second, third, fourth, navBackStack, kind).e(new ua2(scope.real));
            return;
        }
        row(scope, "title", details.stopName, null, null);
        List routes = details.routes;
        for (int index = 0; index < routes.size(); index++) {
            StopRoute route = (StopRoute) routes.get(index);
            String title = route.ref == null ? route.name : route.name == null ? route.ref : route.ref + " " + route.name;
            row(scope, "route-" + index, title, route.directionName, (Function0) () -> {
                navBackStack.push(new RouteItem(route.routeId, route.variantId));
                return Unit.INSTANCE;
            });
        }
    }

    private static void row(ListScope scope, String key, String title, String subtitle, Function0 onClick) {
        ListScope.item(scope, key, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (itemScope, composer, changed) -> {
            AppUi.listItem(title == null ? "" : title, null, subtitle, null, null, null, 1, onClick,
                    (androidx.compose.runtime.Composer) composer, 0, 0);
            return Unit.INSTANCE;
        }, 0);
    }
}
