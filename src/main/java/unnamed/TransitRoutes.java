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
    public TransitRoutes() {
        new ConcurrentHashMap<>();
    }

    /**
     * Any kind other than polymorphic, list or map encodes as OBJ. Map keys are checked after
     * unwrapping: key kinds of type EdgeStyle, or equal to DefaultHolder.DEFAULT, give MAP, and
     * any other key kind throws.
     */
    public static final EncodingMode getSerialKind(LazyManager lazyManager, SerialDescriptor serialDescriptor) {
        // getClass() here and elsewhere works as a null check: a null argument throws
        // NullPointerException.
        serialDescriptor.getClass();
        DescriptorKind kind = serialDescriptor.a();
        if (kind instanceof PolymorphicDescriptorKind) {
            return EncodingMode.POLY_OBJ;
        }
        if (StringUtils.areEqual(kind, StructureDescriptorKind.LIST)) {
            return EncodingMode.LIST;
        }
        if (!StringUtils.areEqual(kind, StructureDescriptorKind.MAP)) {
            return EncodingMode.OBJ;
        }
        SerialDescriptor keyDescriptor = unwrapInline(serialDescriptor.j(0), lazyManager.module);
        DescriptorKind keyKind = keyDescriptor.a();
        if (keyKind instanceof EdgeStyle) {
            return EncodingMode.MAP;
        }
        if (StringUtils.areEqual(keyKind, DefaultHolder.DEFAULT)) {
            return EncodingMode.MAP;
        }
        throw SerializationErrors.invalidKeyKind(keyDescriptor);
    }

    /**
     * index must lie within input; otherwise charAt throws StringIndexOutOfBoundsException in
     * place of this message.
     */
    public static final void throwUnexpectedChar(int index, String input, String expected) {
        throw new IllegalArgumentException("Expected " + expected + " at index " + index + ", but was '" + input.charAt(index) + "'");
    }

    /**
     * Walk distance is the straight haversine distance times 1.25, and time is that figure divided
     * by 1.25 again. A straight 400 gives distance 500, time 400 and arrival at departure + 400.
     */
    public static RouteCandidate createWalkRoute(LatLng2 from, LatLng2 to, double departure) {
        from.getClass();
        to.getClass();
        double walkDistance = AuthScreenUtils.haversineDistance(from.latitude, from.longitude, to.latitude, to.longitude) * 1.25d;
        int distance = CoroutineUtil.roundToInt(walkDistance);
        int time = CoroutineUtil.roundToInt(walkDistance / 1.25d);
        PlaceSpec start = new PlaceSpec(null, from.latitude, from.longitude, from.label);
        PlaceSpec end = new PlaceSpec(null, to.latitude, to.longitude, to.label);
        return new RouteCandidate(CollectionUtils.listOfOne(new WalkLeg(distance, time, CollectionUtils.listOfAll(new GeoPoint[]{new GeoPoint(from.latitude, from.longitude), new GeoPoint(to.latitude, to.longitude)}), start, end)), departure, CoroutineUtil.roundToLong(departure + time), time, distance, 0L, 0L, 0, null, EmptyItems.INSTANCE, "walk", null, null, 28672);
    }

    /**
     * Copies in argument order. No arrays gives an empty result, and a null element throws
     * NullPointerException.
     */
    public static byte[] concatArrays(byte[]... arrays) {
        int total = 0;
        for (byte[] array : arrays) {
            total += array.length;
        }
        byte[] result = new byte[total];
        int count = arrays.length;
        int offset = 0;
        for (int i = 0; i < count; i++) {
            byte[] array = arrays[i];
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }

    public static final JsonInputReader makeContext(LazyManager lazyManager, String input) {
        lazyManager.getClass();
        input.getClass();
        JsonSettings settings = lazyManager.settings;
        return new JsonInputReader(input, settings);
    }

    /**
     * Start goes in the high 32 bits and end in the low 32, so (3, 7) packs to 0x0000000300000007.
     * Negative values are rejected first.
     */
    public static final long packRange(int start, int end) {
        if (start < 0 || end < 0) {
            ArgumentChecks.throwIllegalArgument("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        int collapsed = RangeDefaults.Collapsed;
        return (((long) start) << 32) | (((long) end) & 4294967295L);
    }

    /**
     * The search radius widens once from 1000.0 to 2000.0 when fewer than two stops are found. At
     * most the first 60 results are kept, in the order returned.
     */
    public static ArrayList toSegments(TransitNetwork transitNetwork, LatLng2 location) {
        List nearbyStops = transitNetwork.findStopsNear(location.latitude, location.longitude, 1000.0d);
        if (nearbyStops.size() < 2) {
            nearbyStops = transitNetwork.findStopsNear(location.latitude, location.longitude, 2000.0d);
        }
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
     * Descriptors of kind DefaultPayload.INSTANCE are checked and returned without unwrapping.
     * Otherwise it recurses into element 0 for as long as h() is true.
     */
    public static final SerialDescriptor unwrapInline(SerialDescriptor serialDescriptor, SocketUtils socketUtils) {
        serialDescriptor.getClass();
        socketUtils.getClass();
        if (StringUtils.areEqual(serialDescriptor.a(), DefaultPayload.INSTANCE)) {
            DescriptorChecks.checkContextual(serialDescriptor);
            return serialDescriptor;
        } else if (serialDescriptor.h()) {
            return unwrapInline(serialDescriptor.j(0), socketUtils);
        } else {
            return serialDescriptor;
        }
    }

    /**
     * Clamps start and end each to [0, limit], so (3, 7) with limit 5 becomes (3, 5). The packed
     * value is returned unchanged when neither part moved.
     */
    public static final long clampRange(long packed, int limit) {
        int collapsed = RangeDefaults.Collapsed;
        int start = (int) (packed >> 32);
        if (start < 0) {
            start = 0;
        }
        if (start > limit) {
            start = limit;
        }
        int end = (int) (4294967295L & packed);
        if (end < 0) {
            end = 0;
        }
        if (end > limit) {
            end = limit;
        }
        return (start == ((int) (packed >> 32)) && end == ((int) (4294967295L & packed))) ? packed : packRange(start, end);
    }

    /**
     * Checks isNull first so that SQL NULL is reported as null; the same holds for the int and
     * long readers.
     */
    public static final Double getNullableDouble(Cursor cursor, int index) {
        if (cursor.isNull(index)) {
            return null;
        }
        return Double.valueOf(cursor.getDouble(index));
    }

    /**
     * The PlaceSpec id is the stop index, and the label is null.
     */
    public static final PlaceSpec getPointAt(TransitNetwork transitNetwork, int index) {
        return new PlaceSpec(Integer.valueOf(index), ((ProbeSample) transitNetwork.stops.get(index)).latitude, ((ProbeSample) transitNetwork.stops.get(index)).longitude, null);
    }

    /**
     * Uses the same 1.25 factor as createWalkRoute. It adds the rounded distance and time to the
     * counters and moves the clock on by the time.
     */
    public static final void addWalkSegment(Counter walkDistance, Counter walkTime, TimeCounter clock, ArrayList legs, PlaceSpec from, PlaceSpec to, double distance) {
        double detourDistance = distance * 1.25d;
        int roundedDistance = CoroutineUtil.roundToInt(detourDistance);
        int roundedTime = CoroutineUtil.roundToInt(detourDistance / 1.25d);
        walkDistance.value += roundedDistance;
        walkTime.value += roundedTime;
        clock.value += (double) roundedTime;
        legs.add(new WalkLeg(roundedDistance, roundedTime, CollectionUtils.listOfAll(new GeoPoint[]{new GeoPoint(from.latitude, from.longitude), new GeoPoint(to.latitude, to.longitude)}), from, to));
    }

    public static FontEntry pickBestOption(FontEntry[] entries) {
        FontEntry best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontEntry entry : entries) {
            // Score is 2 × |weight − 400| plus 1 for italic, so 400 italic scores 1 and 500
            // upright scores 200. The lowest score wins, ties keep the earlier entry, and an empty
            // array gives null.
            int score = Math.abs(entry.weight - 400) * 2 + (entry.italic ? 1 : 0);
            if (best == null || bestScore > score) {
                best = entry;
                bestScore = score;
            }
        }
        return best;
    }

    // Writes two table bytes for each selected byte of the value, most significant first.
    public static final void encodeLongToBytes(long value, byte[] dest, int offset, int startIndex, int endIndex) {
        // Byte positions count from the most significant byte, and endIndex is exclusive. (0, 8)
        // writes all 8 bytes as 16 output bytes, and endIndex <= startIndex writes nothing. dest
        // needs 2 × (endIndex − startIndex) bytes from offset.
        int position = 7 - startIndex;
        int last = 8 - endIndex;
        if (last <= position) {
            while (true) {
                int next = offset + 1;
                int[] table = HexDigits.table;
                // Each table entry holds two output bytes: bits 8–15 go out first, then the low
                // byte.
                int chars = table[(int) (255 & (value >> (position << 3)))];
                dest[offset] = (byte) (chars >> 8);
                offset += 2;
                dest[next] = (byte) chars;
                if (position != last) {
                    position--;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Returns the nearest TreeOwner stored under that tag id, from the view upward. The walk stops
     * at the first parent that is not a View.
     */
    public static final TreeOwner findViewTag(View view) {
        TreeOwner owner;
        view.getClass();
        while (view != null) {
            Object tag = view.getTag(2131362030);
            if (tag instanceof TreeOwner) {
                owner = (TreeOwner) tag;
            } else {
                owner = null;
            }
            if (owner != null) {
                return owner;
            }
            ViewParent parent = BitUtils.parentOf(view);
            if (parent instanceof View) {
                view = (View) parent;
            } else {
                view = null;
            }
        }
        return null;
    }

    public static StateSnapshot currentSnapshot() {
        return (StateSnapshot) SnapshotState.threadSnapshot.get();
    }

    public static VectorIcon shieldIcon = null;
    /**
     * Built on the first call and cached in shieldIcon; later calls return the cached icon.
     */
    public static final VectorIcon getShieldIcon() {
        VectorIcon icon = shieldIcon;
        if (icon != null) {
            return icon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Shield", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = PainterDefaults.defaultFillType;
        SolidColorBrush brush = new SolidColorBrush(ColorConstants.fillColor);
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new PathMoveTo(12.0f, 1.0f));
        arrayList.add(new PathLineTo(3.0f, 5.0f));
        arrayList.add(new PathRelativeVerticalTo(6.0f));
        arrayList.add(new RelativeCurveTo(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f));
        arrayList.add(new RelativeCurveTo(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f));
        arrayList.add(new PathVerticalTo(5.0f));
        arrayList.add(new PathRelativeLineTo(-9.0f, -4.0f));
        arrayList.add(PathClose.INSTANCE);
        ImageVectorBuilder.addPath(builder, arrayList, 0, brush);
        VectorIcon built = builder.build();
        shieldIcon = built;
        return built;
    }

    public static final Integer getNullableInt(Cursor cursor, int index) {
        if (cursor.isNull(index)) {
            return null;
        }
        return Integer.valueOf(cursor.getInt(index));
    }

    // Tags the fastest option and, among eligible ones, those with fewer transfers or less walking.
    public static ArrayList labelRouteOptions(ArrayList options) {
        // The result runs parallel to options, so labels.get(i) holds the tags of options.get(i).
        // An empty input gives an empty list.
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
            List candidates = included;
            // If every option is excluded, all options compete for "fastest".
            if (included.isEmpty()) {
                candidates = ListUtils.toMutableList(CollectionUtils.indices(options));
            }
            Iterator it = candidates.iterator();
            if (it.hasNext()) {
                double fastest = ((RouteOption) options.get(((Number) it.next()).intValue())).duration;
                while (it.hasNext()) {
                    fastest = Math.min(fastest, ((RouteOption) options.get(((Number) it.next()).intValue())).duration);
                }
                for (Object next2 : candidates) {
                    // Only the first candidate at the minimum duration gets "fastest", and the
                    // method returns inside this loop. Later ties get no tag.
                    if (((RouteOption) options.get(((Number) next2).intValue())).duration == fastest) {
                        ((Collection) labels.get(((Number) next2).intValue())).add("fastest");
                        IndexProgression allIndices = CloseUtils.until(0, options.size());
                        ArrayList eligible = new ArrayList();
                        // The transfer and walking tags look at options with eligible set,
                        // whatever their excluded flag, and need at least two such options.
                        for (Object next3 : allIndices) {
                            if (((RouteOption) options.get(((Number) next3).intValue())).eligible) {
                                eligible.add(next3);
                            }
                        }
                        if (eligible.size() > 1) {
                            Iterator it2 = eligible.iterator();
                            if (it2.hasNext()) {
                                Object fewest = it2.next();
                                while (it2.hasNext()) {
                                    Object next5 = it2.next();
                                    // The strict comparison keeps the earliest option among equal
                                    // transfer counts; the same holds for walking below.
                                    if (((RouteOption) options.get(((Number) next5).intValue())).transfers < ((RouteOption) options.get(((Number) fewest).intValue())).transfers) {
                                        fewest = next5;
                                    }
                                }
                                int fewestTransfers = ((RouteOption) options.get(((Number) fewest).intValue())).transfers;
                                Iterator it3 = eligible.iterator();
                                if (it3.hasNext()) {
                                    int mostTransfers = ((RouteOption) options.get(((Number) it3.next()).intValue())).transfers;
                                    while (it3.hasNext()) {
                                        mostTransfers = Math.max(mostTransfers, ((RouteOption) options.get(((Number) it3.next()).intValue())).transfers);
                                    }
                                    // "fewer_transfers" is added only when eligible options differ
                                    // in transfers.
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
                                        double leastWalkingDistance = ((RouteOption) options.get(((Number) leastWalking).intValue())).walking;
                                        Iterator it5 = eligible.iterator();
                                        if (it5.hasNext()) {
                                            double mostWalking = ((RouteOption) options.get(((Number) it5.next()).intValue())).walking;
                                            while (it5.hasNext()) {
                                                mostWalking = Math.max(mostWalking, ((RouteOption) options.get(((Number) it5.next()).intValue())).walking);
                                            }
                                            // "less_walking" needs a gap over 100: walking 300
                                            // against 450 gets the tag, while 300 against 400 does
                                            // not.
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
                Function.throwNoSuchElement("Collection contains no element matching the predicate.");
                return null;
            }
            ErrorHelper.throwNoSuchElement();
            return null;
        }
        return labels;
    }

    public static final Long getNullableLong(Cursor cursor, int index) {
        if (cursor.isNull(index)) {
            return null;
        }
        return Long.valueOf(cursor.getLong(index));
    }

    /**
     * Reuses a transparent snapshot owned by this thread after clearing its read observer.
     * Otherwise it makes a transparent copy current and returns the copy.
     */
    public static StateSnapshot unwrapSnapshot(StateSnapshot snapshot) {
        if (snapshot instanceof TransparentMutableSnapshot) {
            TransparentMutableSnapshot mutable = (TransparentMutableSnapshot) snapshot;
            if (mutable.threadId == ComposeUtilsKt.getCurrentThreadId()) {
                mutable.readObserver = null;
                return snapshot;
            }
        }
        if (snapshot instanceof TransparentSnapshot) {
            TransparentSnapshot transparent = (TransparentSnapshot) snapshot;
            if (transparent.threadId == ComposeUtilsKt.getCurrentThreadId()) {
                transparent.readObserver = null;
                return snapshot;
            }
        }
        StateSnapshot copy = SnapshotState.transparentCopy(snapshot, null, false);
        copy.makeCurrent();
        return copy;
    }

    /**
     * Runs action2 with dispatchFunction2 added as a read observer, then leaves the thread's
     * current snapshot as it was.
     */
    public static Object runInSnapshot(DispatchFunction2 dispatchFunction2, Action2 action2) {
        StateSnapshot current = (StateSnapshot) SnapshotState.threadSnapshot.get();
        if (current instanceof TransparentMutableSnapshot) {
            TransparentMutableSnapshot transparent = (TransparentMutableSnapshot) current;
            // A transparent snapshot owned by this thread is reused. Its observers are swapped and
            // then restored in finally, even when the action throws.
            if (transparent.threadId == ComposeUtilsKt.getCurrentThreadId()) {
                SuspendFunction1 previousRead = transparent.readObserver;
                SuspendFunction1 previousWrite = transparent.writeObserver;
                try {
                    transparent.readObserver = SnapshotState.mergeObservers(dispatchFunction2, previousRead, true);
                    transparent.writeObserver = previousWrite;
                    return action2.invoke();
                } finally {
                    transparent.readObserver = previousRead;
                    transparent.writeObserver = previousWrite;
                }
            }
        }
        StateSnapshot snapshot;
        // With no current snapshot, or a writable one, a new transparent mutable snapshot is made
        // with it as parent. Any other snapshot gets a nested one.
        if (current == null || (current instanceof WritableSnapshot)) {
            WritableSnapshot parent;
            if (current instanceof WritableSnapshot) {
                parent = (WritableSnapshot) current;
            } else {
                parent = null;
            }
            snapshot = new TransparentMutableSnapshot(parent, dispatchFunction2, (SuspendFunction1) null, true, false);
        } else {
            snapshot = current.takeNested(dispatchFunction2);
        }
        try {
            StateSnapshot previous = snapshot.makeCurrent();
            try {
                Object result = action2.invoke();
                return result;
            } finally {
                // The previous snapshot is made current before the new one is disposed, also when
                // the action throws.
                StateSnapshot.restoreCurrent(previous);
            }
        } finally {
            snapshot.dispose();
        }
    }

    /**
     * Turns each plan into at most one RouteCandidate appended to results. Each plan has its own
     * clock, starting at startTime.
     */
    public static final void buildRoutes(TransitNetwork transitNetwork, double startTime, int serviceDay, LatLng2 origin, LatLng2 destination, ArrayList results, ArrayList plans) {
        int size = plans.size();
        for (int planIndex = 0; planIndex < size; planIndex++) {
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
                    // ZoomLevel walks from the origin to stop level, ScaledBounds walks between
                    // stops width and height, and FinalWalkStep walks from a stop to the
                    // destination. Every walk advances the shared clock.
                    if (step instanceof ZoomLevel) {
                        ZoomLevel zoomLevel = (ZoomLevel) step;
                        addWalkSegment(walkDistance, walkTime, clock, legs, new PlaceSpec(null, origin.latitude, origin.longitude, origin.label), getPointAt(transitNetwork, zoomLevel.level), zoomLevel.scale);
                    } else if (step instanceof ScaledBounds) {
                        ScaledBounds bounds = (ScaledBounds) step;
                        addWalkSegment(walkDistance, walkTime, clock, legs, getPointAt(transitNetwork, bounds.width), getPointAt(transitNetwork, bounds.height), bounds.scale);
                    } else if (step instanceof FinalWalkStep) {
                        FinalWalkStep finalWalk = (FinalWalkStep) step;
                        PlaceSpec pointAt = getPointAt(transitNetwork, finalWalk.stopIndex);
                        addWalkSegment(walkDistance, walkTime, clock, legs, pointAt, new PlaceSpec(null, destination.latitude, destination.longitude, destination.label), finalWalk.distance);
                    } else if (step instanceof RideStep) {
                        RideStep ride = (RideStep) step;
                        ArrayList trips = transitNetwork.routes;
                        int fromStop = ride.fromIndex;
                        int toStop = ride.toIndex;
                        TripPattern trip = (TripPattern) trips.get(ride.tripIndex);
                        // The first ride may wait up to 86400 for a departure, and later rides
                        // only up to 10800. A connection needing a longer wait drops the plan.
                        double searchWindow = firstTransitLeg >= 0 ? 10800.0d : 86400.0d;
                        Departure departure = TransitUtils.findNextDeparture(transitNetwork, trip, ride.fromIndex, clock.value, serviceDay, searchWindow);
                        long routeId = trip.routeId;
                        double[] distances = trip.distances;
                        // With no departure in the window the whole plan is abandoned; the break
                        // skips candidate building.
                        if (departure == null) {
                            routeCandidate = null;
                            break;
                        }
                        double departureTime = departure.time;
                        double wait = departure.wait;
                        // Values from the first ride only, used after the loop to move the route
                        // start.
                        if (firstTransitLeg < 0) {
                            clockAtFirstTransit = clock.value;
                            adjustable = departure.flexible;
                            firstTransitLeg = legs.size();
                            firstDeparture = departureTime;
                            firstWait = wait;
                        }
                        double[] times = trip.times;
                        // Times and distances are indexed by stop position on the trip. The ride
                        // length is clamped at 0 if the distances decrease.
                        double rideTime = times[toStop] - times[fromStop];
                        double rideLength = Math.max(0.0d, distances[toStop] - distances[fromStop]);
                        totalWait += wait;
                        clock.value = departureTime + rideTime;
                        rideDistance += rideLength;
                        RouteInfo routeInfo = (RouteInfo) MapLookup.getValue(routeId, transitNetwork.routesById);
                        // Fares add up only over routes that have one; fareSum stays null if none
                        // does.
                        if (routeInfo.fare != null) {
                            double previousFare = fareSum != null ? fareSum.doubleValue() : 0.0d;
                            fareSum = routeInfo.fare + previousFare;
                        }
                        routeIds.add(Long.valueOf(routeId));
                        int[] stopIds = trip.stopIds;
                        // Key format is "tripId:fromStopId-toStopId"; the keys are later joined
                        // with "|" into the candidate's trip key.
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
                        // With fewer than two shape points no clipping is possible, and the 0 or 1
                        // points are used as they are.
                        if (shapeLats.length < 2) {
                            Object empty = IndexSpan.EMPTY;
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
                            double clippedFrom = Math.max(0.0d, Math.min(fromDistance, shapeEnd));
                            // Both bounds lie in [0, shapeEnd] and clippedTo never falls below
                            // clippedFrom. For example, with shapeEnd 1000 and stops at 1200 and
                            // 1500, both clip to 1000, giving two points at the line's end.
                            double clippedTo = Math.max(clippedFrom, Math.min(toDistance, shapeEnd));
                            shape = new ArrayList();
                            shape.add(AuthScreenUtils.interpolatePoint(shapeLats, shapeLons, shapeDistances, clippedFrom));
                            int pointCount = shapeLats.length;
                            for (int point = 0; point < pointCount; point++) {
                                double pointDistance = shapeDistances[point];
                                // The strict bounds stop shape points at the ends from duplicating
                                // the interpolated endpoints.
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
                    double rounded = Math.floor(firstDeparture / 60.0d) * 60.0d;
                    roundedStart = rounded;
                    routeStart = rounded - (clockAtFirstTransit - startTime);
                    double shortenedWait = firstDeparture - rounded;
                    totalWait = shortenedWait - firstWait + totalWait;
                    Object firstLeg = legs.get(firstTransitLeg);
                    TransitLeg transitLeg;
                    if (firstLeg instanceof TransitLeg) {
                        transitLeg = (TransitLeg) firstLeg;
                    } else {
                        transitLeg = null;
                    }
                    if (transitLeg != null) {
                        // Only the stored wait of the first transit leg shrinks. The clock and
                        // arrival stay as they are, so the duration shrinks by the same amount as
                        // the wait.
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
                    // Walk legs shorter than 5 are dropped from the leg list. The walk distance
                    // and walk time counters still include them.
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
                // Transfers are transit legs minus one, floored at 0, so a plan with no kept ride
                // reports 0.
                transitCount--;
                int transfers = Math.max(0, transitCount);
                if (fareSum != null) {
                    // Rounds the fare to two decimals, so 1.234 becomes 1.23. The fare stays null
                    // when no ridden route has a fare.
                    fare = Math.round(fareSum.doubleValue() * 100.0d) / 100.0d;
                }
                String tripKey = ListUtils.joinToString(tripKeys, "|", null, null, null, 62);
                routeCandidate = new RouteCandidate(keptLegs, routeStart, arrival, duration, walked, waitTotal, rideTotal, transfers, fare, routeIds, tripKey, tag, roundedStart, 4096);
                break;
            }
            // Plans that found no departure, or that contain no ride, add nothing to results.
            if (routeCandidate != null && !routeCandidate.routeIds.isEmpty()) {
                results.add(routeCandidate);
            }
        }
    }

    /**
     * True when another candidate, compared by reference, is no worse in duration, transfers and
     * walk distance and is strictly better in at least one. An equal copy does not dominate, and
     * an empty list gives false.
     */
    public static final boolean isDominated(ArrayList candidates, RouteCandidate routeCandidate) {
        if (!candidates.isEmpty()) {
            for (Object next : candidates) {
                RouteCandidate other = (RouteCandidate) next;
                if (other != routeCandidate) {
                    long otherDuration = other.duration;
                    long duration = routeCandidate.duration;
                    if (otherDuration <= duration) {
                        int otherTransfers = other.transfers;
                        int transfers = routeCandidate.transfers;
                        if (otherTransfers <= transfers) {
                            int otherWalk = other.walkDistance;
                            int walk = routeCandidate.walkDistance;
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
     * Counterpart of unwrapSnapshot. When created is snapshot itself, its read observer is put
     * back; otherwise the earlier snapshot becomes current again and created is disposed. A reused
     * non-transparent snapshot is an illegal state.
     */
    public static void restoreSnapshot(StateSnapshot snapshot, StateSnapshot created, SuspendFunction1 readObserver) {
        if (snapshot == created) {
            if (snapshot instanceof TransparentMutableSnapshot) {
                ((TransparentMutableSnapshot) snapshot).readObserver = readObserver;
            } else if (snapshot instanceof TransparentSnapshot) {
                ((TransparentSnapshot) snapshot).readObserver = readObserver;
            } else {
                FailureHelper.throwIllegalState(snapshot, "Non-transparent snapshot was reused: ");
            }
        } else {
            created.getClass();
            StateSnapshot.restoreCurrent(snapshot);
            created.dispose();
        }
    }

    /**
     * SQL NULL and blank strings both come back as null.
     */
    public static final String getNullableString(Cursor cursor, int index) {
        String string;
        if (!cursor.isNull(index) && (string = cursor.getString(index)) != null && !TextChecks.isBlank(string)) {
            return string;
        }
        return null;
    }

    public abstract Typeface createTypeface(Context context, FontFamilyResource familyResource, Resources resources);

    public abstract Typeface createTypefaceFromFonts(Context context, FontEntry[] entries);

    public Typeface createTypefaceFromFontInfo(Context context, List list) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    /**
     * The temp file is deleted on every path, including after a successful load. A failed copy or
     * any RuntimeException gives null.
     */
    public Typeface createTypefaceFromResource(Context context, Resources resources, int resourceId, String str) {
        File fontFile = UiHelpers.createTempFontFile(context);
        if (fontFile == null) {
            return null;
        }
        try {
            if (!UiHelpers.copyRawResource(fontFile, resources, resourceId)) {
                return null;
            }
            Typeface createFromFile = Typeface.createFromFile(fontFile.getPath());
            return createFromFile;
        } catch (RuntimeException unused) {
            return null;
        } finally {
            fontFile.delete();
        }
    }

    public static final float defaultSize = 64.0f;

    public static VectorIcon otherIcon;

    public TransitRoutes(int i) {}
}
