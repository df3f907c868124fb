/*
 * Holds one immutable snapshot of a navigation session: the route and its version, the
 * destination, the current and next step, what remains, speed data, the camera alert, status
 * flags, position, course and session id. The constructor takes 24 values and also copies twelve
 * of them into alias fields that the turn-by-turn panel reads under other names, so each alias
 * always equals its source. equals, hashCode and toString use only the 24 primary fields, which is
 * enough because the aliases cannot differ. getId, getFreeDrive and isArrived are read-only views
 * over the same fields.
 */
package unnamed;

import tm.takmyn.core.model.Route;

/**
 * Snapshot of the navigation session state.
 */
public final class NavState {
    /**
     * mode and route must be non-null, because equals and hashCode call their methods directly;
     * the other object fields may be null.
     */
    public final String mode;
    public final Route route;
    /**
     * routeVersion is compared and hashed alongside route, so the same route with another version
     * makes a different state.
     */
    public final int routeVersion;
    public final RoutePoint destination;
    public final NavStep step;
    public final NavStep nextStep;
    public final double remainingM;
    public final double remainingS;
    public final long etaMillis;
    /**
     * speedKmh and speedLimitKmh may be null, and speeding is stored as given rather than derived
     * from them here.
     */
    public final Integer speedKmh;
    public final Integer speedLimitKmh;
    public final boolean speeding;
    public final CameraAlert camera;
    public final boolean offRoute;
    public final boolean rerouting;
    public final boolean rerouteFailed;
    public final boolean gpsLost;
    public final boolean arrived;
    public final GeoPoint position;
    public final long viaReachedAt;
    public final boolean offline;
    public final boolean sensorsOnly;
    /**
     * course may be null, and hashCode counts a null course as 0.
     */
    public final Double course;
    /**
     * sessionId is what getId returns, so snapshots from different sessions never compare equal
     * even when every other field matches.
     */
    public final long sessionId;
    // The turn-by-turn panel (MediaPlayerScreen) reads the state under its own names: its chips in their order (GPS
    // lost, the reroute that failed while off the route, off the route, rerouting offline, rerouting, a via point
    // just reached, a position from the sensors alone), the hazard ahead and what is left.
    public final NavStep currentStep;
    /**
     * The flag aliases map as follows: unavailable is gpsLost, loadingRoute is rerouteFailed,
     * deviated is offRoute, updatingRoute is rerouting, updateWarning is offline and staleData is
     * sensorsOnly.
     */
    public final boolean unavailable;
    public final boolean loadingRoute;
    public final boolean deviated;
    public final boolean updatingRoute;
    public final boolean updateWarning;
    /**
     * eventTime repeats viaReachedAt, and alert repeats camera.
     */
    public final long eventTime;
    public final boolean staleData;
    public final CameraAlert alert;
    /**
     * distanceLeft, timeLeft and arrivalTime repeat remainingM, remainingS and etaMillis.
     */
    public final double distanceLeft;
    public final double timeLeft;
    public final long arrivalTime;

    /**
     * Only the 24 primary values are parameters and the alias fields are assigned from them, so an
     * alias can change only by passing a new primary value.
     */
    public NavState(final String mode, final Route route, final int routeVersion, final RoutePoint destination,
            final NavStep step, final NavStep nextStep, final double remainingM, final double remainingS,
            final long etaMillis, final Integer speedKmh, final Integer speedLimitKmh, final boolean speeding,
            final CameraAlert camera, final boolean offRoute, final boolean rerouting, final boolean rerouteFailed,
            final boolean gpsLost, final boolean arrived, final GeoPoint position, final long viaReachedAt,
            final boolean offline, final boolean sensorsOnly, final Double course, final long sessionId) {
        this.mode = mode;
        this.route = route;
        this.routeVersion = routeVersion;
        this.destination = destination;
        this.step = step;
        this.nextStep = nextStep;
        this.remainingM = remainingM;
        this.remainingS = remainingS;
        this.etaMillis = etaMillis;
        this.speedKmh = speedKmh;
        this.speedLimitKmh = speedLimitKmh;
        this.speeding = speeding;
        this.camera = camera;
        this.offRoute = offRoute;
        this.rerouting = rerouting;
        this.rerouteFailed = rerouteFailed;
        this.gpsLost = gpsLost;
        this.arrived = arrived;
        this.position = position;
        this.viaReachedAt = viaReachedAt;
        this.offline = offline;
        this.sensorsOnly = sensorsOnly;
        this.course = course;
        this.sessionId = sessionId;
        // The aliases are filled last, from the parameters and never from separate inputs.
        this.currentStep = step;
        this.unavailable = gpsLost;
        this.loadingRoute = rerouteFailed;
        this.deviated = offRoute;
        this.updatingRoute = rerouting;
        this.updateWarning = offline;
        this.eventTime = viaReachedAt;
        this.staleData = sensorsOnly;
        this.alert = camera;
        this.distanceLeft = remainingM;
        this.timeLeft = remainingS;
        this.arrivalTime = etaMillis;
    }

    // The navigation session's counter (NavigationRequest.id), read as id by the flow collectors.
    public final long getId() {
        return sessionId;
    }

    // Free drive: guidance with no destination point left (the car screen then shows the road name only).
    public final boolean getFreeDrive() {
        return destination == null;
    }

    // The Kotlin readers ask whether the trip has arrived as isArrived.
    public final boolean isArrived() {
        return arrived;
    }

