package unnamed;

import android.location.Location;
import android.os.SystemClock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import tm.takmyn.core.model.Route;

/**
 * One navigation session (NavigationController.currentRoute): the route and its remaining stops, how
 * the session sits on the route (frame), the last fix's state, reroute and announcement bookkeeping.
 * NavigationController starts, reroutes and ends it; NavigationFixHandler updates it on every fix.
 * Times are elapsed realtime unless noted.
 */
public final class NavigationRequest {
    // The controller's session counter; NavState carries it as sessionId.
    public final long id;
    public final String mode;
    // The avoid options re-sent with each reroute request.
    public final List options;
    public final long startedAt = SystemClock.elapsedRealtime();
    public Route route;
    // Remaining stops; the first is the next one.
    public final ArrayList<RoutePoint> upcoming;
    public int stepIndex;
    public long waypointPassedAt;
    public final FrameState frame;
    // Bumped on each new route geometry; announcement keys are scoped by it.
    public int routeId;
    public boolean avoidTolls;
    public boolean finished;
    public boolean voiceActive;
    // A flush is waiting (DispatchTask kind 21 runs it once).
    public boolean pending;

    // The last fix: its time, location fix id and moving flag (duplicates are dropped), speed.
    public long lastFixTime;
    public long lastFixId;
    public boolean lastMoving;
    public double lastSpeed;
    // The last reliable moving fix.
    public boolean hasFix;
    public long lastFixMillis;
    public LatLng2 lastPoint;
    public Double heading;
    // The shown heading and point.
    public Double lastHeading;
    public LatLng2 snapPoint;
    // Only sensor dead reckoning is moving the position.
    public boolean sensorOnly;
    // Throttled location pushes.
    public Location lastLocation;
    public long lastLocationMillis;
    // Progress speed sampling.
    public long lastStepMillis;
    public double lastDistance;
    public boolean speeding;
    public long speedingSince;

    public boolean rerouting;
    public boolean rerouteQueued;
    public boolean rerouteFailed;
    public int rerouteCount;
    public int rerouteRequestId;
    public long lastRerouteMillis;
    public LatLng2 rerouteFrom;

    // Start announced; announcement flags per routeId * 100000 + event index.
    public boolean announced;
    public final HashMap<Integer, Integer> announcedFlags = new HashMap<>();
    public final HashSet<Long> announcedCameras = new HashSet<>();
    public final HashSet<Long> announcedEvents = new HashSet<>();
    // Route positions of the last spoken camera and event; NaN until one is spoken on this route.
    public double lastCameraAnnouncePosition = Double.NaN;
    public double lastEventAnnouncePosition = Double.NaN;
    // The nearest hazard ahead, shown while on route.
    public CameraAlert guidance;
    // Road events projected on the route, valid for the geometry they were made on (NavigationController
    // clears them when the geometry changes).
    public final HashMap<Long, EventProjection> eventProjections = new HashMap<>();
    public RouteProgress eventProjectionsGeometry;

    public NavigationRequest(long id, Route route, String mode, ArrayList<RoutePoint> upcoming, List options) {
        this.id = id;
        this.route = route;
        this.mode = mode;
        this.upcoming = upcoming;
        this.options = options;
        this.frame = new FrameState(new RouteProgress(route));
    }

    // The car modes, which the fix handler gives car alert distances: they upload traffic probes,
    // get speeding alerts and wider waypoint radii.
    public final boolean isDriving() {
        return "car".equals(this.mode) || "taxi".equals(this.mode);
    }

    // Road-event alerts (cameras, incidents ahead) as the controller reads them: the car modes
    // only, like the speeding alerts.
    public final boolean getAlertsEnabled() {
        return isDriving();
    }
}
