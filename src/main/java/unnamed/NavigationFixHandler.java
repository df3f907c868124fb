/*
 * Processes one navigation GPS fix from start to finish. It drops stale or repeated fixes, matches
 * the position to the route (with heading and optional road-snapped checks), and updates the
 * route's FrameState counters that decide when the route is held (active) or lost. While the route
 * is held it advances progress, including capped dead reckoning on off-route fixes. It smooths the
 * bearing, publishes a snapped and throttled location and route-layer progress, and skips passed
 * steps, finishes the route, queues distance-based voice prompts or starts a reroute with backoff.
 * Many request fields are written early in a fix and read later in the same fix or on the next
 * one, so the order of steps matters.
 */
package unnamed;

import android.location.Location;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import tm.takmyn.core.model.Maneuver;

/**
 * Handles one navigation callback, chosen by kind: 0 processes a GPS fix, 1 picks the voice again, any
 * other value stops the voice when given false (SpeechTask kinds 1, 2 and 3 collect into them).
 */
public final class NavigationFixHandler implements l81 {

    public final byte kind;
    /**
     * Controller whose current route, services, shared jobs and clock every branch reads or
     * mutates.
     */
    public final NavigationController owner;

    public NavigationFixHandler(NavigationController controller, byte kind) {
        this.kind = kind;
        this.owner = controller;
    }