    @Override
    public final boolean equals(final Object obj) {
        // Compares the 24 primary fields in declaration order and returns at the first mismatch,
        // skipping the aliases. Double.compare treats NaN as equal to NaN and 0.0 as different
        // from -0.0, unlike ==.
        if (this == obj) return true;
        if (!(obj instanceof NavState)) return false;
        final NavState other = (NavState) obj;
        if (!this.mode.equals(other.mode)) return false;
        if (!this.route.equals(other.route)) return false;
        if (this.routeVersion != other.routeVersion) return false;
        if (!Objects2.areEqual(this.destination, other.destination)) return false;
        if (!Objects2.areEqual(this.step, other.step)) return false;
        if (!Objects2.areEqual(this.nextStep, other.nextStep)) return false;
        if (Double.compare(this.remainingM, other.remainingM) != 0) return false;
        if (Double.compare(this.remainingS, other.remainingS) != 0) return false;
        if (this.etaMillis != other.etaMillis) return false;
        if (!Objects2.areEqual(this.speedKmh, other.speedKmh)) return false;
        if (!Objects2.areEqual(this.speedLimitKmh, other.speedLimitKmh)) return false;
        if (this.speeding != other.speeding) return false;
        if (!Objects2.areEqual(this.camera, other.camera)) return false;
        if (this.offRoute != other.offRoute) return false;
        if (this.rerouting != other.rerouting) return false;
        if (this.rerouteFailed != other.rerouteFailed) return false;
        if (this.gpsLost != other.gpsLost) return false;
        if (this.arrived != other.arrived) return false;
        if (!Objects2.areEqual(this.position, other.position)) return false;
        if (this.viaReachedAt != other.viaReachedAt) return false;
        if (this.offline != other.offline) return false;
        if (this.sensorsOnly != other.sensorsOnly) return false;
        if (!Objects2.areEqual(this.course, other.course)) return false;
        if (this.sessionId != other.sessionId) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same 24 fields in the same order with a multiplier of 31, counting any null
        // nullable field as 0. The last step adds the hash of sessionId without a further
        // multiply.
        int result = this.mode.hashCode() * 31;
        result = (this.route.hashCode() + result) * 31;
        result = Logger3.hashInt(this.routeVersion, result, 31);
        result = (result + (this.destination == null ? 0 : this.destination.hashCode())) * 31;
        result = (result + (this.step == null ? 0 : this.step.hashCode())) * 31;
        result = (result + (this.nextStep == null ? 0 : this.nextStep.hashCode())) * 31;
        result = Hashing.hashDouble(this.remainingM, result, 31);
        result = Hashing.hashLong(Hashing.hashDouble(this.remainingS, result, 31), 31, this.etaMillis);
        result = (result + (this.speedKmh == null ? 0 : this.speedKmh.hashCode())) * 31;
        result = Hashing.hashBoolean((result + (this.speedLimitKmh == null ? 0 : this.speedLimitKmh.hashCode())) * 31, this.speeding, 31);
        result = (result + (this.camera == null ? 0 : this.camera.hashCode())) * 31;
        result = Hashing.hashBoolean(result, this.offRoute, 31);
        result = Hashing.hashBoolean(result, this.rerouting, 31);
        result = Hashing.hashBoolean(result, this.rerouteFailed, 31);
        result = Hashing.hashBoolean(result, this.gpsLost, 31);
        result = Hashing.hashBoolean(result, this.arrived, 31);
        result = (result + (this.position == null ? 0 : this.position.hashCode())) * 31;
        result = Hashing.hashLong(result, 31, this.viaReachedAt);
        result = Hashing.hashBoolean(result, this.offline, 31);
        result = Hashing.hashBoolean(result, this.sensorsOnly, 31);
        result = (result + (this.course == null ? 0 : this.course.hashCode())) * 31;
        return Long.hashCode(this.sessionId) + result;
    }

    @Override
    public final String toString() {
        // Prints the 24 primary fields in declaration order as name=value pairs and leaves out the
        // aliases. Hashing.appendDouble is given the remainingS label, its value and the etaMillis
        // label in one call.
        StringBuilder sb = new StringBuilder("NavState(mode=");
        sb.append(this.mode);
        sb.append(", route=");
        sb.append(this.route);
        sb.append(", routeVersion=");
        sb.append(this.routeVersion);
        sb.append(", destination=");
        sb.append(this.destination);
        sb.append(", step=");
        sb.append(this.step);
        sb.append(", nextStep=");
        sb.append(this.nextStep);
        sb.append(", remainingM=");
        sb.append(this.remainingM);
        Hashing.appendDouble(sb, ", remainingS=", this.remainingS, ", etaMillis=");
        sb.append(this.etaMillis);
        sb.append(", speedKmh=");
        sb.append(this.speedKmh);
        sb.append(", speedLimitKmh=");
        sb.append(this.speedLimitKmh);
        sb.append(", speeding=");
        sb.append(this.speeding);
        sb.append(", camera=");
        sb.append(this.camera);
        sb.append(", offRoute=");
        sb.append(this.offRoute);
        sb.append(", rerouting=");
        sb.append(this.rerouting);
        sb.append(", rerouteFailed=");
        sb.append(this.rerouteFailed);
        sb.append(", gpsLost=");
        sb.append(this.gpsLost);
        sb.append(", arrived=");
        sb.append(this.arrived);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", viaReachedAt=");
        sb.append(this.viaReachedAt);
        sb.append(", offline=");
        sb.append(this.offline);
        sb.append(", sensorsOnly=");
        sb.append(this.sensorsOnly);
        sb.append(", course=");
        sb.append(this.course);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append(")");
        return sb.toString();
    }
}
