package unnamed;

import java.util.List;

/**
 * A transit route found by the offline planner, before it becomes a TransitRoute: its legs
 * (WalkLeg, TransitLeg), departure and arrival (seconds of the service day), duration, walked
 * metres, waiting seconds, ridden metres, transfers, fare, the routes it rides, the key of its trips
 * ("tripId:from-to" joined by "|", "walk" for walking only), frequencyLabel ("first_departure" when
 * a frequency-based first ride was moved to a rounded start) with that rounded first departure,
 * and the tags the planner gives it.
 */
public final class RouteCandidate {
    public final List legs;
    public final double departureTime;
    public final long arrivalTime;
    public final long duration;
    public final int walkDistance;
    public final double waitTime;
    public final long rideDistance;
    public final int transfers;
    public final Double fare;
    public final List<Long> routeIds;
    public final String patternKey;
    public final String frequencyLabel;
    public final Double firstDeparture;
    public List<String> tags;

    /** Kotlin's default-argument form: the mask leaves tags at its default, an empty list. */
    public RouteCandidate(List legs, double departureTime, long arrivalTime, long duration, int walkDistance, long waitTime,
            long rideDistance, int transfers, Double fare, List<Long> routeIds, String patternKey, String frequencyLabel,
            Double firstDeparture, int mask) {
        this.legs = legs;
        this.departureTime = departureTime;
        this.arrivalTime = arrivalTime;
        this.duration = duration;
        this.walkDistance = walkDistance;
        this.waitTime = waitTime;
        this.rideDistance = rideDistance;
        this.transfers = transfers;
        this.fare = fare;
        this.routeIds = routeIds;
        this.patternKey = patternKey;
        this.frequencyLabel = frequencyLabel;
        this.firstDeparture = firstDeparture;
        this.tags = EmptyItems.INSTANCE;
    }
}
