package unnamed;

import java.util.List;

/**
 * A trip pattern as the offline transit data lists it: id, route, the stop ids in travel order,
 * the line (LatLng2 points, may be null), arrival and departure offsets per stop id in seconds (each
 * may be null), direction and headsign.
 */
public final class TripRecord {
    public final long id;
    public final long routeId;
    public final List stopIds;
    public final List shape;
    public final List arrivals;
    public final List departures;
    public final Integer direction;
    public final String headsign;

    public TripRecord(long id, long routeId, List stopIds, List shape, List arrivals, List departures, Integer direction, String headsign) {
        this.id = id;
        this.routeId = routeId;
        this.stopIds = stopIds;
        this.shape = shape;
        this.arrivals = arrivals;
        this.departures = departures;
        this.direction = direction;
        this.headsign = headsign;
    }
}
