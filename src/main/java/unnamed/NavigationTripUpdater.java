/*
 * Turns each navigation state passed to onNavigationUpdate into calls on the host navigation
 * manager. The first non-null state starts the host session, and arrival stops updates and the
 * mock position engine. A null state ends the session and resets the throttle. buildTrip converts
 * a state into a Trip with one step and one destination. It derives the step time from speed and
 * matches the maneuver against cached route events to find the street of the event before it.
 * sendTrip records the key list and time, and onNavigationUpdate compares them to send at once or
 * schedule a delayed send.
 */
package unnamed;

import android.os.SystemClock;

import androidx.car.app.CarContext;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;
import androidx.car.app.navigation.NavigationManager;
import androidx.car.app.navigation.model.Destination;
import androidx.car.app.navigation.model.Lane;
import androidx.car.app.navigation.model.Maneuver;
import androidx.car.app.navigation.model.NavigationModelAccess;
import androidx.car.app.navigation.model.Step;
import androidx.car.app.navigation.model.TravelEstimate;
import androidx.car.app.navigation.model.Trip;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import tm.takmyn.core.model.Route;
import kotlinx.coroutines.Job;

/**
 * Drives the car host's navigation session: starts and ends navigation, keeps the mock
 * position engine on the current route and throttles trip updates.
 */
public final class NavigationTripUpdater {
    private static final NavigationTripUpdaterCompanion Companion = new NavigationTripUpdaterCompanion();
    public final LaunchContext context;
    public final TaskScope scope;
    public final NavigationManager navigationApi;
    public final MockLocationHelper routeProgressUpdater;
    public boolean isNavigationStarted;
    /**
     * True from a successful navigationStarted call until a null state ends navigation. A failed
     * start leaves it false, so the next state retries.
     */
    public boolean isNavigationActive;
    /**
     * Session, route id and version of the route the mock engine was last started on. It is
     * cleared on arrival or on a null state, so the same route restarts afterwards.
     */
    public Triple lastRouteKey;
    /**
     * The initial -1000 makes the first elapsed-time check at least 1000 ms, so the first update
     * is sent at once.
     */
    public long lastUpdateTime = -1000L;
    /**
     * Holds the toKeyList result of the last sent state, not Step objects. It is compared with the
     * new key list to detect a changed trip.
     */
    public List lastSteps;
    /**
     * Pending delayed send. It is cancelled whenever a trip is sent directly, on arrival, and on a
     * null state.
     */
    public CoroutineJob updateJob;
    public CoroutineJob pendingJob;
    /**
     * Caches RouteProgress per session, route version and route id, so buildTrip rebuilds it only
     * when the route changes.
     */
    public final RouteProgressCache routeCache = new RouteProgressCache();

    public NavigationTripUpdater(LaunchContext context, TaskScope scope) {
        super();
        this.context = context;
        this.scope = scope;
        // Construction needs a CarContext in context.carContext, because the navigation manager is
        // resolved from it here.
        final NavigationManager api = ((CarContext) context.carContext).getCarService(NavigationManager.class);
        this.navigationApi = (NavigationManager) api;
        final AppContainer appContainer = (AppContainer) context.appContainer;
        this.routeProgressUpdater = new MockLocationHelper(appContainer);
    }

    /**
     * Gathers the fields that identify a distinct trip update: session, route id and version,
     * rerouting flag, maneuver type, street and exit, and destination name. A change in any of
     * them makes onNavigationUpdate send immediately instead of throttling.
     */
    public static List toKeyList(NavState state) {
        Long sessionId = state.sessionId;
        String componentType = state.route.id;
        Integer routeId = state.routeVersion;
        Boolean isRerouting = state.rerouting;
        NavStep maneuver = state.step;
        String stringName = null;
        String maneuverType = maneuver != null ? maneuver.type : null;
        String stringRes = maneuver != null ? maneuver.street : null;
        Integer meterText = maneuver != null ? maneuver.exitNumber : null;
        RoutePoint d = state.destination;
        if (d != null) {
            stringName = d.name;
        }
        return CollectionUtils.listOfNullable(sessionId, componentType, routeId, isRerouting, maneuverType, stringRes, meterText, stringName);
    }