    @Override
    public final Object g(Object obj, vg0 continuation) {
        switch (kind) {
            case 0:
                GpsFix fix = (GpsFix) obj;
                NavigationController owner = this.owner;
                NavigationRequest request = owner.getCurrentRoute();
                // With no current route, or one already finished, the fix is ignored and no state
                // changes.
                if (request == null || request.finished) {
                    return te5.a;
                }
                long now = SystemClock.elapsedRealtime();
                long fixTime = fix.timeMillis;
                // The fix time is compared with SystemClock.elapsedRealtime, so fix.timeMillis
                // must be on that same clock; anything more than 30 s old is dropped.
                if (now - fixTime > 30000L) {
                    return te5.a;
                }
                LocationFix locationFix = fix.locationFix;
                // Long.MIN_VALUE stands for no LocationFix, so two fixes without one still compare
                // equal in the duplicate test below.
                long fixId = locationFix != null
                        ? locationFix.fixId : Long.MIN_VALUE;
                // A fix with the same time, id and moving flag as the last one processed is
                // treated as a repeated delivery. The three fields are saved right after, so the
                // next repeat is caught too.
                if (fixTime == request.lastFixTime
                        && fixId == request.lastFixId
                        && fix.moving == request.lastMoving) {
                    return te5.a;
                }
                request.lastFixTime = fixTime;
                request.lastFixId = fixId;
                request.lastMoving = fix.moving;
                double lat = fix.lat;
                double lon = fix.lon;
                LatLng2 point = new LatLng2(lat, lon);
                // currentTime comes from the controller's clock, not elapsedRealtime; it is used
                // only for pruneEvents and checkAlerts, while `now` drives every timing rule in
                // this handler.
                long currentTime = owner.getClock().invoke();
                owner.pruneEvents(currentTime);

                double rawSpeed = fix.speed;
                // Stored as received, even if NaN or negative; the progress-step check further
                // down sanitizes its own copy before use.
                request.lastSpeed = rawSpeed;
                FrameState frame = request.frame;
                // Captured before any lock update, so the reversed and forceOffPath tests judge
                // this fix against the lock state that held when it arrived.
                boolean wasOffPath = !frame.active;
                double accuracy = fix.accuracy;
                double rawBearing = fix.bearing;
                RouteProgress route = frame.path;
                LatLng2 snapSearch = new LatLng2(lat, lon);
                Double speed = rawSpeed;
                double absSpeed = Math.abs(rawSpeed);
                // A NaN, infinite or negative speed becomes null and then 0 m/s. NaN fails both
                // comparisons.
                if (!(absSpeed <= Double.MAX_VALUE) || !(rawSpeed >= 0.0)) {
                    speed = null;
                }
                double speedMps = speed != null ? speed : 0.0;
                Double heading;
                // The raw bearing is trusted only when present, finite and above 1.5 m/s; at 1.2
                // m/s heading stays null, and all heading-based tests below are skipped.
                if (fix.hasBearing() && Math
                        .abs(rawBearing) <= Double.MAX_VALUE && speedMps > 1.5) {
                    heading = rawBearing;
                } else {
                    heading = null;
                }
                // movingReliable gates every counter update below, so unreliable or stationary
                // fixes never lock or unlock the route.
                boolean movingReliable = fix.isReliable() && fix.moving;
                LocationFix fixLoc = fix.locationFix;
                Double fixAccuracy;
                if (fixLoc != null) {
                    double locAccuracy = fixLoc.accuracy;
                    fixAccuracy = locAccuracy;
                    if (!(Math.abs(locAccuracy) <= Double.MAX_VALUE)
                            || !(locAccuracy >= 0.0)) {
                        fixAccuracy = null;
                    }
                } else {
                    fixAccuracy = null;
                }
                // Accuracy can only grow: a reported 8 m with a LocationFix accuracy of 15 m
                // becomes 15 m, which widens acceptRadius and loosens the 20 m and 100 m tests
                // later.
                if (movingReliable && fixAccuracy != null) {
                    accuracy = Math.max(accuracy, fixAccuracy.doubleValue());
                }
                double acceptRadius = frame.toleranceFor(accuracy);

                // match is null when no route point qualifies; each later use checks for that, or
                // relies on onRoute implying non-null.
                RouteMatch match = route
                        .match(snapSearch, heading, speedMps, acceptRadius);

                boolean reversed;
                // Wrong-way detection runs only while the route is held, with a heading, and above
                // 5 m/s.
                if (wasOffPath || match == null || heading == null
                        || speedMps <= 5.0) {
                    reversed = false;
                } else {
                    int segIndex = match.segmentIndex;
                    double[] segmentLengths = route.segmentLengths;
                    int lastIndex = segmentLengths.length - 1;
                    // The value read from segmentLengths at the segment index is compared directly
                    // with the heading in degrees.
                    double segHeading = segmentLengths[qr0.n(
                            segIndex, 0, lastIndex < 0 ? 0 : lastIndex)];
                    double diff = heading - segHeading;
                    double wrapped;
                    if (Math.abs(diff) <= Double.MAX_VALUE) {
                        // Maps the difference into [0, 360), and the next line maps it into (-180,
                        // 180]. For a heading of 10 against 350, -340 becomes 20, so delta is 20.
                        // A non-finite difference, NaN included, counts as 0.
                        wrapped = (diff % 360.0 + 360.0) % 360.0;
                    } else {
                        wrapped = 0.0;
                    }
                    double delta = wrapped > 180.0 ? wrapped - 360.0 : wrapped;
                    // More than 110 degrees from the segment counts as driving against the route,
                    // and the match is rejected.
                    reversed = Math.abs(delta) > 110.0;
                }

                boolean forceOffPath;
                // forceOffPath applies only when the held match is farther than max(12, 0.35 ×
                // acceptRadius); with a 40 m radius that is 14 m. It then needs a heading more
                // than 50 degrees off the route at that point and a speed above 4 m/s.
                if (!wasOffPath && match != null && heading != null
                        && speedMps > 4.0 && match.distance > Math
                        .max(12.0, acceptRadius * 0.35)) {
                    double headingAtMatch = RouteProgress
                            .headingAt(route, match.fraction);
                    double diff = heading - headingAtMatch;
                    double wrapped;
                    if (Math.abs(diff) <= Double.MAX_VALUE) {
                        wrapped = (diff % 360.0 + 360.0) % 360.0;
                    } else {
                        wrapped = 0.0;
                    }
                    double delta = wrapped > 180.0 ? wrapped - 360.0 : wrapped;
                    forceOffPath = Math.abs(delta) > 50.0;
                } else {
                    forceOffPath = false;
                }

                boolean onRoute = match != null && match.distance <= acceptRadius
                        && !reversed && !forceOffPath;
                boolean startJump;
                // Before the route has any position, a match on segment 0 with fraction at most
                // 0.5 but more than 10 m away is refused. The initial lock is not taken from a
                // loose match near the start.
                if (onRoute && !route.hasPosition) {
                    // getClass() serves as a null check; onRoute already guarantees match is
                    // non-null here.
                    match.getClass();
                    startJump = match.segmentIndex == 0 && match.fraction <= 0.5 &&
                            match.distance > 10.0;
                } else {
                    startJump = false;
                }
                if (startJump) {
                    onRoute = false;
                }

                boolean headingMatch;
                // headingMatch only feeds the streak's flagged state; agreement within 30 degrees
                // above 3 m/s makes an off-route streak need 10 fixes instead of 2 or 3.
                if (match == null || heading == null || speedMps <= 3.0) {
                    headingMatch = false;
                } else {
                    double headingAtMatch = RouteProgress
                            .headingAt(route, match.fraction);
                    double diff = heading - headingAtMatch;
                    double wrapped;
                    if (Math.abs(diff) <= Double.MAX_VALUE) {
                        wrapped = (diff % 360.0 + 360.0) % 360.0;
                    } else {
                        wrapped = 0.0;
                    }
                    double delta = wrapped > 180.0 ? wrapped - 360.0 : wrapped;
                    headingMatch = Math.abs(delta) < 30.0;
                }

                RoadMatch roadInfo;
                // Road-matched data is used only when frame.gpsGood() holds and confidence is at
                // least 0.7; a NaN confidence fails the comparison and is discarded.
                if (!frame.gpsGood() || (roadInfo = fix.roadInfo) == null || !(roadInfo
                        .confidence >= 0.7)) {
                    roadInfo = null;
                }

                boolean mapOffPath;
                if (roadInfo != null) {
                    RouteProgress altRoute = route;
                    // Repeats the route match from the road-snapped point, with the same heading,
                    // speed and radius as the raw match.
                    RouteMatch altMatch = (altRoute = route).match(
                            new LatLng2(roadInfo.lat, roadInfo.lon),
                            heading, speedMps, acceptRadius);
                    route = altRoute;
                    boolean mapOnPath =
                            altMatch != null && altMatch.distance <= 12.0;
                    // A road point within 12 m of the route overrides a rejected raw match,
                    // including one rejected by forceOffPath or startJump, but not one rejected as
                    // reversed.
                    if (mapOnPath && !onRoute && !reversed) {
                        mapOffPath = false;
                        match = altMatch;
                        onRoute = true;
                    } else if (!mapOnPath && onRoute && altMatch != null
                            && altMatch.distance > acceptRadius) {
                        mapOffPath = true;
                        onRoute = false;
                    } else {
                        mapOffPath = false;
                    }
                } else {
                    mapOffPath = false;
                }

                if (onRoute) {
                    match.getClass();
                    FrameState frame3 = request.frame;
                    // The route is held: the progress update runs on every on-route fix, reliable
                    // or not.
                    if (frame3.active) {
                        if (movingReliable) {
                            long lastFast = frame3.lastFastMillis;
                            // If the last reliable moving fix is more than 4 s old, lastTimeMillis
                            // is set to -1, the no-previous-time marker that dead reckoning also
                            // requires to be non-negative.
                            if (lastFast >= 0L && now - lastFast > 4000L) {
                                route.lastTimeMillis = -1L;
                            }
                        }
                        route.update(match, now, speedMps);
                        // An unreliable fix during an off-route streak clears only drift and
                        // leaves the streak running; a reliable on-route fix resets all counters.
                        if (!movingReliable && frame3.streak != 0) {
                            frame3.drift = 0.0;
                        } else {
                            frame3.streak = 0;
                            frame3.prevOffPath = false;
                            frame3.prevTurn = false;
                            frame3.misses = 0;
                            frame3.drift = 0.0;
                            frame3.flagged = false;
                        }
                    } else if (movingReliable) {
                        // While unlocked, misses counts consecutive reliable on-route fixes toward
                        // acquiring the route. One fix suffices at accuracy 20 m or better with a
                        // heading; otherwise two are needed, e.g. at 30 m accuracy.
                        frame3.misses = frame3.misses + 1;
                        int needed =
                                accuracy <= 20.0 && heading != null ? 1 : 2;
                        if (frame3.misses >= needed) {
                            route.lastTimeMillis = -1L;
                            route.update(match, now, speedMps);
                            frame3.active = true;
                            frame3.streak = 0;
                            frame3.prevOffPath = false;
                            frame3.prevTurn = false;
                            frame3.misses = 0;
                            frame3.drift = 0.0;
                            frame3.flagged = false;
                        }
                    }
                } else {
                    FrameState frame4 = request.frame;
                    boolean frameActive = frame4.active;
                    // A reliable off-route fix while unlocked breaks the acquisition run, so the
                    // on-route fixes must be consecutive.
                    if (!frameActive && movingReliable) {
                        frame4.misses = 0;
                    }
                    // Streak counting needs a reliable fix within 100 m accuracy, and a startJump
                    // rejection never adds to it.
                    if (movingReliable && accuracy <= 100.0 && !startJump) {
                        boolean streakFlag = headingMatch && !mapOffPath;
                        int streak = frame4.streak;
                        // The first fix of a streak records its start time and initial flag. Any
                        // later fix without the flag clears it, so flagged stays true only if
                        // every fix in the streak matched the route heading without a road-snapped
                        // miss.
                        if (streak == 0) {
                            frame4.streakStart = now;
                            frame4.flagged = streakFlag;
                        } else if (!streakFlag) {
                            frame4.flagged = false;
                        }
                        // repeated off-path evidence counts double
                        int step = (mapOffPath && frame4.prevOffPath)
                                || (forceOffPath && frame4.prevTurn) ? 2 : 1;
                        int newStreak = streak + step;
                        frame4.streak = newStreak;
                        frame4.prevOffPath = mapOffPath;
                        frame4.prevTurn = forceOffPath;
                        // Example: starting from 0, two road-snapped misses in a row add 1 and
                        // then 2, giving 3. That unlocks at accuracy above 20 m (needs 3), but a
                        // flagged streak needs 10.
                        int required = frame4.flagged ? 10 : accuracy <= 20.0
                                ? 2 : 3;
                        // Only a lock held when the fix arrived is released here; misses is zeroed
                        // so reacquisition starts fresh.
                        if (frameActive && newStreak >= required) {
                            frame4.active = false;
                            frame4.misses = 0;
                        }
                    }
                    // Runs for held routes whose fix was off-route (or just unlocked), moving
                    // progress forward by speed so the position does not freeze.
                    boolean checkFrame = frame4.active;
                    if (checkFrame) {
                        // dead reckoning along the route, capped at 120 m
                        RouteProgress lockedRoute = frame4.path;
                        // Needs an existing position, at least 1 m/s and a source other than
                        // STALE.
                        if (lockedRoute.hasPosition && !(speedMps < 1.0)
                                && fix.source != LocationStatus.STALE) {
                            long lastTime = lockedRoute.lastTimeMillis;
                            if (lastTime >= 0L) {
                                double dt = (now - lastTime) / 1000.0;
                                // Only gaps of more than 0 and at most 3 s are extrapolated;
                                // longer gaps add nothing.
                                if (!(dt <= 0.0) && !(dt > 3.0)) {
                                    double drift = frame4.drift;
                                    if (!(drift >= 120.0)) {
                                        // Example: drift 100 m, dt 2 s at 15 m/s gives min(30, 20)
                                        // = 20 m, bringing drift to 120. Further off-route fixes
                                        // then add nothing until an on-route fix resets drift.
                                        double advance = Math.min(
                                                dt * speedMps, 120.0 - drift);
                                        if (lockedRoute.hasPosition
                                                && Math.abs(advance)
                                                <= Double.MAX_VALUE
                                                && !(advance <= 0.0)) {
                                            double smoothed = qr0.l(
                                                    lockedRoute.smoothedDistance
                                                            + advance,
                                                    0.0,
                                                    lockedRoute.totalLength);
                                            lockedRoute.smoothedDistance =
                                                    smoothed;
                                            lockedRoute.currentIndex =
                                                    lockedRoute.segmentIndexAt(
                                                            smoothed);
                                            // Setting lastTimeMillis to now makes the next
                                            // extrapolation measure dt from this fix.
                                            lockedRoute.lastTimeMillis = now;
                                        }
                                        frame4.drift = frame4.drift + advance;
                                    }
                                }
                            }
                        }
                    }
                }

                if (movingReliable) {
                    // Recorded after the lock logic, so the 4 s test on the next on-route fix sees
                    // the time of the previous reliable fix.
                    frame.lastFastMillis = now;
                }

                FrameState frame5 = request.frame;
                // When the route is held with a position, the displayed heading follows the route
                // direction at the smoothed distance rather than the raw bearing.
                boolean onPathFinal = frame5.active && route.hasPosition;
                Double displayHeading;
                if (onPathFinal) {
                    displayHeading = RouteProgress
                            .headingAt(route, route.smoothedDistance);
                } else {
                    displayHeading = heading;
                }
                Double smoothedBearing = frame5.bearing;
                // With no heading from either source the previous smoothed bearing is kept.
                // Otherwise the bearing moves 45% along the shortest arc: previous 350 and new 10
                // give a delta of 20 and a result of 359; previous 10 and new 350 give -20 and 1.
                if (displayHeading == null) {
                    displayHeading = smoothedBearing;
                } else if (smoothedBearing != null) {
                    double prevBearing = smoothedBearing;
                    double nextBearing = smoothedBearing;
                    double delta = displayHeading - nextBearing;
                    double wrappedDelta;
                    if (Math.abs(delta) <= Double.MAX_VALUE) {
                        wrappedDelta = (delta % 360.0 + 360.0) % 360.0;
                    } else {
                        wrappedDelta = 0.0;
                    }
                    double signedDelta = wrappedDelta > 180.0 ? wrappedDelta -
                            360.0 : wrappedDelta;
                    double blended = prevBearing + signedDelta * 0.45;
                    double normalized;
                    if (Math.abs(blended) <= Double.MAX_VALUE) {
                        normalized = (blended % 360.0 + 360.0) % 360.0;
                    } else {
                        normalized = 0.0;
                    }
                    displayHeading = normalized;
                }
                frame5.bearing = displayHeading;
                // Snapped to the route point at the smoothed distance when held, or the raw fix
                // coordinates otherwise.
                frame5.snapPoint = onPathFinal ?
                        route.pointAt(route.smoothedDistance)
                        : new LatLng2(fix.rawLat, fix.rawLon);

                if (movingReliable) {
                    long lastGps = request.lastFixMillis;
                    // A gap over 2.5 s between reliable fixes is logged with the foreground state.
                    // If that lookup throws, the error is wrapped in qy3 and logged as null.
                    if (lastGps > 0L && now - lastGps > 2500L) {
                        Object fgResult;
                        try {
                            fgResult = androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.STARTED) >= 0;
                        } catch (Throwable err) {
                            fgResult = new qy3(err);
                        }
                        Boolean isForeground =
                                (Boolean) (fgResult instanceof qy3 ?
                                        null : fgResult);
                        Log.w("NavigationManager", "nav fix gap " + (now - request.lastFixMillis) + " ms, app in foreground: " + isForeground);
                    }
                    request.hasFix = true;
                    request.lastFixMillis = now;
                    request.lastPoint = point;
                    // Location upload happens only for reliable fixes while driving.
                    if (request.isDriving()) {
                        owner.services.uploader.onLocation(fix, 40.0);
                    }
                }
                request.sensorOnly = !movingReliable && fix.source ==
                        LocationStatus.SENSORS;
                FrameState finalFrame = request.frame;
                RouteProgress finalRoute = finalFrame.path;
                boolean frameLocked = finalFrame.active;
                // Uses the lock state after this fix's update; being held and on-route cancels any
                // pending reroute job and clears all reroute bookkeeping.
                if (frameLocked && onRoute) {
                    x22 rerouteJob = owner.rerouteJob;
                    if (rerouteJob != null) {
                        rerouteJob.h(null);
                    }
                    owner.rerouteJob = null;
                    request.rerouting = false;
                    request.rerouteQueued = false;
                    request.rerouteCount = 0;
                    request.rerouteFrom = null;
                }
                // Heading fallback for reroute and request.heading: road-matched heading, then the
                // raw bearing at any speed, then the previous smoothed bearing. It is stored into
                // request.heading only for reliable fixes.
                if (heading == null) {
                    if (roadInfo != null) {
                        double roadHeading = roadInfo.heading;
                        Double roadHeadingBox = roadHeading;
                        heading = !(Math.abs(roadHeading)
                                <= Double.MAX_VALUE) ? null : roadHeadingBox;
                    } else {
                        heading = null;
                    }
                    if (heading == null) {
                        double fixBearing = fix.bearing;
                        heading = fixBearing;
                        if (!fix.hasBearing() || !(Math
                                .abs(fixBearing) <= Double.MAX_VALUE)) {
                            heading = null;
                        }
                        if (heading == null) {
                            heading = request.lastHeading;
                        }
                    }
                }
                if (movingReliable) {
                    request.heading = heading;
                }
                // Once the start has been announced, an arrival ends processing for this fix
                // before any reroute or prompt.
                if (request.announced && owner
                        .checkArrival(request, point)) {
                    return te5.a;
                }
                LatLng2 alignPoint;
                // While unlocked, a reroute starts from the road-snapped point when one is
                // available.
                if (roadInfo != null && !frameLocked) {
                    alignPoint =
                            new LatLng2(roadInfo.lat, roadInfo.lon);
                } else {
                    alignPoint = point;
                }
                if (!request.announced) {
                    // The first reliable fix within 100 m accuracy announces the route. If it is
                    // more than 150 m from the route, or has no match at all (counted as
                    // Double.MAX_VALUE), a reroute starts instead, with the final argument true.
                    if (movingReliable && fix.accuracy <= 100.0) {
                        request.announced = true;
                        if (owner.checkArrival(request, point)) {
                            return te5.a;
                        }
                        boolean openingFar = !onRoute && (match != null ?
                                match.distance : Double.MAX_VALUE) > 150.0;
                        if (openingFar) {
                            owner.startReroute(request, alignPoint, point,
                                    heading, true);
                        } else {
                            owner.announceStart(request);
                        }
                    }
                } else if (!frameLocked && movingReliable) {
                    FrameState frameCheck = request.frame;
                    if (frameCheck.streak >= 3 &&
                            now - frameCheck.streakStart >= 3000L &&
                            !request.rerouting) {
                        LatLng2 lastReroute = request.rerouteFrom;
                        // Another reroute needs at least 25 m of movement from the last reroute
                        // origin; 62.5 m or more counts as a real pivot that resets the backoff.
                        boolean movedAway =
                                lastReroute == null || GeoMath.distanceMeters(
                                        lastReroute, point) >= 25.0;
                        boolean realPivot =
                                lastReroute != null && GeoMath.distanceMeters(
                                        lastReroute, point) >= 62.5;
                        // exponential backoff between reroute attempts
                        long backoff;
                        int attempts = request.rerouteCount;
                        if (attempts != 0 && !realPivot) {
                            // Backoff is 10 s shifted by the attempt count, capped at 3: one
                            // attempt waits 20 s, two wait 40 s, three or more wait 80 s. A real
                            // pivot, or no attempts yet, waits 10 s.
                            backoff = 10000L << (attempts > 3 ? 3 : attempts);
                        } else {
                            backoff = 10000L;
                        }
                        if (movedAway && now - request.lastRerouteMillis >
                                backoff) {
                            owner.startReroute(request, alignPoint,
                                    point, heading, false);
                        }
                    }
                }
                FrameState frame4 = request.frame;
                // The smoothed bearing becomes lastHeading, the final heading fallback on the next
                // fix and the bearing on the published location.
                request.lastHeading = frame4.bearing;
                LatLng2 snap = frame4.snapPoint;
                if (snap == null) {
                    snap = new LatLng2(fix.rawLat, fix.rawLon);
                }
                request.snapPoint = snap;
                // Zeroing lastStepMillis when unlocked makes the first held fix afterwards only
                // set a baseline, not run the jump check.
                if (!frame4.active) {
                    request.lastStepMillis = 0L;
                } else {
                    double pathDistance = frame4.path.smoothedDistance;
                    long lastStep = request.lastStepMillis;
                    double progressDelta =
                            pathDistance - request.lastDistance;
                    request.lastDistance = pathDistance;
                    request.lastStepMillis = now;
                    if (lastStep != 0L) {
                        long dtMillis = now - lastStep;
                        double dtSec = (dtMillis < 0L ? 0L : dtMillis) / 1000.0;
                        // Only gaps between 0.05 and 10 s are checked. Forward progress above
                        // speed × dt × 1.3 + 8 m, e.g. 21 m for 10 m/s over 1 s, or a backward
                        // step over 3 m, is logged only.
                        if (!(dtSec <= 0.05) && !(dtSec > 10.0)) {
                            double rawMax = request.lastSpeed;
                            double maxSpeed;
                            if (!(Math.abs(rawMax)
                                    <= Double.MAX_VALUE) || !(rawMax > 0.0)) {
                                maxSpeed = 0.0;
                            } else {
                                maxSpeed = rawMax;
                            }
                            if (progressDelta >
                                    maxSpeed * dtSec * 1.3 + 6.0 + 2.0
                                    || progressDelta < -3.0) {
                                Log.w("NavigationManager",
                                        String.format(
                                                "nav progress step %.0f m in %.1f s at %.0f m/s",
                                                Arrays.copyOf(new Object[]{
                                                        progressDelta, dtSec,
                                                        maxSpeed
                                                }, 3)));
                            }
                        }
                    }
                }
                // The location carries the fix's other data but the snapped coordinates and
                // smoothed bearing.
                Location location = Geo.toLocation(fix);
                location.setLatitude(snap.lat);
                location.setLongitude(snap.lon);
                Number bearingValue = request.lastHeading;
                if (bearingValue != null) {
                    location.setBearing(
                            (float) bearingValue.doubleValue());
                }
                long lastLocationMillis = request.lastLocationMillis;
                long sinceLast = now - lastLocationMillis;
                // Delivered at once on the first call, after at least 800 ms, or if the clock went
                // backwards; a delivery clears any location held back.
                if (lastLocationMillis == 0L || sinceLast >= 800L ||
                        sinceLast < 0L) {
                    request.lastLocation = null;
                    request.lastLocationMillis = now;
                    AppContainer provider = owner.appContext;
                    ItemStorage sink = provider.map();
                    sink.onLocation(location);
                } else {
                    // throttle: deliver the latest location later
                    request.lastLocation = location;
                    x22 locationJob = owner.pendingJob;
                    if (locationJob == null || !locationJob.e()) {
                        ug0 scope = owner.scope;
                        NavigationRequest sourceRequest = request;
                        LocationUpdater updater = new LocationUpdater(
                                sinceLast, owner, sourceRequest,
                                null, (byte) 2);
                        request = sourceRequest;
                        owner.pendingJob = b14
                                .x(scope, null, null, updater, 3);
                    }
                }
                // The shared route layer is touched only while the route is held and only if this
                // controller owns it, so another controller's route display is left alone.
                if (request.frame.active) {
                    SharedRouteLayer touch = owner.services.routeLayer;
                    int segmentIdx = finalRoute
                            .segmentIndexAt(finalRoute.smoothedDistance);
                    touch.getClass();
                    if (touch.owner == owner) {
                        kotlinx.coroutines.flow.MutableStateFlow<RouteDisplayState> stateFlow =
                                touch.state;
                        stateFlow.setValue(
                                RouteDisplayState.copy(
                                        (RouteDisplayState) stateFlow.getValue(),
                                        0, segmentIdx, snap, 3));
                        ItemStorage mapController =
                                owner.appContext
                                        .map();
                        boolean mapReady = mapController.isReady();
                        LabelState pendingLabel = mapController.pendingLabel;
                        // If the map is not ready, the latest segment and snap point are parked as
                        // the pending label, replacing earlier ones. Once ready, the pending label
                        // is cleared and the pair goes to history.
                        if (!mapReady) {
                            pendingLabel.getClass();
                            Integer segmentBoxed = segmentIdx;
                            pendingLabel.pair =
                                    new pd3(segmentBoxed, snap);
                            pendingLabel.active = true;
                        } else {
                            pendingLabel.pair = null;
                            pendingLabel.active = false;
                            mapController.history
                                    .record(segmentIdx, snap);
                        }
                    }
                }
                FrameState progressFrame = request.frame;
                if (progressFrame.active) {
                    RouteProgress path = progressFrame.path;
                    double smoothed = path.smoothedDistance;
                    ArrayList legEnds = path.legEndIndices;
                    double leadDistance =
                            request.isDriving() ? 30.0 : 15.0;
                    double nearDistance = request.isDriving()
                            ? 25.0 : 12.0;
                    // Skips every step whose leg end is within the lead distance ahead: driving
                    // with a leg end at 500 m and a smoothed distance of 475 m gives 475 ≥ 470, so
                    // it skips. The loop stops at the last leg or when one upcoming entry is left.
                    while (request.stepIndex <
                            legEnds.size() - 1 &&
                            request.upcoming.size() > 1) {
                        int legEndIndex = ((Number)
                                legEnds.get(request.stepIndex))
                                .intValue();
                        if (smoothed < path.cumulativeDistances[legEndIndex]
                                - leadDistance) {
                            break;
                        }
                        owner.skipStep(request);
                    }
                    if (!owner
                            .checkArrival(request, point)) {
                        // Within 25 m of the end when driving (12 m otherwise) the route finishes,
                        // and no prompts or alerts run.
                        if (smoothed >= path.totalLength - nearDistance) {
                            owner.finishRoute(request);
                        } else {
                            MapController3 mapController3 = owner.services;
                            FrameState frame6 = request.frame;
                            HashMap flags = request.announcedFlags;
                            RouteProgress path2 = frame6.path;
                            // A negative index means no upcoming maneuver; only the alert check
                            // then runs.
                            int segIdx = path2.upcomingManeuverIndex(smoothed, request.stepIndex);
                            double[] cumulative = path2.cumulativeDistances;
                            List events = path2.events;
                            if (segIdx >= 0) {
                                RouteEvent event = (RouteEvent) events.get(segIdx);
                                int eventSegment = event.segment;
                                Maneuver maneuver = event.maneuver;
                                double distToEvent = cumulative[event.segment] - smoothed;
                                // announcement flags per event: 1 = far, 2 = mid, 4 = near
                                Integer flagKey = (Integer) flags.get(request.routeId * 100000 + segIdx);
                                int flagValue = flagKey != null ? flagKey : 0;
                                AlertThresholds thresholds;
                                String mode = request.mode;
                                switch (mode) {
                                    case "scooter":
                                    case "bicycle":
                                        double max = Math.max(request.lastSpeed, 4.0);
                                        double far = qr0.l(max * 15.0, 80.0, 200.0);
                                        double merge = qr0.l(max * 4.0, 20.0, 40.0);
                                        thresholds = new AlertThresholds(0.0, far, merge, 50.0);
                                        break;
                                    case "taxi":
                                    case "car":
                                        double carSpeed = Math.max(request.lastSpeed, 8.0);
                                        // Above 20 m/s, e.g. 25 m/s, the first threshold doubles
                                        // from 1000 to 2000.
                                        double farLimit = carSpeed > 20.0 ? 2000.0 : 1000.0;
                                        double farDistance = qr0.l(carSpeed * 20.0, 250.0, 600.0);
                                        double mergeDistance = qr0.l(carSpeed * 5.0, 40.0, 150.0);
                                        thresholds = new AlertThresholds(farLimit, farDistance, mergeDistance, 150.0);
                                        break;
                                    default:
                                        thresholds = new AlertThresholds(0.0, 60.0, 15.0, 30.0);
                                        break;
                                }
                                double farRange = thresholds.far;
                                double nearRange = thresholds.near;
                                int scan = segIdx - 1;
                                // Walks backward from the event before segIdx while l12.n(type,
                                // "start") holds; the event found, if any, and its distance gate
                                // the mid and far prompts below.
                                while (-1 < scan) {
                                    if (!l12.n(((RouteEvent) events.get(scan)).maneuver.type, "start")) {
                                        break;
                                    }
                                    scan--;
                                }
                                RouteEvent prevEvent = (RouteEvent) n70.c0(events, scan);
                                boolean prevIsStart = prevEvent != null && !RouteEvent.skipKinds.contains(prevEvent.maneuver.type) && (!prevEvent.merge || prevEvent.done);
                                int prevSegment = prevEvent != null ? prevEvent.segment : 0;
                                double distFromPrev = cumulative[eventSegment] - cumulative[prevSegment];
                                boolean eventMerge = event.merge && !event.done;
                                // The near prompt sets all three bits (7), so mid and far never
                                // fire after it. When the next maneuver is closer than the merge
                                // distance, it is chained into the same utterance, and its far and
                                // mid bits (3) are set so it later gets only a near prompt.
                                if (distToEvent <= nearRange && (flagValue & 4) == 0) {
                                    flags.put(request.routeId * 100000 + segIdx, flagValue | 7);
                                    Set skipKinds = RouteEvent.skipKinds;
                                    if (!skipKinds.contains(event.maneuver.type) && !eventMerge) {
                                        int nextIdx = path2.nextManeuverIndex(segIdx);
                                        RouteEvent nextEvent = (RouteEvent) n70.c0(events, nextIdx);
                                        if (nextEvent == null || skipKinds.contains(nextEvent.maneuver.type) || nextEvent.merge && !nextEvent.done || !(cumulative[nextEvent.segment] - cumulative[eventSegment] < thresholds.merge)) {
                                            nextEvent = null;
                                        }
                                        mapController3.voice.enqueue(new Maneuver3(maneuver.type, event.streetName(), maneuver.roundaboutExit, null, nextEvent != null ? nextEvent.maneuver.type : null), true);
                                        if (nextEvent != null) {
                                            Integer nextKey = request.routeId * 100000 + nextIdx;
                                            Integer nextFlag = (Integer) flags.get(request.routeId * 100000 + nextIdx);
                                            flags.put(nextKey, (nextFlag != null ? nextFlag : 0) | 3);
                                        }
                                    }
                                } else if (distToEvent <= thresholds.mid && distToEvent > nearRange + 30.0 && (flagValue & 2) == 0) {
                                    flags.put(request.routeId * 100000 + segIdx, flagValue | 3);
                                    if (!prevIsStart || !(distFromPrev < nearRange + 60.0)) {
                                        int rounded = AppUtils.roundToNiceStep(distToEvent);
                                        mapController3.voice.enqueue(eventMerge ? new ViaPointInstruction(Integer.valueOf(rounded)) : new Maneuver3(maneuver.type, event.streetName(), maneuver.roundaboutExit, Integer.valueOf(rounded), null), false);
                                    }
                                } else if (farRange > 0.0 && distToEvent <= farRange && distToEvent > thresholds.mid + 200.0 && (flagValue & 1) == 0) {
                                    flags.put(request.routeId * 100000 + segIdx, flagValue | 1);
                                    if (!prevIsStart || !(distFromPrev < farRange)) {
                                        int rounded = AppUtils.roundToNiceStep(distToEvent);
                                        mapController3.voice.enqueue(eventMerge ? new ViaPointInstruction(Integer.valueOf(rounded)) : new Maneuver3(maneuver.type, event.streetName(), maneuver.roundaboutExit, Integer.valueOf(rounded), null), false);
                                    }
                                }
                            }
                            owner.checkAlerts(request, smoothed, currentTime);
                        }
                    }
                } else {
                    // No guidance is kept while the route is not held.
                    request.guidance = null;
                }
                // lastSpeed in m/s times 3.6 gives km/h.
                int speedKmh = eo2.K(request.lastSpeed * 3.6);
                FrameState frame7 = request.frame;
                Integer limit;
                if (frame7.active) {
                    RouteProgress path3 = frame7.path;
                    limit = path3.speedLimitAt(path3.segmentIndexAt(path3.smoothedDistance));
                } else {
                    limit = null;
                }
                // Speeding means driving more than 5 km/h over the segment's limit: at a limit of
                // 50, 56 triggers. The tone plays on entering speeding, then again every 20 s
                // while it lasts.
                boolean overSpeed = request.isDriving() && limit != null && speedKmh > limit.intValue() + 5;
                if (overSpeed && (!request.speeding || now - request.speedingSince > 20000L)) {
                    owner.services.voice.playTone(true);
                    request.speedingSince = now;
                }
                request.speeding = overSpeed;
                // State is published after every processed fix that reaches this point; the early
                // returns skip it.
                owner.publishState(request);
                return te5.a;
            case 1:
                // Picks the voice again, with false as the argument.
                this.owner.services.voice.refreshVoice(false);
                return te5.a;
            default:
                // Any kind other than 0 or 1 expects a Boolean, and stops the voice only on
                // false.
                if (!((Boolean) obj).booleanValue()) {
                    this.owner.services.voice.resetAll();
                }
                return te5.a;
        }
    }
}
