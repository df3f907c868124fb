/*
 * Builds candidate trips that mix walking and public-transit rides over a TransitNetwork, then
 * compares and labels the results, alongside small helpers for reading nullable Cursor columns and
 * joining byte arrays. Walking uses one model everywhere: the straight-line distance is stretched
 * by 1.25 for the reported distance, and the time equals the unstretched distance in the same
 * units as the clock. buildRoutes turns each plan's steps into legs in order, using getPointAt for
 * stop coordinates and addWalkSegment to append walks while it advances a shared clock and walking
 * totals. Plans whose ride has no departure in its search window, or that contain no ride at all,
 * yield no candidate. isDominated compares RouteCandidate objects on duration, transfers and
 * walking distance, while labelRouteOptions tags RouteOption entries by index.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewParent;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class TransitRoutes {
    /**
     * Builds a single-leg, walk-only candidate straight between two points, arriving at departure
     * plus the walking time; its fare is null and it carries the tag "walk".
     */
    public static RouteCandidate createWalkRoute(LatLng2 from, LatLng2 to, double departure) {
        // Each getClass call throws NullPointerException when its point is null, so both points
        // are checked before any field is read.
        from.getClass();
        to.getClass();
        // For example, a haversine result of 800 becomes a walking distance of 1000 here.
        double walkDistance = AuthScreenUtils.haversineDistance(from.latitude, from.longitude, to.latitude, to.longitude) * 1.25d;
        int distance = CoroutineUtil.roundToInt(walkDistance);
        // Dividing the stretched distance by 1.25 again gives back the raw distance, so with the
        // same numbers time rounds to 800 while distance rounds to 1000.
        int time = CoroutineUtil.roundToInt(walkDistance / 1.25d);
        PlaceSpec start = new PlaceSpec(null, from.latitude, from.longitude, from.label);
        PlaceSpec end = new PlaceSpec(null, to.latitude, to.longitude, to.label);
        // The leg's geometry is just the two endpoints. Arrival is departure plus time, rounded to
        // a long.
        return new RouteCandidate(CollectionUtils.listOfOne(new WalkLeg(distance, time, CollectionUtils.listOfAll(new GeoPoint[]{new GeoPoint(from.latitude, from.longitude), new GeoPoint(to.latitude, to.longitude)}), start, end)), departure, CoroutineUtil.roundToLong(departure + time), time, distance, 0L, 0L, 0, null, EmptyItems.INSTANCE, "walk", null, null, 28672);
    }

    /**
     * Joins the arrays in argument order into one new array whose length is the sum of theirs.
     * With no arguments the result is an empty array, and a null element throws
     * NullPointerException.
     */
    public static byte[] concatArrays(byte[]... arrays) {
        int total = 0;
        for (byte[] array : arrays) {
            total += array.length;
        }
        // The first pass sizes the result exactly, so the copy loop needs no bounds checks of its
        // own.
        byte[] result = new byte[total];
        int count = arrays.length;
        int offset = 0;
        for (int i = 0; i < count; i++) {
            byte[] array = arrays[i];
            // offset is the running sum of the lengths already copied, so each array lands right
            // after the one before it.
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }

    /**
     * Finds stops around a location and returns them as IndexedValue pairs of stop index and
     * distance, in the order findStopsNear returns them.
     */
    public static ArrayList toSegments(TransitNetwork transitNetwork, LatLng2 location) {
        List nearbyStops = transitNetwork.findStopsNear(location.latitude, location.longitude, 1000.0d);
        // If fewer than two stops lie within 1000, the search is run again with radius 2000, and
        // that second result replaces the first even if it is also short.
        if (nearbyStops.size() < 2) {
            nearbyStops = transitNetwork.findStopsNear(location.latitude, location.longitude, 2000.0d);
        }
        // At most 60 stops are kept; the pre-size hint falls back to 10 only when the taken
        // iterable's size is not known.
        Iterable closest = ListUtils.take(nearbyStops, 60);
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(closest, 10));
        Iterator it = closest.iterator();
        while (it.hasNext()) {
            Measure measure = (Measure) it.next();
            arrayList.add(new IndexedValue(measure.index, measure.distance));
        }
        return arrayList;
    }

    /**
     * Returns null for an SQL NULL column, otherwise the boxed double, so callers can tell a
     * missing value from 0.0.
     */
    public static final Double getNullableDouble(Cursor cursor, int index) {
        if (cursor.isNull(index)) {
            return null;
        }
        return Double.valueOf(cursor.getDouble(index));
    }

    /**
     * Wraps the stop at the given index as a PlaceSpec that keeps the index and the stop's
     * coordinates and has no label.
     */
    public static final PlaceSpec getPointAt(TransitNetwork transitNetwork, int index) {
        return new PlaceSpec(Integer.valueOf(index), ((ProbeSample) transitNetwork.stops.get(index)).latitude, ((ProbeSample) transitNetwork.stops.get(index)).longitude, null);
    }

    /**
     * Appends one walk leg between two places and adds its rounded distance and time to the
     * running walk totals and the clock, which all belong to the caller's current plan.
     */
    public static final void addWalkSegment(Counter walkDistance, Counter walkTime, TimeCounter clock, ArrayList legs, PlaceSpec from, PlaceSpec to, double distance) {
        double detourDistance = distance * 1.25d;
        int roundedDistance = CoroutineUtil.roundToInt(detourDistance);
        // With distance 400, the leg records 500 as its distance and 400 as its time, using the
        // same 1.25 model as createWalkRoute.
        int roundedTime = CoroutineUtil.roundToInt(detourDistance / 1.25d);
        walkDistance.value += roundedDistance;
        walkTime.value += roundedTime;
        // Moving the clock forward here is what sets the earliest time from which the next ride's
        // departure is searched in buildRoutes.
        clock.value += (double) roundedTime;
        legs.add(new WalkLeg(roundedDistance, roundedTime, CollectionUtils.listOfAll(new GeoPoint[]{new GeoPoint(from.latitude, from.longitude), new GeoPoint(to.latitude, to.longitude)}), from, to));
    }

    /**
     * Returns null for an SQL NULL column, otherwise the boxed int.
     */
    public static final Integer getNullableInt(Cursor cursor, int index) {
        if (cursor.isNull(index)) {
            return null;
        }
        return Integer.valueOf(cursor.getInt(index));
    }

    // Tags the fastest option and, among eligible ones, those with fewer transfers or less walking.
    public static ArrayList labelRouteOptions(ArrayList options) {
        // labels has one list per option at the same index, so the result always matches options
        // in size, and an empty input returns an empty list.
        int size = options.size();
        ArrayList labels = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            labels.add(new ArrayList());
        }
        if (!options.isEmpty()) {
            IndexProgression indices = CloseUtils.until(0, options.size());
            ArrayList included = new ArrayList();
            for (Object next : indices) {
                if (!((RouteOption) options.get(((Number) next).intValue())).excluded) {
                    included.add(next);
                }
            }
            // Options not marked excluded are ranked for "fastest"; if every option is excluded,
            // all of them are ranked instead so one still gets the tag.
            List candidates = included;
            if (included.isEmpty()) {
                candidates = ListUtils.toMutableList(CollectionUtils.indices(options));
            }
            Iterator it = candidates.iterator();
            if (it.hasNext()) {
                // fastest is the minimum duration over the candidate indices; candidates is never
                // empty here because options is not empty.
                double fastest = ((RouteOption) options.get(((Number) it.next()).intValue())).duration;
                while (it.hasNext()) {
                    fastest = Math.min(fastest, ((RouteOption) options.get(((Number) it.next()).intValue())).duration);
                }
                // Only the first candidate whose duration equals the minimum is tagged, because
                // the method returns from inside this loop; a later tie gets no "fastest".
                for (Object next2 : candidates) {
                    if (((RouteOption) options.get(((Number) next2).intValue())).duration == fastest) {
                        ((Collection) labels.get(((Number) next2).intValue())).add("fastest");
                        // Eligibility is checked over every option, not only the non-excluded
                        // ones, so the two comparison tags below can land on an option that was
                        // excluded from "fastest".
                        IndexProgression allIndices = CloseUtils.until(0, options.size());
                        ArrayList eligible = new ArrayList();
                        for (Object next3 : allIndices) {
                            if (((RouteOption) options.get(((Number) next3).intValue())).eligible) {
                                eligible.add(next3);
                            }
                        }
                        // With zero or one eligible option there is nothing to compare, so only
                        // the "fastest" tag is returned.
                        if (eligible.size() > 1) {
                            Iterator it2 = eligible.iterator();
                            if (it2.hasNext()) {
                                Object fewest = it2.next();
                                while (it2.hasNext()) {
                                    Object next5 = it2.next();
                                    if (((RouteOption) options.get(((Number) next5).intValue())).transfers < ((RouteOption) options.get(((Number) fewest).intValue())).transfers) {
                                        fewest = next5;
                                    }
                                }
                                // fewest is the first eligible index with the lowest transfer
                                // count, since the comparison uses strict less-than.
                                int fewestTransfers = ((RouteOption) options.get(((Number) fewest).intValue())).transfers;
                                Iterator it3 = eligible.iterator();
                                if (it3.hasNext()) {
                                    int mostTransfers = ((RouteOption) options.get(((Number) it3.next()).intValue())).transfers;
                                    while (it3.hasNext()) {
                                        mostTransfers = Math.max(mostTransfers, ((RouteOption) options.get(((Number) it3.next()).intValue())).transfers);
                                    }
                                    // The tag is only added when transfer counts actually differ;
                                    // if every eligible option has the same count, no option gets
                                    // "fewer_transfers".
                                    if (fewestTransfers < mostTransfers) {
                                        ((Collection) labels.get(((Number) fewest).intValue())).add("fewer_transfers");
                                    }
                                    Iterator it4 = eligible.iterator();
                                    if (it4.hasNext()) {
                                        Object leastWalking = it4.next();
                                        while (it4.hasNext()) {
                                            Object next7 = it4.next();
                                            if (((RouteOption) options.get(((Number) next7).intValue())).walking < ((RouteOption) options.get(((Number) leastWalking).intValue())).walking) {
                                                leastWalking = next7;
                                            }
                                        }
                                        // As with transfers, the first eligible option with the
                                        // least walking wins ties.
                                        double leastWalkingDistance = ((RouteOption) options.get(((Number) leastWalking).intValue())).walking;
                                        Iterator it5 = eligible.iterator();
                                        if (it5.hasNext()) {
                                            double mostWalking = ((RouteOption) options.get(((Number) it5.next()).intValue())).walking;
                                            while (it5.hasNext()) {
                                                mostWalking = Math.max(mostWalking, ((RouteOption) options.get(((Number) it5.next()).intValue())).walking);
                                            }
                                            // A margin of 100 is needed: walking of 300 against a
                                            // maximum of 450 is tagged because 400 < 450, while
                                            // 300 against 380 is not.
                                            if (leastWalkingDistance + 100.0d < mostWalking) {
                                                ((Collection) labels.get(((Number) leastWalking).intValue())).add("less_walking");
                                            }
                                            return labels;
                                        }
                                        ErrorHelper.throwNoSuchElement();
                                        return null;
                                    }
                                    ErrorHelper.throwUnsupported("Empty collection can't be reduced.");
                                    return null;
                                }
                                ErrorHelper.throwNoSuchElement();
                                return null;
                            }
                            ErrorHelper.throwUnsupported("Empty collection can't be reduced.");
                            return null;
                        }
                        return labels;
                    }
                }
                // Reached only when no candidate's duration equals the minimum, which can happen
                // when a duration is NaN, because NaN never compares equal.
                Function.throwNoSuchElement("Collection contains no element matching the predicate.");
                return null;
            }
            ErrorHelper.throwNoSuchElement();
            return null;
        }
        return labels;
    }

    /**
     * Returns null for an SQL NULL column, otherwise the boxed long.
     */
    public static final Long getNullableLong(Cursor cursor, int index) {
        if (cursor.isNull(index)) {
            return null;
        }
        return Long.valueOf(cursor.getLong(index));
    }

    /**
     * For each plan, replays its steps in order to build one RouteCandidate starting at startTime
     * from origin to destination, and appends it to results. Walk steps go through addWalkSegment
     * and ride steps wait for the next departure from the current clock. A plan is skipped when a
     * ride has no departure or when it has no ride at all.
     */
    public static final void buildRoutes(TransitNetwork transitNetwork, double startTime, int serviceDay, LatLng2 origin, LatLng2 destination, ArrayList results, ArrayList plans) {
        int size = plans.size();
        for (int planIndex = 0; planIndex < size; planIndex++) {
            // Every variable below is created fresh for each plan, so no clock, totals or
            // first-ride data carry over from one plan to the next.
            ArrayList steps = ((ItemHolder) plans.get(planIndex)).items;
            TimeCounter clock = new TimeCounter();
            clock.value = startTime;
            ArrayList legs = new ArrayList();
            Counter walkDistance = new Counter();
            Counter walkTime = new Counter();
            ArrayList routeIds = new ArrayList();
            ArrayList tripKeys = new ArrayList();
            int stepCount = steps.size();
            Double fare = null;
            // firstTransitLeg stays -1 until the first ride; it then holds that ride's position in
            // legs, which the start-time adjustment later uses.
            int firstTransitLeg = -1;
            Double fareSum = null;
            int stepIndex = 0;
            boolean adjustable = false;
            double firstWait = 0.0d;
            double firstDeparture = 0.0d;
            double clockAtFirstTransit = 0.0d;
            double totalWait = 0.0d;
            double rideDistance = 0.0d;
            RouteCandidate routeCandidate;
            while (true) {
                if (stepIndex < stepCount) {
                    ZoomSpec step = (ZoomSpec) steps.get(stepIndex);
                    stepIndex++;
                    if (step instanceof ZoomLevel) {
                        ZoomLevel zoomLevel = (ZoomLevel) step;
                        // A ZoomLevel step is the walk from the origin to the stop at its level
                        // index, with scale used as the walking distance.
                        addWalkSegment(walkDistance, walkTime, clock, legs, new PlaceSpec(null, origin.latitude, origin.longitude, origin.label), getPointAt(transitNetwork, zoomLevel.level), zoomLevel.scale);
                    } else if (step instanceof ScaledBounds) {
                        ScaledBounds bounds = (ScaledBounds) step;
                        // A ScaledBounds step walks between the stops at its width and height
                        // indices over its scale distance.
                        addWalkSegment(walkDistance, walkTime, clock, legs, getPointAt(transitNetwork, bounds.width), getPointAt(transitNetwork, bounds.height), bounds.scale);
                    } else if (step instanceof FinalWalkStep) {
                        FinalWalkStep finalWalk = (FinalWalkStep) step;
                        PlaceSpec pointAt = getPointAt(transitNetwork, finalWalk.stopIndex);
                        // A FinalWalkStep walks from its stop to the destination over its
                        // distance.
                        addWalkSegment(walkDistance, walkTime, clock, legs, pointAt, new PlaceSpec(null, destination.latitude, destination.longitude, destination.label), finalWalk.distance);
                    } else if (step instanceof RideStep) {
                        RideStep ride = (RideStep) step;
                        ArrayList trips = transitNetwork.routes;
                        int fromStop = ride.fromIndex;
                        int toStop = ride.toIndex;
                        RouteEntry trip = (RouteEntry) trips.get(ride.tripIndex);
                        // The first ride searches up to 86400 ahead of the clock for a departure;
                        // later rides only search 10800, which limits how long a transfer wait can
                        // be.
                        double searchWindow = firstTransitLeg >= 0 ? 10800.0d : 86400.0d;
                        Departure departure = TransitUtils.findNextDeparture(transitNetwork, trip, ride.fromIndex, clock.value, serviceDay, searchWindow);
                        long routeId = trip.routeId;
                        double[] distances = trip.distances;
                        // With no departure in the window, the whole plan is abandoned: the null
                        // candidate is not added to results.
                        if (departure == null) {
                            routeCandidate = null;
                            break;
                        }
                        double departureTime = departure.time;
                        double wait = departure.wait;
                        // Details of the first ride are stored for the later start-time
                        // adjustment. firstTransitLeg is set to legs.size() before this ride's leg
                        // is appended, so it indexes exactly that leg.
                        if (firstTransitLeg < 0) {
                            clockAtFirstTransit = clock.value;
                            adjustable = departure.flexible;
                            firstTransitLeg = legs.size();
                            firstDeparture = departureTime;
                            firstWait = wait;
                        }
                        double[] times = trip.times;
                        // Ride time is the difference between the trip's times at the two stop
                        // positions; the clock then jumps to departure plus ride time.
                        double rideTime = times[toStop] - times[fromStop];
                        // Ride length is clamped at zero so a decreasing distance profile cannot
                        // reduce the ride total.
                        double rideLength = Math.max(0.0d, distances[toStop] - distances[fromStop]);
                        totalWait += wait;
                        clock.value = departureTime + rideTime;
                        rideDistance += rideLength;
                        RouteInfo routeInfo = (RouteInfo) MapLookup.getValue(routeId, transitNetwork.routesById);
                        // Routes without a fare add nothing, and fareSum stays null if no ride had
                        // one. For example, fares of 1.5 and 2.25 give a sum of 3.75.
                        if (routeInfo.fare != null) {
                            double previousFare = fareSum != null ? fareSum.doubleValue() : 0.0d;
                            fareSum = routeInfo.fare + previousFare;
                        }
                        routeIds.add(Long.valueOf(routeId));
                        int[] stopIds = trip.stopIds;
                        // Each ride is keyed as trip id, a colon, then the boarding and alighting
                        // stop ids joined by a dash; the keys are joined later into the
                        // candidate's trip key.
                        tripKeys.add(trip.id + ":" + stopIds[fromStop] + "-" + stopIds[toStop]);
                        int tripIndex = ride.tripIndex;
                        int legFrom = ride.fromIndex;
                        int legTo = ride.toIndex;
                        double scheduledTime = departure.scheduledTime;
                        int waitSeconds = CoroutineUtil.roundToInt(wait);
                        int rideSeconds = CoroutineUtil.roundToInt(rideTime);
                        int rideMeters = CoroutineUtil.roundToInt(rideLength);
                        double[] shapeLats = trip.shapeLats;
                        double[] shapeLons = trip.shapeLons;
                        double[] shapeDistances = trip.shapeDistances;
                        double fromDistance = distances[fromStop];
                        double toDistance = distances[toStop];
                        ArrayList shape;
                        // With fewer than two shape points, no distance-based clipping is
                        // possible, so the zero or one existing point is copied as is.
                        if (shapeLats.length < 2) {
                            Object empty = IndexSpan.EMPTY;
                            // The span runs from 0 to length minus 1, which is empty for a shape
                            // of length 0 and holds just index 0 for a shape of length 1.
                            IndexProgression pointIndices = new IndexSpan(0, shapeLats.length - 1, 1);
                            shape = new ArrayList(CollectionSizes.sizeOrDefault(pointIndices, 10));
                            Iterator iterator = pointIndices.iterator();
                            while (true) {
                                IndexIterator indexIterator = (IndexIterator) iterator;
                                if (!indexIterator.hasMore) {
                                    break;
                                }
                                int point = indexIterator.nextInt();
                                shape.add(new GeoPoint(shapeLats[point], shapeLons[point]));
                            }
                        } else {
                            // Clip the shape to the part between the boarding and alighting stops.
                            double shapeEnd = shapeDistances[shapeDistances.length - 1];
                            // Both stop distances are clamped to the shape's range. For example,
                            // with a shape ending at 5000 and stops at 1200 and 6000, the clip
                            // runs from 1200 to 5000.
                            double clippedFrom = Math.max(0.0d, Math.min(fromDistance, shapeEnd));
                            // clippedTo is kept at least as large as clippedFrom, so a backwards
                            // pair of stops gives a degenerate clip rather than a reversed one.
                            double clippedTo = Math.max(clippedFrom, Math.min(toDistance, shapeEnd));
                            shape = new ArrayList();
                            shape.add(AuthScreenUtils.interpolatePoint(shapeLats, shapeLons, shapeDistances, clippedFrom));
                            int pointCount = shapeLats.length;
                            for (int point = 0; point < pointCount; point++) {
                                double pointDistance = shapeDistances[point];
                                // Only points strictly inside the clip are copied; the two ends
                                // come from interpolatePoint, so boarding and alighting positions
                                // fall between shape points where needed.
                                if (pointDistance > clippedFrom && pointDistance < clippedTo) {
                                    shape.add(new GeoPoint(shapeLats[point], shapeLons[point]));
                                }
                            }
                            shape.add(AuthScreenUtils.interpolatePoint(shapeLats, shapeLons, shapeDistances, clippedTo));
                        }
                        legs.add(new TransitLeg(tripIndex, legFrom, legTo, scheduledTime, waitSeconds, rideSeconds, rideMeters, shape));
                    } else {
                        FailureHelper.noWhenBranch();
                        return;
                    }
                    continue;
                }
                double routeStart;
                String tag;
                Double roundedStart;
                // A long first wait on a flexible departure moves the start later, rounded down to the minute.
                if (firstTransitLeg >= 0 && adjustable && firstWait > 1800.0d) {
                    // For example, with startTime 1000, the clock at 1300 when the first ride is
                    // reached, a departure at 5130 and a wait of 3830, the start is rounded down
                    // to 85 minutes, which is 5100.
                    double rounded = Math.floor(firstDeparture / 60.0d) * 60.0d;
                    roundedStart = rounded;
                    // The walk before the first ride is kept, so the start moves back from 5100 by
                    // 300 to 4800.
                    routeStart = rounded - (clockAtFirstTransit - startTime);
                    double shortenedWait = firstDeparture - rounded;
                    // Only the first wait is replaced, by 5130 minus 5100, which is 30, so later
                    // transfer waits stay in the total.
                    totalWait = shortenedWait - firstWait + totalWait;
                    // The leg at firstTransitLeg is the first ride's TransitLeg, and its wait time
                    // is rewritten to match the shortened wait.
                    Object firstLeg = legs.get(firstTransitLeg);
                    TransitLeg transitLeg;
                    if (firstLeg instanceof TransitLeg) {
                        transitLeg = (TransitLeg) firstLeg;
                    } else {
                        transitLeg = null;
                    }
                    if (transitLeg != null) {
                        transitLeg.waitTime = CoroutineUtil.roundToInt(shortenedWait);
                    }
                    tag = "first_departure";
                } else {
                    routeStart = startTime;
                    tag = null;
                    roundedStart = null;
                }
                ArrayList keptLegs = new ArrayList();
                for (Object next : legs) {
                    NetworkNode node = (NetworkNode) next;
                    // Walk legs shorter than 5 are dropped from the legs shown, but their distance
                    // and time stay in the walk totals and on the clock.
                    if (!(node instanceof WalkLeg) || ((WalkLeg) node).distance >= 5) {
                        keptLegs.add(next);
                    }
                }
                int transitCount;
                if (keptLegs.isEmpty()) {
                    transitCount = 0;
                } else {
                    Iterator it2 = keptLegs.iterator();
                    int count = 0;
                    while (it2.hasNext()) {
                        if ((NetworkNode) it2.next() instanceof TransitLeg) {
                            count++;
                            // The count going negative means the int has overflowed, which is
                            // reported instead of giving a wrong count.
                            if (count < 0) {
                                CollectionUtils.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    transitCount = count;
                }
                long arrival = CoroutineUtil.roundToLong(clock.value);
                long duration = CoroutineUtil.roundToLong(clock.value - routeStart);
                int walked = walkDistance.value;
                long waitTotal = CoroutineUtil.roundToLong(totalWait);
                long rideTotal = CoroutineUtil.roundToLong(rideDistance);
                // Transfers are the number of rides minus one, floored at zero, so one ride or
                // none counts as no transfers.
                transitCount--;
                int transfers = Math.max(0, transitCount);
                if (fareSum != null) {
                    // The fare is rounded to two decimals, for example 3.456 becomes 3.46.
                    fare = Math.round(fareSum.doubleValue() * 100.0d) / 100.0d;
                }
                String tripKey = ListUtils.joinToString(tripKeys, "|", null, null, null, 62);
                routeCandidate = new RouteCandidate(keptLegs, routeStart, arrival, duration, walked, waitTotal, rideTotal, transfers, fare, routeIds, tripKey, tag, roundedStart, 4096);
                break;
            }
            // A candidate with no route ids has no rides, so walk-only plans never reach results.
            if (routeCandidate != null && !routeCandidate.routeIds.isEmpty()) {
                results.add(routeCandidate);
            }
        }
    }

    /**
     * Reports whether some other candidate in the list is at least as good on duration, transfers
     * and walking distance and strictly better on at least one of them.
     */
    public static final boolean isDominated(ArrayList candidates, RouteCandidate routeCandidate) {
        if (!candidates.isEmpty()) {
            for (Object next : candidates) {
                RouteCandidate other = (RouteCandidate) next;
                // Identity comparison skips the candidate itself, so it can be tested while still
                // in the list.
                if (other != routeCandidate) {
                    long otherDuration = other.duration;
                    long duration = routeCandidate.duration;
                    if (otherDuration <= duration) {
                        int otherTransfers = other.transfers;
                        int transfers = routeCandidate.transfers;
                        if (otherTransfers <= transfers) {
                            int otherWalk = other.walkDistance;
                            int walk = routeCandidate.walkDistance;
                            // Two candidates with identical duration, transfers and walking do not
                            // dominate each other, so both stay; one with 1800 duration, 1
                            // transfer and 300 walking dominates one with 1800, 1 and 450.
                            if (otherWalk <= walk && (otherDuration < duration || otherTransfers < transfers || otherWalk < walk)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the column text, or null when the column is SQL NULL or the text is blank, so
     * callers treat blank text as missing.
     */
    public static final String getNullableString(Cursor cursor, int index) {
        String string;
        if (!cursor.isNull(index) && (string = cursor.getString(index)) != null && !TextChecks.isBlank(string)) {
            return string;
        }
        return null;
    }

    public static final float defaultSize = 64.0f;

    public static androidx.compose.ui.graphics.vector.ImageVector otherIcon;

    /**
     * The int argument is ignored.
     */
    public TransitRoutes(int i) {}
}
