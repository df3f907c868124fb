package unnamed;

/**
 * RouteBuilder's edge callbacks for TileGridIndex.findNearest, over the route's cost profile:
 * kind 0 edge filter (usable by the profile in either direction), kind 1 preferred edge (not on a
 * road the profile avoids), kinds 2 and 4 snap bias in metres (the profile's pedestrian cost),
 * kind 3 the retry's edge filter (usable and not avoided, so a re-snap leaves the avoided road).
 */
public final class RouteFn implements Callback3 {
    public final RoutingCostProfile profile;
    public final RouteBuilder builder;
    public final byte kind;

    public RouteFn(RoutingCostProfile profile, RouteBuilder builder, byte kind) {
        this.profile = profile;
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object edgeId) {
        int edge = ((Number) edgeId).intValue();
        TkgrGraph graph = this.builder.graph;
        switch (this.kind) {
            case 0:
                return this.profile.isAccessible(graph, edge, 0) || this.profile.isAccessible(graph, edge, 1);
            case 1:
                return !this.profile.hasAvoidFlag(graph, edge);
            case 2:
            case 4:
                return this.profile.pedestrianCost(graph, edge);
            case 3:
                return (this.profile.isAccessible(graph, edge, 0) || this.profile.isAccessible(graph, edge, 1)) && !this.profile.hasAvoidFlag(graph, edge);
            default:
                throw new IllegalStateException("RouteFn kind " + this.kind);
        }
    }
}
