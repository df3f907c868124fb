/*
 * Runs one turn-by-turn navigation session at a time. start builds a NavigationRequest, stores it
 * in currentRoute, launches background tasks whose jobs go into alerts, and publishes a NavState
 * snapshot through stateFlow; stop and arrive tear that down again. Position updates arrive
 * through the short delegate methods, which drop passed stops, pick the nearest camera or
 * road-event hazard ahead, and ask for a new route once the tracker has lost the path. Reroutes
 * and road-event refreshes suspend on network calls, so each checks afterwards that the same
 * session is still current and unfinished before changing anything. Road events live both in
 * events and in the app's event store, and every change to a session is followed by publishState
 * so observers see it.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tm.takmyn.core.model.Items
import tm.takmyn.core.model.RoadEvent
import tm.takmyn.core.model.Route
import tm.takmyn.core.model.RouteCamera
import tm.takmyn.core.model.RoutePointRequest
import tm.takmyn.core.model.RouteRequest
import tm.takmyn.nav.NavigationService
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sqrt

class NavigationController(
    @JvmField val appContext: AppContainer,
    @JvmField val services: MapController3
) {
    /**
     * The single active session; reroute and refreshRoadEvents compare against it by identity to
     * drop results that belong to a session already stopped or replaced.
     */
    var currentRoute: NavigationRequest? = null
    /**
     * Pre-incremented in start, so the first session gets 1; it rises even when start then rejects
     * the route.
     */
    var routeCounter = 0L
    /**
     * Replaced by each requestReroute after cancelling the previous one, and cancelled by
     * advanceWaypoint, arrive and stop, so at most one reroute request is in flight.
     */
    @JvmField var rerouteJob: x22? = null
    /**
     * Cancelled and cleared by arrive and stop.
     */
    @JvmField var pendingJob: x22? = null
    /**
     * The supervisor job keeps one failing child from cancelling its siblings, the empty handler
     * swallows uncaught exceptions, and Main.immediate runs launched blocks on the main thread
     * without re-dispatching when already there.
     */
    @JvmField val scope: ug0 = ug0.of(CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + CoroutineExceptionHandler { _, _ -> }))
    /**
     * Null whenever no navigation is shown; stop(false) resets it to null.
     */
    val stateFlow = MutableStateFlow<NavState?>(null)
    val state: StateFlow<NavState?> = stateFlow.asStateFlow()

    /**
     * Jobs launched by start; cancelled and emptied by arrive and stop.
     */
    var alerts: List<Job> = emptyList()
    /**
     * Road events that were not expired when last filtered; onRoadEvent keeps at most one entry
     * per id.
     */
    var events: List<RoadEvent> = emptyList()

    /**
     * Time source in epoch milliseconds for event expiry; volatile so a replacement made on
     * another thread is seen at once.
     */
    @Volatile
    var clock: () -> Long = { System.currentTimeMillis() }

    /**
     * Hooks this controller into the app lifecycle; any throwable is swallowed, so construction
     * never fails because of it.
     */
    init {
        try {
            AppLifecycleOwner.instance.registry.addObserver(StartActionRunner(this, 1))
        } catch (e: Throwable) {
            // Registration failures are ignored.
        }
    }

    /**
     * Ends the session at the destination but keeps it in currentRoute, so the final published
     * state reports finished with a zero ETA and no signal loss.
     */
    fun arrive(session: NavigationRequest) {
        val map = services.voice
        val display = appContext.display
        // Set first, so reroute and refreshRoadEvents already reject their results while the
        // teardown below runs.
        session.finished = true
        // Uses the type of the last route event whose maneuver type is in UNTIMED_TYPES; with
        // none, the arrival is spoken as "destination".
        val action = session.frame.path.events
            .lastOrNull { it.maneuver.type in RouteEvent.UNTIMED_TYPES }?.maneuver?.type ?: "destination"
        map.speak(ArrivalInstruction(action, session.mode == "pedestrian"), true)
        // Runs right away if the voice queue is idle, otherwise it is queued to run after the
        // pending announcements.
        val callback = SessionCallback(session, this, 21)
        // Run now if the voice queue is idle, otherwise after the pending announcements.
        if (map.isIdle()) {
            callback()
        } else {
            map.pending.addLast(callback)
        }
        alerts.forEach { it.cancel() }
        alerts = emptyList()
        rerouteJob?.cancel()
        pendingJob?.cancel()
        pendingJob = null
        // Vehicle mode is switched off and applied only if it was on, so display.apply runs only
        // on a real change.
        val config = display.config
        if (config.vehicleMode) {
            config.vehicleMode = false
            display.apply()
        }
        display.setNavigating(false)
        appContext.eventStore().setRoute(null)
        appContext.appScope.launch(block = SpeechTask(this, null, 0))
        NavigationService.stop(appContext.app)
        publishState(session)
    }

    /**
     * Sets session.guidance to the nearest hazard ahead, chosen among route cameras and active
     * road events, and speaks each new one once. position is the distance along the route in
     * metres, and now is epoch milliseconds. Sessions that are not driving, or that have neither
     * cameras nor events, get null guidance.
     */
    fun updateAlerts(session: NavigationRequest, position: Double, now: Long) {
        val map = services.voice
        val geometry = session.frame.path
        val routePoints = geometry.points
        // Expired events are purged first, so activeEvents returns only live ones.
        pruneExpiredEvents(now)
        val eventUpdates = appContext.eventStore().activeEvents(now)
        if (session.isDriving() && (session.route.cameras.isNotEmpty() || eventUpdates.isNotEmpty())) {
            // The look-ahead is 15 seconds of travel at the last speed, with a floor of 8 m/s,
            // clamped to 200–600 m: 20 m/s gives 300 m, a stop gives 200 m and 50 m/s gives 600 m.
            val aheadWindow = (max(session.lastSpeed, 8.0) * 15.0).coerceIn(200.0, 600.0)
            // Used to clamp camera indices, so an out-of-range index maps to the first or last
            // route point instead of throwing.
            val lastIndex = (routePoints.size - 1).coerceAtLeast(0)
            var camera: CameraAlert? = null
            for (routeCamera in session.route.cameras as List<RouteCamera>) {
                val cameraPosition = geometry.cumulativeDistances[routeCamera.index.coerceIn(0, lastIndex)]
                val distance = cameraPosition - position
                // Cameras up to 15 m behind still count; their distance is clamped to 0, so one
                // just passed stays shown as right here.
                if (!(distance < -15.0)) {
                    if (distance < 1000.0) {
                        val candidate = CameraAlert(routeCamera.kind, routeCamera.maxspeed, max(distance, 0.0), null)
                        if (isBetterAlert(candidate, camera)) {
                            camera = candidate
                        }
                    }
                    // Only cameras ahead and inside the look-ahead window are announced, while any
                    // camera within 1000 m can become the displayed hazard.
                    if (0.0 <= distance && distance <= aheadWindow) {
                        val cameraId = routeCamera.id
                        // Cameras without an id are keyed by their rounded coordinates.
                        val key = if (cameraId != null && cameraId > 0L) {
                            -cameraId
                        } else {
                            ((routeCamera.lat * 10000.0).roundToInt().toLong() shl 32) or
                                ((routeCamera.lon * 10000.0).roundToInt().toLong() and 0xFFFFFFFFL)
                        }
                        // add returns false for a key already present, so each camera is spoken at
                        // most once while its key stays in announcedCameras.
                        if (session.announcedCameras.add(key)) {
                            val lastDistance = session.lastCameraAnnouncePosition
                            // A camera within 50 m of the last announced one is recorded but not
                            // spoken, and it is never spoken later because its key is already
                            // stored.
                            if (lastDistance.isNaN() || !(abs(cameraPosition - lastDistance) < 50.0)) {
                                session.lastCameraAnnouncePosition = cameraPosition
                                val announcement = CameraInstruction(routeCamera.kind, routeCamera.maxspeed, AppUtils.roundToNiceStep(distance))
                                map.playTone(false)
                                map.speak(announcement, false)
                            }
                        }
                    }
                }
            }
            if (routePoints.size >= 2 && eventUpdates.isNotEmpty()) {
                for (event in eventUpdates) {
                    val expired = AppUtils.isEventExpired(event, now)
                    val eventType = event.kind
                    val eventId = event.id
                    if (!expired) {
                        val tracker = session.frame
                        val cache = session.eventProjections
                        val current = tracker.path
                        // Projections are only valid for one geometry object; when the tracker's
                        // path is replaced, for example by reroute, the cache is cleared by this
                        // identity check.
                        if (session.eventProjectionsGeometry !== current) {
                            cache.clear()
                            session.eventProjectionsGeometry = current
                        }
                        var marker = cache[eventId]
                        // A cached projection is reused while the event's coordinates are
                        // unchanged; a cached miss gives a null marker without projecting again.
                        if (marker != null && marker.lat == event.lat && marker.lng == event.lon) {
                            if (!marker.onRoute) {
                                marker = null
                            }
                        } else {
                            val lat = event.lat
                            val lng = event.lon
                            val shape = current.points
                            val lastPoint = shape.size - 1
                            var best: RouteProjection?
                            if (shape.isNotEmpty() && lat.isFinite() && lng.isFinite()) {
                                if (shape.size != 1) {
                                    val distances = current.cumulativeDistances
                                    // For a shape of two or more points this starts at segment 0
                                    // and ends at the last point, so every segment is scanned.
                                    var segment = 0.coerceIn(0, shape.size - 2)
                                    val end = lastPoint.coerceIn(segment + 1, shape.size - 1)
                                    // Local equirectangular projection around the event latitude.
                                    val cosLat = cos(GeoMath.toRadians(lat.coerceIn(-90.0, 90.0)))
                                    best = null
                                    while (segment < end) {
                                        val start = shape[segment]
                                        val next = segment + 1
                                        val endPoint = shape[next]
                                        val startLat = start.lat
                                        val startLng = start.lng
                                        if (startLat.isFinite() && startLng.isFinite()) {
                                            val endLat = endPoint.lat
                                            val endLng = endPoint.lng
                                            if (endLat.isFinite() && endLng.isFinite()) {
                                                val deltaLng = endLng - startLng
                                                // 6.3710088E06 is the mean Earth radius in metres,
                                                // turning radians into metres.
                                                val segX = GeoMath.toRadians(deltaLng) * cosLat * 6.3710088E06
                                                val deltaLat = endLat - startLat
                                                val segY = GeoMath.toRadians(deltaLat) * 6.3710088E06
                                                val eventX = GeoMath.toRadians(lng - startLng) * cosLat * 6.3710088E06
                                                val eventY = GeoMath.toRadians(lat - startLat) * 6.3710088E06
                                                val lengthSq = segY * segY + segX * segX
                                                // The projection parameter is the dot product of the
                                                // event offset with the segment, divided by its
                                                // squared length. A segment 100 m east with the
                                                // event 30 m east and 20 m north gives t = 0.3 and
                                                // an offset of 20 m. Degenerate segments use t = 0,
                                                // their start point.
                                                val rawT = if (lengthSq.isFinite() && !(lengthSq <= 1e-12)) {
                                                    (eventY * segY + eventX * segX) / lengthSq
                                                } else {
                                                    0.0
                                                }
                                                val t = if (rawT.isFinite()) rawT.coerceIn(0.0, 1.0) else 0.0
                                                val offX = eventX - segX * t
                                                val offY = eventY - segY * t
                                                val offset = sqrt(max(0.0, offY * offY + offX * offX))
                                                // Keeps the segment with the smallest perpendicular
                                                // offset; on a tie the earlier segment wins.
                                                if (offset.isFinite() && (best == null || offset < best.offset)) {
                                                    val point = LatLng2(deltaLat * t + startLat, deltaLng * t + startLng)
                                                    // The distance along the route is interpolated
                                                    // between the segment's cumulative distances,
                                                    // falling back to 0 when they are missing or not
                                                    // finite.
                                                    val along = if (next < distances.size && distances[segment].isFinite() &&
                                                        distances[next].isFinite()
                                                    ) {
                                                        val startDistance = distances[segment]
                                                        (distances[next] - startDistance) * t + startDistance
                                                    } else {
                                                        0.0
                                                    }
                                                    best = RouteProjection(t, offset, along, segment, point)
                                                }
                                            }
                                        }
                                        segment = next
                                    }
                                } else {
                                    // A single-point route has no segments, so the offset is the
                                    // haversine distance to that point and the distance along it
                                    // is 0.
                                    val only = shape[0]
                                    best = if (only.lat.isFinite() && only.lng.isFinite()) {
                                        RouteProjection(0.0, Utils.haversineDistance(lat, lng, only.lat, only.lng), 0.0, 0, only)
                                    } else {
                                        null
                                    }
                                }
                            } else {
                                best = null
                            }
                            // The cache is capped by clearing it fully once it holds 2000 entries,
                            // before the new entry is added.
                            if (cache.size >= 2000) {
                                cache.clear()
                            }
                            // On route here only means a projection was found; the 45 m offset
                            // limit is applied below.
                            val onRoute = best != null
                            marker = EventProjection(
                                event.lat,
                                event.lon,
                                best?.along ?: Double.NaN,
                                best?.offset ?: Double.NaN,
                                onRoute
                            )
                            cache[eventId] = marker
                            if (!onRoute) {
                                marker = null
                            }
                        }
                        if (marker != null) {
                            val eventPosition = marker.routeDistance
                            // Events more than 45 m off the line are ignored.
                            if (!(marker.offset > 45.0)) {
                                val remaining = eventPosition - position
                                // Only events 1–800 m ahead can become the displayed hazard.
                                if (1.0 <= remaining && remaining <= 800.0) {
                                    val alertType = if (eventType == "other") "event_other" else eventType
                                    val candidate = CameraAlert(alertType, null, remaining, eventId)
                                    if (isBetterAlert(candidate, camera)) {
                                        camera = candidate
                                    }
                                    // Spoken at 500 m or less, once per event id.
                                    if (remaining <= 500.0 && session.announcedEvents.add(eventId)) {
                                        val lastDistance = session.lastEventAnnouncePosition
                                        // An event within 35 m of the last announced one is
                                        // skipped, but mobile radars are always spoken.
                                        if (lastDistance.isNaN() || !(abs(eventPosition - lastDistance) < 35.0) || eventType == "mobile_radar") {
                                            session.lastEventAnnouncePosition = eventPosition
                                            val announcement = CameraInstruction(alertType, null, AppUtils.roundToNiceStep(remaining))
                                            map.playTone(false)
                                            map.speak(announcement, false)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The winner among all cameras and events, chosen by isBetterAlert; null if none
            // qualified.
            session.guidance = camera
            return
        }
        session.guidance = null
    }

    /**
     * Returns true only when it has called arrive. Intermediate stops are dropped within 30 m when
     * driving, 15 m otherwise. Arrival needs the destination to be the only stop left and within
     * 25 m or 12 m. Driving 28 m from a via point drops it, but 28 m from the destination is not
     * yet arrival.
     */
    fun checkWaypoints(session: NavigationRequest, segmentStart: LatLng2): Boolean {
        val vehicle = session.isDriving()
        val pts = session.upcoming
        val keepDistance = if (vehicle) 30.0 else 15.0
        val thresholdDistance = if (session.isDriving()) 25.0 else 12.0
        // The size check keeps the destination in place and ends the loop, since advanceWaypoint
        // removes a stop only while more than one remains.
        while (pts.size > 1 && GeoMath.r(segmentStart, pts.first().position) < keepDistance) {
            advanceWaypoint(session)
        }
        val destination = pts.lastOrNull()?.position
        return if (pts.size == 1 && destination != null && GeoMath.r(segmentStart, destination) < thresholdDistance) {
            arrive(session)
            true
        } else {
            false
        }
    }

    /**
     * Rebuilds the whole NavState from the session and its geometry at the smoothed route
     * distance, then replaces stateFlow's value.
     */
    fun publishState(session: NavigationRequest) {
        val tracker = session.frame
        val geometry = tracker.path
        val pos = geometry.smoothedDistance
        val distances = geometry.cumulativeDistances
        // stepIndex is passed so the lookup can take the stops already passed into account.
        val maneuverIndex = geometry.upcomingManeuverIndex(pos, session.stepIndex)
        val maneuvers = geometry.events
        val current = maneuvers.getOrNull(maneuverIndex)
        val nextManeuver = current?.let {
            NavStep(it.maneuver.type, it.streetName, it.maneuver.roundaboutExit, geometry.distanceToEvent(it, pos), it.maneuver.lanes)
        }
        val following = current?.let { maneuvers.getOrNull(geometry.nextManeuverIndex(maneuverIndex)) }
        val followingManeuver = if (current != null && following != null) {
            // The second maneuver's distance is the gap between the two maneuvers, clamped to 0 if
            // negative.
            val gap = distances[following.index] - distances[current.index]
            NavStep(
                following.maneuver.type,
                following.streetName,
                following.maneuver.roundaboutExit,
                if (gap < 0.0) 0.0 else gap,
                following.maneuver.lanes
            )
        } else {
            null
        }
        val destinationDistance = (geometry.totalLength - pos).let { if (it < 0.0) 0.0 else it }
        // The remaining time is adjustedDistances at the last point minus its value interpolated
        // at pos; it is treated as seconds below. Segment distances 100..200 with pos 150 give t =
        // 0.5, values 10..20 give 15, and a last value of 60 leaves 45 s.
        val destinationEta = if (!session.finished && geometry.points.size >= 2) {
            val segmentIdx = geometry.segmentIndexAt(pos)
            val span = distances[segmentIdx + 1] - distances[segmentIdx]
            val t = if (span > 0.0) ((pos - distances[segmentIdx]) / span).coerceIn(0.0, 1.0) else 0.0
            val times = geometry.adjustedDistances
            (times[geometry.points.size - 1] - ((times[segmentIdx + 1] - times[segmentIdx]) * t + times[segmentIdx]))
                .takeIf { !(it < 0.0) } ?: 0.0
        } else {
            0.0
        }
        val elapsed = SystemClock.elapsedRealtime()
        // Speed is shown only when a fix came within the last 5 s, converted from m/s to km/h:
        // 13.9 m/s shows as 50.
        val rerouting = session.hasFix && elapsed - session.lastFixMillis < 5_000L
        val onRoute = tracker.active
        // The signal counts as lost after 12 s without a fix, counted from startedAt if no fix has
        // arrived yet.
        val signalLost = if (!session.finished) {
            val lastFix = session.lastFixMillis
            elapsed - (if (lastFix <= 0L) session.startedAt else lastFix) > 12_000L
        } else {
            false
        }
        // Positional constructor: the argument order must match NavState's parameters. The
        // reroute-failed flag is shown only while the tracker is off the path.
        stateFlow.value = NavState(
            session.mode,
            session.route,
            session.routeId,
            session.upcoming.lastOrNull(),
            nextManeuver,
            followingManeuver,
            destinationDistance,
            destinationEta,
            System.currentTimeMillis() + (destinationEta * 1000.0).toLong(),
            if (rerouting) (session.lastSpeed * 3.6).roundToInt() else null,
            if (onRoute) geometry.speedLimitAt(geometry.segmentIndexAt(pos)) else null,
            session.speeding,
            session.guidance,
            !onRoute,
            session.rerouting,
            session.rerouteFailed && !onRoute,
            signalLost,
            session.finished,
            session.snapPoint?.let { GeoPoint(it.lat, it.lon) },
            session.waypointPassedAt,
            session.avoidTolls,
            session.sensorOnly,
            session.lastHeading,
            session.id
        )
    }

    /**
     * Replaces any stored event with the same id, drops expired ones, and keeps the new event only
     * if it has not expired. If a session is running it also recomputes alerts, when the tracker
     * is matched and alerts are on, and republishes.
     */
    fun onRoadEvent(event: RoadEvent) {
        val now = clock()
        val kept = events.filter { it.id != event.id && !AppUtils.isEventExpired(it, now) }
        events = if (!AppUtils.isEventExpired(event, now)) kept + event else kept
        appContext.eventStore().upsert(event, now)
        val session = currentRoute
        if (session != null && !session.finished) {
            val tracker = session.frame
            if (tracker.active && session.alertsEnabled) {
                updateAlerts(session, tracker.path.smoothedDistance, now)
            }
            publishState(session)
        }
    }

    /**
     * Returns true if the store purged anything or the local list shrank; the store is always
     * purged first.
     */
    fun pruneExpiredEvents(now: Long): Boolean {
        val purged = appContext.eventStore().purgeExpired(now) > 0
        if (events.isNotEmpty()) {
            val kept = events.filter { !AppUtils.isEventExpired(it, now) }
            if (kept.size != events.size) {
                events = kept
                return true
            }
        }
        return purged
    }

    // The steps under the names the navigation fix handler (Java) calls them by.
    fun pruneEvents(now: Long) = pruneExpiredEvents(now)
    fun startReroute(state: NavigationRequest, segmentStart: LatLng2, anchor: LatLng2, retrySuffix: Double?, applyHeading: Boolean) = requestReroute(state, segmentStart, anchor, retrySuffix, applyHeading)
    fun checkArrival(session: NavigationRequest, segmentStart: LatLng2) = checkWaypoints(session, segmentStart)
    fun skipStep(state: NavigationRequest) = advanceWaypoint(state)
    fun finishRoute(session: NavigationRequest) = arrive(session)
    fun checkAlerts(session: NavigationRequest, position: Double, now: Long) = updateAlerts(session, position, now)

    /**
     * Cancels any reroute, since it was built for the old stop list, and clears the reroute state.
     * It then moves stepIndex on, removes the first stop unless it is the destination, and speaks
     * the via-point prompt.
     */
    fun advanceWaypoint(state: NavigationRequest) {
        rerouteJob?.cancel()
        rerouteJob = null
        state.rerouting = false
        val points = state.upcoming
        state.stepIndex++
        if (points.size > 1) points.removeAt(0)
        state.waypointPassedAt = SystemClock.elapsedRealtime()
        state.rerouteFrom = null
        state.rerouteCount = 0
        services.voice.speak(ViaPointInstruction(null), true)
    }

    /**
     * Fetches road events for the current route's area and reruns alerts. It returns early if the
     * session is stale or finished, if the device is offline, or if the route has no bounding box.
     */
    suspend fun refreshRoadEvents(session: NavigationRequest) {
        if (currentRoute !== session || session.finished) {
            return
        }
        pruneExpiredEvents(clock())
        if (!appContext.connectivity.isOnline()) {
            return
        }
        // Search area: the route bounds widened by 0.02 degrees.
        val bounds = TownCompanion.boxOfPoints(session.frame.path.points)?.let {
            BoundingBox2(
                (it.west - 0.02).coerceIn(-180.0, 180.0),
                (it.south - 0.02).coerceIn(-90.0, 90.0),
                (it.east + 0.02).coerceIn(-180.0, 180.0),
                (it.north + 0.02).coerceIn(-90.0, 90.0)
            )
        } ?: return
        val result = appContext.api.getRoadEvents(bounds)
        // Checked again because the session may have been stopped, finished or replaced during the
        // suspended network call.
        if (currentRoute === session && !session.finished && result is ApiSuccess) {
            val now = clock()
            val fresh = ((result.value as Items<*>).items as List<RoadEvent>).filter { !AppUtils.isEventExpired(it, now) }
            appContext.eventStore().replaceArea(bounds, fresh, now)
            // events becomes the store's whole active list, not just the freshly fetched area.
            events = appContext.eventStore().activeEvents(now)
            val tracker = session.frame
            if (tracker.active && session.alertsEnabled) {
                updateAlerts(session, tracker.path.smoothedDistance, now)
                publishState(session)
            }
        }
    }

    /**
     * Marks the tracker off the path and the session as rerouting, and publishes that. It then
     * starts one new reroute coroutine, passing the current stop count and a fresh request id. It
     * does nothing when no stops remain.
     */
    fun requestReroute(state: NavigationRequest, segmentStart: LatLng2, anchor: LatLng2, retrySuffix: Double?, applyHeading: Boolean) {
        if (state.upcoming.isEmpty()) return
        val prefixCount = state.upcoming.size
        val tracker = state.frame
        tracker.active = false
        tracker.misses = 0
        state.rerouting = true
        val requestId = ++state.rerouteRequestId
        state.lastRerouteMillis = SystemClock.elapsedRealtime()
        state.rerouteFrom = anchor
        publishState(state)
        rerouteJob?.cancel()
        rerouteJob = b14.LaunchedJob(scope.launch(
            block = RecalcTask(this, state, segmentStart, anchor, retrySuffix, applyHeading, prefixCount, requestId, null)
        ))
    }

    /**
     * Requests a route from the given position through all remaining stops, waiting up to 10000
     * ms. The result is applied only if the session is still current, unfinished and off the path,
     * and waypointCount still matches; otherwise it is dropped and rerouting stays set.
     */
    suspend fun reroute(
        session: NavigationRequest,
        from: LatLng2,
        anchor: LatLng2,
        bearing: Double?,
        announce: Boolean,
        waypointCount: Int
    ) {
        // Pedestrians send no heading. A finite bearing is normalised to 0–360 and rounded: -30.4
        // becomes 329.6, then 330.
        val heading: Double? = if (session.mode != "pedestrian" && bearing != null) {
            val finite = if (bearing.isFinite()) bearing else null
            if (finite != null) {
                val value = finite
                (if (value.isFinite()) (value % 360.0 + 360.0) % 360.0 else 0.0).roundToInt().toDouble()
            } else {
                null
            }
        } else {
            null
        }
        val origin = listOf(RoutePointRequest(from.lat, from.lng, heading, null))
        val stops = session.upcoming.map { RoutePointRequest(it.position.lat, it.position.lng, null, it.label) }
        val request = RouteRequest(session.mode, origin + stops, 0, session.options, null, true)
        val result = services.routeService.fetchRoutes(request, 10000L)
        if (currentRoute === session) {
            val finished = session.finished
            val tracker = session.frame
            if (!finished && !tracker.active && session.upcoming.size == waypointCount) {
                session.rerouting = false
                val success = result as? SuccessRouteResult
                val route = (success?.value as List<Route>?)?.firstOrNull()
                // A missing route or one with fewer than two points counts as a failed reroute.
                val geometry = route?.let { RouteProgress(it) }?.takeIf { it.points.size >= 2 }
                if (geometry != null) {
                    val newRoute = geometry.route
                    val newId = newRoute.id
                    val oldId = session.route.id
                    // Prefer the latest known position and bearing over the ones the request started with.
                    var position = anchor
                    session.lastPoint?.let { position = it }
                    var lastBearing = bearing
                    session.heading?.let { lastBearing = it }
                    val matchBearing = if (lastBearing == null || !lastBearing.isFinite()) null else lastBearing
                    val speed = session.lastSpeed
                    val radius = tracker.toleranceFor(15.0)
                    val match = geometry.match(position, matchBearing, speed, radius)
                    // Counts as matched only when the match lies within the tolerance radius;
                    // otherwise the tracker stays off the path on the new geometry.
                    val matched = match != null && match.distance <= radius
                    // Replacing the path also invalidates the event projection cache through the
                    // identity check in updateAlerts.
                    tracker.path = geometry
                    tracker.streak = 0
                    tracker.prevOffPath = false
                    tracker.prevTurn = false
                    tracker.misses = 0
                    tracker.drift = 0.0
                    tracker.flagged = false
                    if (matched) {
                        geometry.update(match!!, -1L, Double.NaN)
                        tracker.active = true
                    } else {
                        tracker.active = false
                    }
                    session.route = newRoute
                    session.avoidTolls = (result as SuccessRouteResult).offline
                    // A new routeId, a cleared announcedFlags map and reset announce positions let
                    // maneuver, camera and event spacing start fresh on the new geometry.
                    session.routeId++
                    session.stepIndex = 0
                    session.announcedFlags.clear()
                    session.lastCameraAnnouncePosition = Double.NaN
                    session.lastEventAnnouncePosition = Double.NaN
                    session.rerouteFailed = false
                    session.rerouteCount = 0
                    showRoute(session, from)
                    // The extra session task is launched only when the server returned a route
                    // with a different id.
                    if (newId != oldId) {
                        scope.launch(block = SessionTask(this, session, null, 20))
                    }
                    // A requested announcement replays the start maneuver; otherwise the reroute
                    // prompt is spoken only if the new route matched or changed.
                    if (announce) {
                        announceStart(session)
                    } else if (matched || newId != oldId) {
                        services.voice.speak(RerouteInstruction.INSTANCE, true)
                    }
                } else {
                    // On failure the tracker stays inactive and the count grows; publishState then
                    // reports the failure while the tracker is off the path.
                    session.rerouteFailed = true
                    session.rerouteCount++
                }
                publishState(session)
            }
        }
    }

    /**
     * The drawn path runs from the given position, or the route's first point if none is given,
     * through every remaining stop.
     */
    fun showRoute(state: NavigationRequest, currentPosition: LatLng2?) {
        val routePoints = state.frame.path.points
        val from = listOfNotNull(currentPosition ?: routePoints.firstOrNull())
        val path = from + state.upcoming.map { it.position }
        services.routeLayer.show(this, listOf(RouteModelBuilder.buildRouteModel(state.route, path)), 0)
    }

    /**
     * Speaks the opening maneuver only if the route's first event is of type "start". It then
     * stores 7 under the key routeId * 100_000 in announcedFlags.
     */
    fun announceStart(state: NavigationRequest) {
        val first = state.frame.path.events.firstOrNull() ?: return
        if (first.maneuver.type != "start") return
        services.voice.speak(Maneuver3("start", first.streetName, null, null, null), false)
        state.announcedFlags[state.routeId * 100_000] = 7
    }

    /**
     * Returns false for a route with fewer than two points or no stops, leaving any running
     * session untouched. Otherwise it stops that session with its state kept, starts voice, draws
     * the route and sets vehicle mode from the travel mode. Last come the six background tasks,
     * the foreground service and the first state.
     */
    fun start(
        route: Route,
        locationType: String,
        stops: List<NavigationService2>,
        vias: List<String>,
        avoidTolls: Boolean
    ): Boolean {
        val display = appContext.display
        val state = NavigationRequest(++routeCounter, route, TravelModeMapper.normalizeMode(locationType), ArrayList(stops), vias)
        state.avoidTolls = avoidTolls
        if (state.frame.path.points.size < 2 || stops.isEmpty()) return false
        // preserveState keeps the navigating display flag, events and the last state, so the
        // screen does not blank between sessions.
        if (currentRoute != null) stop(true)
        currentRoute = state
        services.voice.begin()
        state.voiceActive = true
        showRoute(state, null)
        val vehicle = state.isDriving()
        val config = display.config
        if (config.vehicleMode != vehicle) {
            config.vehicleMode = vehicle
            display.apply()
        }
        display.setNavigating(true)
        alerts = listOf(
            scope.launch(block = SpeechTask(this, null, 1)),
            scope.launch(block = SpeechTask(this, null, 2)),
            scope.launch(block = SpeechTask(this, null, 3)),
            scope.launch(block = SpeechTask(this, null, 4)),
            scope.launch(block = SessionTask(21, null, this)),
            scope.launch(block = StateTask(this, state, null, 11))
        )
        NavigationService.start(appContext.app)
        publishState(state)
        return true
    }

    /**
     * Clears currentRoute before anything else, so reroute and refreshRoadEvents results still in
     * flight fail their identity checks. Passing false also clears events, stops the service and
     * publishes null.
     */
    fun stop(preserveState: Boolean) {
        val map = services.voice
        val display = appContext.display
        val state = currentRoute
        currentRoute = null
        alerts.forEach { it.cancel() }
        alerts = emptyList()
        rerouteJob?.cancel()
        rerouteJob = null
        pendingJob?.cancel()
        pendingJob = null
        val config = display.config
        if (config.vehicleMode) {
            config.vehicleMode = false
            display.apply()
        }
        if (!preserveState) display.setNavigating(false)
        if (state != null) {
            services.routeLayer.clear(this)
            appContext.eventStore().setRoute(null)
            map.stopAll()
            // voiceActive makes sure end is called only once for each begin in start.
            if (state.voiceActive) {
                state.voiceActive = false
                map.end()
            }
            appContext.appScope.launch(block = SpeechTask(this, null, 5))
        }
        if (!preserveState) {
            events = emptyList()
            NavigationService.stop(appContext.app)
            stateFlow.value = null
        }
    }

    companion object {
        /**
         * Whether [candidate] should replace [current] as the nearest hazard.
         * Mobile radars win against other hazards up to 250 m further away.
         */
        @JvmStatic
        fun isBetterAlert(candidate: CameraAlert, current: CameraAlert?): Boolean {
            if (current == null) return true
            val candidateRadar = candidate.type == "mobile_radar"
            val currentRadar = current.type == "mobile_radar"
            return when {
                candidateRadar && !currentRadar -> candidate.distance <= current.distance + 250.0
                currentRadar && !candidateRadar -> candidate.distance + 250.0 < current.distance
                else -> candidate.distance < current.distance
            }
        }
    }
}
