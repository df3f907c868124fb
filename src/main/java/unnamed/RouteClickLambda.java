package unnamed;

/**
 * A route-history row's tap (ComposeContentLambda2's default kind, the planner's history row): the row's view model and
 * history entry; kind 1 only. It plans the entry again in its mode through all its stops (RouteSelectionAction's
 * default mode, whose file is out of the build).
 */
public final class RouteClickLambda implements Action2 {
    public final RouteViewModel viewModel;
    public final RouteHistoryEntity entry;
    public final byte kind;

    public RouteClickLambda(RouteViewModel viewModel, RouteHistoryEntity entry, byte kind) {
        this.viewModel = viewModel;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        java.util.List<tm.takmyn.core.model.PlaceRef> places = new java.util.ArrayList<>();
        for (Object stop : tm.takmyn.data.RouteHistoryCache.decodeEntry(entry)) {
            tm.takmyn.data.RouteHistoryPoint point = (tm.takmyn.data.RouteHistoryPoint) stop;
            places.add(new tm.takmyn.core.model.PlaceRef(point.lat, point.lon, point.name, null, null, null, point.myLocation));
        }
        viewModel.planAgain(places, entry.mode);
        return UnitValue.INSTANCE;
    }
}
