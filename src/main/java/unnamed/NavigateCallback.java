package unnamed;

import android.content.Context;
import tm.takmyn.core.model.TransitRoute;

/**
 * The transit details' share button (ComposableContent kind 11): shares the trip summed up as the transit card's share
 * (RouteContextAction kind 0) sums it up.
 */
public final class NavigateCallback implements gk1 {
    public final Object strings;
    public final Object route;
    public final Object viewModel;
    public final Object context;
    public final byte kind;

    public NavigateCallback(Object strings, Object route, Object viewModel, Object context, byte kind) {
        this.strings = strings;
        this.route = route;
        this.viewModel = viewModel;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        ExtendedContext strings = (ExtendedContext) this.strings;
        RouteComposables2.shareRoute((RouteViewModel) viewModel, (Context) context, strings,
                TransitRouteUi.formatRouteSummary(strings, (TransitRoute) route));
        return kotlin.Unit.INSTANCE;
    }
}