    /**
     * Records the time and key before the call, so a failed updateTrip still counts as sent for
     * throttling. Failures are logged and not rethrown.
     */
    public final void sendTrip(NavState state, List steps, long now) {
        this.lastUpdateTime = now;
        this.lastSteps = steps;
        try {
            this.navigationApi.updateTrip(this.buildTrip(state));
        } catch (Exception e) {
            LogUtils.log("updateTrip failed: ", e.getMessage(), "CarNavigation");
        }
    }

    /**
     * Rerouting with no step yields a loading trip with no steps or destinations. Otherwise it
     * adds a step and its estimate when guidance resolves to a StepState, and always one
     * destination with the whole-trip estimate.
     */
    public final Trip buildTrip(NavState state) {
        final LaunchContext context = this.context;
        final RouteIconFactory iconFactory = (RouteIconFactory) context.iconFactory;
        final ExtendedContext extendedContext = context.getExtendedContext();
        final TripBuilder tripBuilder = new TripBuilder();
        final boolean isRerouting = state.rerouting;
        final double distanceToNavPointM = state.remainingM;
        final NavStep maneuver = state.step;
        final List destinationTravelEstimates = tripBuilder.destinationTravelEstimates;
        final List destinations = tripBuilder.destinations;
        final List stepTravelEstimates = tripBuilder.stepTravelEstimates;
        final List steps = tripBuilder.steps;
        // Only this branch sets the loading flag, and the final checks reject a loading trip that
        // has steps, so loading and step data never mix.
        if (isRerouting && maneuver == null) {
            tripBuilder.isLoading = true;
        } else {
            TravelEstimate tripEstimate = AppStrings.buildTravelEstimate(AppStrings.toTripProgress(state), null, 6);
            final ResolvedState guidance = AppStrings.buildGuidance(state, extendedContext);
            if (guidance instanceof StepState) {
                final CarStepModel stepModel = ((StepState) guidance).currentStep;
                final String roadName = stepModel.road;
                final List stepLanes = stepModel.lanes;
                String cueText = CoroutineUtil.join(new String[]{stepModel.cue, roadName, extendedContext.getInfoLine()});
                String secondaryText;
                // A road name that is null or blank after trimming gives no secondary text.
                if (roadName == null || (secondaryText = Strings.trim(roadName).toString()) == null || secondaryText.length() <= 0) {
                    secondaryText = null;
                }
                ArrayList<Lane> anyList = new ArrayList<>();
                final CarText create = CarText.create(cueText);
                // Each CarText is checked against the span allow list for its slot before it is
                // put into the step.
                SpanAllowList.distanceDurationIcon.checkText(create);
                final ManeuverSpec maneuverBuilder = AppStrings.toRoundaboutManeuver(stepModel);
                maneuverBuilder.icon = iconFactory.getMarkerIcon(stepModel.iconType);
                final Maneuver build = maneuverBuilder.build();
                CarText secondaryCarText;
                if (secondaryText != null) {
                    secondaryCarText = CarText.create(secondaryText);
                    SpanAllowList.distanceDuration.checkText(secondaryCarText);
                } else {
                    secondaryCarText = null;
                }
                // Lanes are copied one by one with a null check, so a null lane fails here and not
                // inside the step.
                final ArrayList carLanes = AppStrings.toCarLanes(stepLanes);
                final int size = carLanes.size();
                int index = 0;
                while (index < size) {
                    final Object item = carLanes.get(index);
                    index++;
                    final Lane lane = (Lane) item;
                    Objects.requireNonNull(lane);
                    anyList.add(lane);
                }
                CarIcon laneIcon = null;
                // The lane image is requested only when the step has lanes and a raw maneuver
                // exists.
                if (!stepLanes.isEmpty() && maneuver != null) {
                    laneIcon = iconFactory.getLaneIcon(stepLanes, maneuver.lanes);
                }
                final CarIcon carIcon = laneIcon;
                // Enforces that a lanes image comes with lane data. If the step's lanes convert to
                // an empty list while an image was returned, the build stops.
                if (laneIcon != null && anyList.isEmpty()) {
                    ErrorLog.throwIllegalArgument("A step must have lane data when the lanes image is set");
                    return null;
                }
                final Step step = NavigationModelAccess.step(build, anyList, carIcon, create, secondaryCarText);
                final double estimatedMeters = CloseUtils.sanitize(distanceToNavPointM);
                final double eta = CloseUtils.sanitize(state.remainingS);
                final double stepDistance = CloseUtils.sanitize(stepModel.distanceM);
                final Number userSpeedKmh = state.speedKmh;
                // Speed in m/s: the reported speed if plausible, else the average over the remaining route.
                double averageSpeedMs = 11.1;
                // A reported speed is used only if it is at least 2 m/s. Because intValue is taken
                // first, fractions of a km/h are dropped. Otherwise the code uses remaining
                // distance over remaining time clamped to 3–35 m/s, or the 11.1 default when
                // either is missing. Example: 50 km/h gives about 13.9 m/s; 5 km/h with 9000 m and
                // 600 s left gives 15 m/s.
                if (userSpeedKmh != null) {
                    double userMs = userSpeedKmh.intValue() / 3.6;
                    Double it2 = (Math.abs(userMs) <= Double.MAX_VALUE && userMs >= 2.0) ? Double.valueOf(userMs) : null;
                    averageSpeedMs = (it2 == null) ? ((estimatedMeters > 1.0 && eta > 0.0) ? MathUtils.clamp(estimatedMeters / eta, 3.0, 35.0) : 11.1) : it2.doubleValue();
                } else if (estimatedMeters > 1.0 && eta > 0.0) {
                    averageSpeedMs = MathUtils.clamp(estimatedMeters / eta, 3.0, 35.0);
                }
                // Step time is step distance over that speed, capped at the whole remaining time.
                // For example, 600 m at 15 m/s is 40 s, cut to 30 s if only 30 s remain.
                final long roundToLong = CoroutineUtil.roundToLong(CloseUtils.sanitize(stepDistance / averageSpeedMs));
                final long segmentTtaSeconds = CoroutineUtil.roundToLong(eta);
                final long stepEtaSeconds = roundToLong <= segmentTtaSeconds ? roundToLong : segmentTtaSeconds;
                // The step's arrival time is wall-clock now plus the step seconds converted to
                // milliseconds.
                final TravelEstimate stepEstimate = AppStrings.buildTravelEstimate(new CarEstimate(stepDistance, stepEtaSeconds, 1000L * stepEtaSeconds + System.currentTimeMillis()), null, 6);
                steps.add(step);
                stepTravelEstimates.add(stepEstimate);
                final Route route = state.route;
                String nextStepStreet = null;
                // Without a raw maneuver there is nothing to match, so no current road is set.
                if (maneuver != null) {
                    double maneuverDistanceM = maneuver.distanceM;
                    Triple key = new Triple(state.sessionId, state.routeVersion, route.id);
                    final RouteProgressCache cache = this.routeCache;
                    // The cache rebuilds only when session, route version or route id change. A
                    // RouteProgress that throws or has fewer than two points caches null, which
                    // skips the lookup until the key changes.
                    if (!key.equals((Triple) cache.cacheKey)) {
                        cache.cacheKey = key;
                        Object object;
                        try {
                            object = new RouteProgress(route);
                        } catch (Throwable th) {
                            object = new FailureResult2(th);
                        }
                        final RouteProgress progress = (RouteProgress) (object instanceof FailureResult2 ? null : object);
                        cache.cacheValue = progress == null || progress.points.size() < 2 ? null : progress;
                    }
                    RouteProgress previousRouteProgress = (RouteProgress) cache.cacheValue;
                    if (previousRouteProgress != null) {
                        final List previousEvents = previousRouteProgress.events;
                        // The value is total length minus the remaining distance, clamped to the
                        // route length. For example, 5000 m total with 1200 m left gives 3800 m.
                        double remainingRouteM = MathUtils.clamp(previousRouteProgress.totalLength - CloseUtils.sanitize(distanceToNavPointM), 0.0, previousRouteProgress.totalLength);
                        final IndexRange eventIndices = MathUtils.until(0, previousEvents.size());
                        final ArrayList matching = new ArrayList<>();
                        final Iterator indexIterator = eventIndices.iterator();
                        // Events of the same type, street and exit as the current maneuver.
                        while (true) {
                            final IndexIterator rangeIterator = (IndexIterator) indexIterator;
                            if (!rangeIterator.hasMore) {
                                break;
                            }
                            final Object eventIndex = rangeIterator.next();
                            final RouteEvent event = (RouteEvent) previousEvents.get(((Number) eventIndex).intValue());
                            final tm.takmyn.core.model.Maneuver eventManeuver = event.maneuver;
                            final String eventType = eventManeuver.type;
                            // Start events never match. Street and exit must be equal exactly,
                            // which includes both being null.
                            if (!Intrinsics.areEqual(eventType, "start") && Intrinsics.areEqual(eventType, maneuver.type) && Intrinsics.areEqual(event.getStreetName(), maneuver.street) && Intrinsics.areEqual(eventManeuver.roundaboutExit, maneuver.exitNumber)) {
                                matching.add(eventIndex);
                            }
                        }
                        // Of those, the one whose distance best matches the maneuver's distance.
                        final Iterator matchIterator = matching.iterator();
                        Object element;
                        if (!matchIterator.hasNext()) {
                            element = null;
                        } else {
                            element = matchIterator.next();
                            if (matchIterator.hasNext()) {
                                double best = Math.abs(previousRouteProgress.distanceToEvent((RouteEvent) previousEvents.get(((Number) element).intValue()), remainingRouteM) - CloseUtils.sanitize(maneuverDistanceM));
                                do {
                                    final Object candidate = matchIterator.next();
                                    final double score = Math.abs(previousRouteProgress.distanceToEvent((RouteEvent) previousEvents.get(((Number) candidate).intValue()), remainingRouteM) - CloseUtils.sanitize(maneuverDistanceM));
                                    // Ties keep the earlier index, because only a strictly smaller
                                    // distance difference replaces the best.
                                    if (Double.compare(best, score) > 0) {
                                        best = score;
                                        element = candidate;
                                    }
                                } while (matchIterator.hasNext());
                            }
                        }
                        final Integer nextEventIndex = (Integer) element;
                        if (nextEventIndex != null) {
                            int indexInt = nextEventIndex.intValue();
                            // The street shown is that of the event just before the match. A match
                            // at index 0 has no predecessor and sets no road.
                            if (indexInt != 0) {
                                final RouteEvent previousEvent = (RouteEvent) previousEvents.get(indexInt - 1);
                                String nextText = previousEvent.getStreetName();
                                if (nextText != null) {
                                    String str = Strings.trim(nextText).toString();
                                    if (str == null || str.length() <= 0) {
                                        str = null;
                                    }
                                    nextStepStreet = str;
                                }
                            }
                        }
                    }
                }
                // currentRoad stays unset when no street was found.
                if (nextStepStreet != null) {
                    tripBuilder.currentRoad = CarText.create(nextStepStreet);
                }
            }
            final DestinationBuilder destinationBuilder = new DestinationBuilder();
            final RoutePoint navDestinationPoint = state.destination;
            final CarText destinationName = CarText.create(CoroutineUtil.join(new String[]{navDestinationPoint != null ? navDestinationPoint.name : null, extendedContext.getDestinationLabel(), extendedContext.getInfoLine()}));
            destinationBuilder.name = destinationName;
            // The joined destination name must not be empty, otherwise the build stops.
            if (destinationName == null || destinationName.isEmpty()) {
                ErrorLog.throwIllegalArgument("Both name and address cannot be null or empty");
                return null;
            }
            final Destination destination = destinationBuilder.build();
            destinations.add(destination);
            destinationTravelEstimates.add(tripEstimate);
        }
        // The branches above add steps and destinations only together with their estimates, so
        // these checks fail only if that pairing breaks.
        if (destinations.size() != destinationTravelEstimates.size()) {
            ErrorLog.throwIllegalState("Destinations and destination travel estimates sizes must match");
            return null;
        } else if (steps.size() != stepTravelEstimates.size()) {
            ErrorLog.throwIllegalState("Steps and step travel estimates sizes must match");
            return null;
        } else if (tripBuilder.isLoading && !steps.isEmpty()) {
            ErrorLog.throwIllegalState("Step information may not be set while loading");
            return null;
        } else {
            return tripBuilder.build();
        }
    }

