package unnamed;

/**
 * A trip pattern of the offline transit network: id, route, direction, headsign, its stops (indices
 * into the network's stops, in travel order), departure offsets per stop from the first stop in
 * seconds, each stop's progress along the line, and the line itself (latitudes, longitudes and the
 * running distance in metres at each point). The planners read the stops as stops or stopIds, the
 * offsets as times or durations, and the line as shapeLats, shapeLons and shapeDistances.
 */
public final class RouteEntry {
    public final long id;
    public final long routeId;
    public final int direction;
    public final String headsign;
    public final int[] stopIndices;
    public final double[] times;
    public final double[] distances;
    public final double[] shapeLats;
    public final double[] shapeLons;
    public final double[] shapeDistances;
    public final int[] stops;
    public final int[] stopIds;
    public final double[] durations;

    public RouteEntry(long id, long routeId, int direction, String headsign, int[] stopIndices, double[] times, double[] distances, double[] shapeLats, double[] shapeLons, double[] shapeDistances) {
        this.id = id;
        this.routeId = routeId;
        this.direction = direction;
        this.headsign = headsign;
        this.stopIndices = stopIndices;
        this.times = times;
        this.distances = distances;
        this.shapeLats = shapeLats;
        this.shapeLons = shapeLons;
        this.shapeDistances = shapeDistances;
        this.stops = stopIndices;
        this.stopIds = stopIndices;
        this.durations = times;
    }
}
