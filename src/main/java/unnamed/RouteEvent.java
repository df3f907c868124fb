package unnamed;

import java.util.Set;
import tm.takmyn.core.model.Maneuver;

/**
 * A maneuver of a route placed on the route's polyline: the point index it happens at, its leg,
 * whether it ends its leg and whether it ends the route. Route progress sorts events by index and
 * spreads the route's time over the polyline by them.
 */
public final class RouteEvent {
    // Arrivals take no time of their own, so they do not split the time of the step before them.
    public static final Set<String> UNTIMED_TYPES = ArrayStats.toSet(new String[]{"destination", "destination_left", "destination_right"});

    public final Maneuver maneuver;
    public final int index;
    public final int legIndex;
    public final boolean isLastInLeg;
    public final boolean isFinal;
    // The point index under the names the sort and the navigation fix handler read.
    public final int order;
    public final int segment;
    // A stop between legs (ends its leg, not the route): the fix handler announces it as a via point.
    public final boolean merge;
    public final boolean done;
    // Arrivals are spoken by the arrival check, so the turn alerts skip them.
    public static final Set<String> skipKinds = UNTIMED_TYPES;

    public RouteEvent(Maneuver maneuver, int index, int legIndex, boolean isLastInLeg, boolean isFinal) {
        this.maneuver = maneuver;
        this.index = index;
        this.legIndex = legIndex;
        this.isLastInLeg = isLastInLeg;
        this.isFinal = isFinal;
        this.order = index;
        this.segment = index;
        this.merge = isLastInLeg;
        this.done = isFinal;
    }

    // The street under the name the navigation fix handler reads.
    public final String streetName() {
        return this.maneuver.street;
    }

    // The trip updater compares events with maneuvers by street.
    public final String getStreetName() {
        return this.maneuver.street;
    }
}