    /**
     * Handles three cases. A null state ends navigation and resets every field. An arrived state
     * stops updates and the mock engine but keeps the host session active. Any other state starts
     * the host session if needed, restarts the mock engine on a new route, and sends or schedules
     * a trip.
     */
    public final void onNavigationUpdate(NavState state) {
        Object navigationStarted;
        if (state != null) {
            if (state.arrived) {
                Job updateJob = this.updateJob;
                if (updateJob != null) {
                    updateJob.cancel(null);
                }
                this.updateJob = null;
                this.routeProgressUpdater.stop();
                this.lastRouteKey = null;
                return;
            }
            if (!this.isNavigationActive) {
                // A failed navigationStarted is logged and leaves isNavigationActive false, so no
                // trip is sent and the next state tries again.
                try {
                    final NavigationManager navigationApi = this.navigationApi;
                    // The library's navigationStarted, which the shrunk build had inlined.
                    navigationApi.navigationStarted();
                    this.isNavigationActive = true;
                    navigationStarted = UnitValue.INSTANCE;
                } catch (Throwable th) {
                    navigationStarted = new FailureResult2(th);
                }
                Throwable th2 = ResultHolder.exceptionOrNull(navigationStarted);
                if (th2 != null) {
                    LogUtils.log("navigationStarted failed: ", th2.getMessage(), "CarNavigation");
                }
            }
            if (this.isNavigationStarted) {
                Triple it = new Triple(state.sessionId, state.route.id, state.routeVersion);
                // The engine restarts only for a new session, route id or version, not on every
                // position update.
                if (!it.equals(this.lastRouteKey)) {
                    this.lastRouteKey = it;
                    final MockLocationHelper routeProgressUpdater = this.routeProgressUpdater;
                    final TaskScope updaterScope = this.scope;
                    final Route route = state.route;
                    // Uses the state's position, or else the map's current position. If both are
                    // missing, the engine starts at the first entry of distances.
                    final LatLng2 position = state.position != null ? new LatLng2(state.position.latitude, state.position.longitude) : null;
                    LatLng2 latLng2 = position;
                    if (position == null) {
                        latLng2 = ((CarMapController) this.context.mapController).getCurrentPosition();
                    }
                    // The old listener is cleared and cancelled before the new route is decoded,
                    // so an undecodable route leaves no engine running.
                    final Job previousListener = routeProgressUpdater.listener;
                    routeProgressUpdater.listener = null;
                    if (previousListener != null) {
                        previousListener.cancel(null);
                    }
                    Object p0;
                    try {
                        p0 = PolylineCodec.decode(route.geometry);
                    } catch (Throwable th3) {
                        p0 = new FailureResult2(th3);
                    }
                    // A decoding failure becomes an empty list, which turns simulation off just
                    // like a route with fewer than two points.
                    final List coords = (List) ((p0 instanceof FailureResult2) ? EmptyList.INSTANCE : p0);
                    if (coords.size() < 2) {
                        routeProgressUpdater.config.trackingManager.simulating = false;
                    } else {
                        final double[] distances = GeoMath.distances(coords);
                        final double totalDistance = kotlin.collections.ArraysKt.last(distances);
                        final PositionHolder positionState = new PositionHolder();
                        final double startDistance;
                        if (latLng2 != null) {
                            // Start from the route point nearest to the current position.
                            final IndexIterator indexIterator = (IndexIterator) MathUtils.until(0, coords.size()).iterator();
                            Object nearest;
                            if (!indexIterator.hasMore) {
                                nearest = null;
                            } else {
                                nearest = indexIterator.next();
                                if (indexIterator.hasMore) {
                                    double nearestDistance = GeoMath.distanceBetween((LatLng2) coords.get(((Number) nearest).intValue()), latLng2);
                                    do {
                                        final Object candidate = indexIterator.next();
                                        final double distance = GeoMath.distanceBetween((LatLng2) coords.get(((Number) candidate).intValue()), latLng2);
                                        // Ties keep the earlier point, because only a strictly
                                        // closer one replaces the nearest.
                                        if (Double.compare(nearestDistance, distance) > 0) {
                                            nearest = candidate;
                                            nearestDistance = distance;
                                        }
                                    } while (indexIterator.hasMore);
                                }
                            }
                            final Integer nearestIndex = (Integer) nearest;
                            // The start is the entry of distances at the nearest point, and the
                            // last entry is passed as the total.
                            startDistance = distances[nearestIndex != null ? nearestIndex.intValue() : 0];
                        } else {
                            startDistance = 0.0;
                        }
                        positionState.distance = startDistance;
                        routeProgressUpdater.config.trackingManager.simulating = true;
                        // The interpolation coroutine receives the shared PositionHolder, the
                        // coordinates and the distances. Its Job is kept as listener so the next
                        // route change can cancel it.
                        routeProgressUpdater.listener = AbstractTurnFormatter.launch(updaterScope, null, null, new InterpolationLambda(positionState, totalDistance, routeProgressUpdater, coords, distances, null), 3);
                    }
                }
            }
            if (this.isNavigationActive) {
                List currentKey = toKeyList(state);
                long now = SystemClock.elapsedRealtime();
                long j = now - this.lastUpdateTime;
                // Sends at once, cancelling any pending delayed send, when the key list changed or
                // at least 1000 ms passed since the last send. Example: after a send at 10000 ms,
                // an unchanged update at 10300 ms waits, while one at 11000 ms sends.
                if (!currentKey.equals(this.lastSteps) || j >= 1000L) {
                    Job previousJob = this.updateJob;
                    if (previousJob != null) {
                        previousJob.cancel(null);
                    }
                    this.updateJob = null;
                    sendTrip(state, currentKey, now);
                } else {
                    // Same trip within a second: send it once the second has passed.
                    Job previousJob = this.updateJob;
                    if (previousJob == null || !previousJob.isActive()) {
                        // The delay is the rest of the second and at least 1 ms; for example, 300
                        // ms after the last send it waits 700 ms. An active pending job is kept
                        // rather than replaced.
                        long delayMs = 1000L - j;
                        if (delayMs < 1L) {
                            delayMs = 1L;
                        }
                        this.updateJob = AbstractTurnFormatter.launch(this.scope, null, null, new LocationUpdater(delayMs, this, state, null, (byte) 0), 3);
                    }
                }
            }
        } else {
            Job previousJob = this.updateJob;
            if (previousJob != null) {
                previousJob.cancel(null);
            }
            this.updateJob = null;
            this.routeProgressUpdater.stop();
            this.lastRouteKey = null;
            // Resetting lastUpdateTime and lastSteps makes the first update of the next session
            // send immediately.
            this.lastUpdateTime = -1000L;
            this.lastSteps = null;
            if (this.isNavigationActive) {
                this.isNavigationActive = false;
                // Failures of navigationEnded are ignored. The flag is already false, so the next
                // state starts a new session.
                try {
                    final NavigationManager navigationApi = this.navigationApi;
                    navigationApi.navigationEnded();
                } catch (Throwable th4) {
                }
            }
        }
    }
}
