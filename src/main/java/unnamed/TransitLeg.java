package unnamed;

import java.util.List;

/**
 * A ride of a transit route candidate: the trip pattern and the boarding and alighting positions on
 * it, the line's headway (minutes, Departure.scheduledTime), the wait before it, the ride's seconds
 * and metres, and its line (GeoPoint) clipped to the ridden part. The wait of a first ride on a
 * frequency-based line is shortened afterwards. The route builder reads the positions as
 * boardIndex and alightIndex, the ride's seconds as duration, and the headway and the wait (the
 * section's headwayMin and waitS) as departureTime and arrivalTime.
 */
public final class TransitLeg implements NetworkNode {
    public final int tripIndex;
    public final int fromIndex;
    public final int toIndex;
    public final double scheduledTime;
    public int waitTime;
    public final int rideTime;
    public final double distance;
    public final List<GeoPoint> points;
    public final int boardIndex;
    public final int alightIndex;
    public final int duration;
    public final double departureTime;

    public TransitLeg(int tripIndex, int fromIndex, int toIndex, double scheduledTime, int waitTime, int rideTime, int distance, List<GeoPoint> points) {
        this.tripIndex = tripIndex;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        this.scheduledTime = scheduledTime;
        this.waitTime = waitTime;
        this.rideTime = rideTime;
        this.distance = distance;
        this.points = points;
        this.boardIndex = fromIndex;
        this.alightIndex = toIndex;
        this.duration = rideTime;
        this.departureTime = scheduledTime;
    }

    // The wait as it stands once the planner has shortened it.
    public final int getArrivalTime() {
        return waitTime;
    }
}
