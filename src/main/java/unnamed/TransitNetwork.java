/*
 * Builds a searchable transit network from stop, route and trip records in a single constructor
 * pass. Stops become indexed samples, and routes get a default type, colour and line width. Each
 * trip with at least two known stops becomes a RouteEntry holding its geometry, cumulative
 * distances, a per-stop timeline and departures that rise by at least 20 seconds. The constructor
 * then turns trips into per-stop lists, buckets stops into 0.005-degree grid cells, and finds each
 * stop's neighbours within 400 by calling findStopsNear. findStopsNear reads stops and
 * cellToIndices, so both must be filled before that step.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TransitNetwork {
    public static final TransitNetworkCompanion Companion = new TransitNetworkCompanion();

    /**
     * Kept trips in input order; a trip's index in this list is the value stopRoutes stores.
     */
    public final ArrayList<RouteEntry> routes;
    /**
     * Keyed by route id in input order; a repeated id replaces the earlier value but keeps the
     * first position.
     */
    public final LinkedHashMap<Long, RouteInfo> routesById;
    /**
     * A stop's position in this list is the stop index used by every other structure.
     */
    public final ArrayList<ProbeSample> stops;
    /**
     * Maps a stop id to its index; when ids repeat, the last stop wins.
     */
    public final HashMap<Long, Integer> stopIndexById;
    /**
     * For stop i, the indices into routes of the trips that visit it; a trip that visits a stop
     * twice appears twice.
     */
    public final int[][] stopRoutes;
    /**
     * Parallel to stopRoutes: the stop's position within that trip's stopIndices, not within the
     * raw stopIds.
     */
    public final int[][] stopRoutePositions;
    /**
     * For stop i, the other stops within 400, parallel to neighborDistances and in the order
     * findStopsNear returns them.
     */
    public final int[][] neighbors;
    public final double[][] neighborDistances;
    public final Hooks spatialCache;
    /**
     * Maps a grid cell key to stop indices; it is filled before the constructor first calls
     * findStopsNear.
     */
    public final HashMap cellToIndices = new HashMap();
    // The stops under the name the bounding-box builder reads (ActionTask2 kind 21).
    public final ArrayList samples;

    public TransitNetwork(ArrayList stops, ArrayList routes, ArrayList trips) {
        ArrayList stopProbes = new ArrayList(stops.size());
        HashMap stopIndexById = new HashMap(stops.size() * 2);
        for (Object item : stops) {
            StopRecord stop = (StopRecord) item;
            int index = stopProbes.size();
            // Each id maps to the position of the sample about to be added.
            stopIndexById.put(stop.id, index);
            // Stops without route names default to a single "bus" entry.
            List routeNames = stop.routeNames.isEmpty() ? CollectionUtils.<String>singletonList("bus") : stop.routeNames;
            stopProbes.add(new ProbeSample(stop.id, stop.lat, stop.lng, stop.name, stop.kind, routeNames));
        }
        this.stops = stopProbes;
        // samples is the same list object as stops, not a copy.
        this.samples = stopProbes;
        this.stopIndexById = stopIndexById;

        LinkedHashMap routesMap = new LinkedHashMap();
        for (Object item : routes) {
            RouteRecord route = (RouteRecord) item;
            Long key = route.id;
            long routeId = route.id;
            String shortName = route.shortName;
            // A missing type, colour or text colour falls back to "bus", "#1E88E5" or an empty
            // string.
            String type = route.type != null ? route.type : "bus";
            String color = route.color != null ? route.color : "#1E88E5";
            String text = route.textColor != null ? route.textColor : "";
            Double frequency = route.frequency;
            Set knownTags = TagParser.KNOWN_TAGS;
            List subroutes = TagParser.parse(route.tags);

            String tags = route.tags;
            double widthLineThickness;

            // A null, zero, negative or NaN width falls back to 18.0, since NaN fails the > 0.0
            // test.
            if (route.width != null && route.width > 0.0) {
                widthLineThickness = route.width;
            } else {
                widthLineThickness = 18.0;
            }

            routesMap.put(key, new RouteInfo(routeId, shortName, type, color, text, route.kind, frequency, subroutes, tags, widthLineThickness));
        }
        this.routesById = routesMap;

        ArrayList mutableList = new ArrayList(trips.size());
        // One growable bucket per stop, later turned into the stopRoutes and stopRoutePositions
        // arrays.
        ArrayList[] routesPerStop = new ArrayList[this.stops.size()];
        for (int index = 0; index < routesPerStop.length; ++index) {
            routesPerStop[index] = new ArrayList(4);
        }
        ArrayList[] positionsPerStop = new ArrayList[this.stops.size()];
        for (int index = 0; index < positionsPerStop.length; ++index) {
            positionsPerStop[index] = new ArrayList(4);
        }
        for (Object item : trips) {
            TripRecord tripRecord = (TripRecord) item;
            ArrayList tripStops = this.stops;
            long routeId = tripRecord.routeId;
            List stopIds = tripRecord.stopIds;
            List shape = tripRecord.shape;
            // Trips whose route id is unknown are dropped.
            RouteInfo route = (RouteInfo) this.routesById.get(routeId);
            RouteEntry transitRoute = null;
            if (route != null) {
                ArrayList stopIndices = new ArrayList();
                ArrayList stopPositions = new ArrayList();
                int iterationIndex = 0;
                for (Iterator iterator = stopIds.iterator(); iterator.hasNext();) {
                    Object stopItem = iterator.next();
                    // Guards the int counter against wrapping negative; the same check recurs in
                    // later loops.
                    if (iterationIndex < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }

                    Number stopNumberItem = (Number) stopItem;
                    long key = stopNumberItem.longValue();
                    Integer stopIndex = (Integer) this.stopIndexById.get(key);

                    // Unknown stop ids are skipped but still advance iterationIndex, so
                    // stopPositions index the record's own lists. For example, stopIds [7, 99, 8]
                    // with 99 unknown gives two stop indices and positions [0, 2].
                    if (stopIndex != null) {
                        stopIndices.add(stopIndex);
                        stopPositions.add(iterationIndex);
                    }

                    iterationIndex++;
                }

                // A trip needs two known stops to form a segment; otherwise it is dropped.
                boolean valid = stopIndices.size() >= 2;
                if (!valid) {
                    transitRoute = null;
                } else {
                    double[] latitudes;
                    double[] longitudes;
                    // A shape of two or more points is used as the geometry; otherwise the known
                    // stops' coordinates are joined.
                    boolean hasShape = shape != null && shape.size() >= 2;
                    if (hasShape) {
                        double[] shapeLat = new double[shape.size()];
                        for (int s = 0; s < shapeLat.length; ++s) {
                            shapeLat[s] = ((LatLng2) shape.get(s)).lat;
                        }
                        latitudes = shapeLat;
                        double[] shapeLng = new double[shape.size()];
                        for (int s = 0; s < shapeLng.length; ++s) {
                            shapeLng[s] = ((LatLng2) shape.get(s)).lng;
                        }
                        longitudes = shapeLng;
                    } else {
                        double[] stopLat = new double[stopIndices.size()];
                        for (int i = 0; i < stopLat.length; ++i) {
                            int idx = ((Number) stopIndices.get(i)).intValue();
                            stopLat[i] = ((ProbeSample) tripStops.get(idx)).lat;
                        }
                        double[] stopLng = new double[stopIndices.size()];
                        for (int i = 0; i < stopLng.length; ++i) {
                            int idx = ((Number) stopIndices.get(i)).intValue();
                            stopLng[i] = ((ProbeSample) tripStops.get(idx)).lng;
                        }
                        latitudes = stopLat;
                        longitudes = stopLng;
                    }
                    // Running haversine distance along the geometry starting at 0, so
                    // cumulative[j] is the distance from the first point to point j.
                    double[] cumulative = new double[latitudes.length];
                    for (int j = 1; j < cumulative.length; ++j) {
                        int prevIdx = j - 1;

                        double segmentDistance = AuthScreenUtils.haversineDistance(latitudes[prevIdx], longitudes[prevIdx], latitudes[j], longitudes[j]);

                        double prevDistance = cumulative[prevIdx];

                        cumulative[j] = prevDistance + segmentDistance;
                    }
                    // Holds one value per known stop: either the given arrival times or distances
                    // along the geometry, depending on the branch.
                    double[] shapeTimeline = new double[stopIndices.size()];
                    List arrivals = tripRecord.arrivals;
                    // Arrivals are used only when there is one for each raw stop id, unknown ids
                    // included.
                    boolean hasArrivals = arrivals != null && arrivals.size() == stopIds.size();
                    if (!hasArrivals && !hasShape) {
                        // no shape: straight-line distance between stops with a detour factor
                        for (int i = 1; i < stopIndices.size(); ++i) {
                            // Example: two known stops 500 apart give timeline values 0 and 600.
                            int prevIndex = ((Number) stopIndices.get(i - 1)).intValue();
                            ProbeSample prevStop = (ProbeSample) tripStops.get(prevIndex);

                            int nextIndex = ((Number) stopIndices.get(i)).intValue();
                            ProbeSample nextStop = (ProbeSample) tripStops.get(nextIndex);

                            double prevTimeline = shapeTimeline[i - 1];
                            shapeTimeline[i] = AuthScreenUtils.haversineDistance(prevStop.lat, prevStop.lng, nextStop.lat, nextStop.lng) * 1.2 + prevTimeline;
                        }
                    }
                    else {
                        if (!hasArrivals) {
                            // project each stop onto the shape, never moving backwards along it
                            double previousProgress = 0.0;
                            int outputIndex = 0;
                            for (Object stopItem : stopIndices) {
                                if (outputIndex < 0) {
                                    CollectionUtils.throwIndexOverflow();
                                    throw null;
                                }
                                int stopSampleIndex = ((Number) stopItem).intValue();

                                double stopLat = ((ProbeSample) tripStops.get(stopSampleIndex)).lat;

                                double stopLng = ((ProbeSample) tripStops.get(stopSampleIndex)).lng;

                                // Scaling longitudes by the cosine of the stop's latitude makes
                                // degree offsets roughly comparable on both axes for this local
                                // projection.
                                double cosLat = Math.cos(Math.PI * stopLat / 180.0);

                                double bestDistance = Double.POSITIVE_INFINITY;
                                double bestProgress = previousProgress;

                                for (int s = 1; s < latitudes.length; s++) {
                                    // Segments that end before the previous stop's progress are
                                    // skipped, which keeps stops in order along the shape.
                                    if (!(cumulative[s] < previousProgress)) {
                                        int prevIndex = s - 1;
                                        double startLng = longitudes[prevIndex] * cosLat;
                                        double endLng = longitudes[s] * cosLat;
                                        double scaledStopLng = stopLng * cosLat;
                                        double lngDiff = endLng - startLng;
                                        double endLat = latitudes[s];
                                        double startLat = latitudes[prevIndex];
                                        double latDiff = endLat - startLat;
                                        double denom = latDiff * latDiff + lngDiff * lngDiff;
                                        // t is the stop's projection onto the segment, clamped to
                                        // its ends; a zero-length segment gives t = 0.
                                        double t = CloseUtils.clamp(denom > 0.0 ? ((stopLat - startLat) * latDiff + (scaledStopLng - startLng) * lngDiff) / denom : 0.0, 0.0, 1.0);
                                        double projectedLat = latDiff * t + latitudes[prevIndex];
                                        double lngOffset = scaledStopLng - (lngDiff * t + startLng);
                                        double latOffset = stopLat - projectedLat;
                                        // Squared planar distance in scaled degrees, used only to
                                        // compare segments.
                                        double distance = latOffset * latOffset + lngOffset * lngOffset;
                                        double segmentStart = cumulative[prevIndex];
                                        // Interpolates the projected point's distance along the
                                        // route between the segment's cumulative ends.
                                        double distanceOnRoute = (cumulative[s] - segmentStart) * t + segmentStart;

                                        // Because of the 1e-14 margin, a later segment replaces
                                        // the best only if it is clearly closer, so ties keep the
                                        // earlier segment. If no segment qualifies, the stop keeps
                                        // the previous progress.
                                        if (distance < bestDistance - 1.0E-14 && distanceOnRoute >= previousProgress) {
                                            bestDistance = distance;
                                            bestProgress = distanceOnRoute;
                                        }
                                    }
                                }

                                shapeTimeline[outputIndex] = bestProgress;
                                outputIndex++;
                                previousProgress = bestProgress;
                            }
                        }
                        else {
                            // Reads each known stop's arrival at its raw position in stopIds.
                            int position = 0;
                            for (Object positionItem : stopPositions) {
                                if (position < 0) {
                                    CollectionUtils.throwIndexOverflow();
                                    throw null;
                                }
                                int n3 = ((Number) positionItem).intValue();
                                shapeTimeline[position] = ((Number) arrivals.get(n3)).doubleValue();
                                position++;
                            }
                        }
                    }

                    // A non-finite or negative first value is reset to 0.
                    if (!(Math.abs(shapeTimeline[0]) <= Double.MAX_VALUE) || !(shapeTimeline[0] >= 0.0)) {
                        shapeTimeline[0] = 0.0;
                    }

                    // Forces the timeline to be finite and non-decreasing: [0, NaN, 50, 40]
                    // becomes [0, 0, 50, 50].
                    for (int i = 1; i < shapeTimeline.length; i++) {
                        int index = i - 1;

                        double arrivalTime = shapeTimeline[i];

                        if (!(arrivalTime >= shapeTimeline[index]) || !(Math.abs(arrivalTime) <= Double.MAX_VALUE)) {
                            shapeTimeline[i] = shapeTimeline[index];
                        }
                    }
                    double[] departures = new double[stopIndices.size()];
                    List departureTimes = tripRecord.departures;
                    // Departures, like arrivals, are used only when there is one for each raw stop
                    // id.
                    boolean hasDepartures = departureTimes != null && departureTimes.size() == stopIds.size();
                    if (!hasDepartures) {
                        double routeSpeed = route.speedKmh;

                        double v;

                        // Route speed in km/h becomes metres per second; a non-positive or
                        // non-finite speed gives 5.0 instead.
                        if (Math.abs(routeSpeed) <= Double.MAX_VALUE && routeSpeed > 0.0) {
                            v = routeSpeed / 3.6;
                        }
                        else {
                            v = 5.0;
                        }

                        for (int i = 0; i < departures.length; i++) {
                            // Example without arrivals: distances 0, 600 and 1200 at 36 km/h (10
                            // per second) give 0, 60 and 120, plus dwell of 0, 0 and 20, so 0, 60
                            // and 140. With arrivals, departures copy them.
                            double dwellTime = i > 0 ? (i - 1) * 20.0 : 0.0;
                            departures[i] = hasArrivals ? shapeTimeline[i] : (shapeTimeline[i] - shapeTimeline[0]) / v + dwellTime;
                        }
                    } else {

                        int n = 0;
                        for (Object positionItem : stopPositions) {
                            if (n < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            int n3 = ((Number) positionItem).intValue();
                            departures[n] = ((Number) departureTimes.get(n3)).doubleValue();
                            ++n;
                        }
                    }

                    // As with the timeline, a non-finite or negative first departure becomes 0.
                    if (!(Math.abs(departures[0]) <= Double.MAX_VALUE) || !(departures[0] >= 0.0)) {
                        departures[0] = 0.0;
                    }

                    // keep at least 20 seconds between consecutive departures
                    for (int i = 1; i < departures.length; i++) {
                        int n = i - 1;
                        double value = departures[i];
                        // Each later departure is raised to the previous one plus 20 when it is
                        // smaller or non-finite: [0, 5, NaN] becomes [0, 20, 40].
                        if (!(value >= departures[n] + 20.0) || !(Math.abs(value) <= Double.MAX_VALUE)) {
                            departures[i] = departures[n] + 20.0;
                        }
                    }

                    // A missing direction counts as 0, and a missing headsign becomes an empty
                    // string.
                    int directionId = tripRecord.direction != null ? tripRecord.direction.intValue() : 0;

                    String headsign = tripRecord.headsign != null ? tripRecord.headsign : "";

                    int[] stopIndicesArr = ListUtils.toIntArray(stopIndices);

                    transitRoute = new RouteEntry(tripRecord.id, tripRecord.routeId, directionId, headsign, stopIndicesArr, departures, shapeTimeline, latitudes, longitudes, cumulative);
                }
            }
            if (transitRoute != null) {
                // Records, for every stop the trip visits, the trip's index in routes and the
                // stop's position among the trip's known stops.
                int index = mutableList.size();
                mutableList.add(transitRoute);
                int inner = 0;
                for (int stopIndex : transitRoute.stopIndices) {
                    routesPerStop[stopIndex].add(index);
                    positionsPerStop[stopIndex].add(inner);
                    inner++;
                }
            }
        }
        this.routes = mutableList;
        int[][] copied = new int[this.stops.size()][];
        for (int i = 0; i < copied.length; ++i) {
            copied[i] = ListUtils.toIntArray(routesPerStop[i]);
        }
        this.stopRoutes = copied;
        int[][] copiedPositions = new int[this.stops.size()][];
        for (int i = 0; i < copiedPositions.length; ++i) {
            copiedPositions[i] = ListUtils.toIntArray(positionsPerStop[i]);
        }
        this.stopRoutePositions = copiedPositions;
        HashMap mutableCellMap = new HashMap();
        int index = 0;
        for (Object stopObj : this.stops) {
            int stopIndex = index++;
            if (stopIndex < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            ProbeSample stop = (ProbeSample) stopObj;
            double lat = stop.lat;
            double lng = stop.lng;
            // Stops with non-finite coordinates, or beyond ±85° latitude or ±180° longitude, get
            // no grid cell, so no search finds them and their neighbour arrays stay empty.
            if (!(Math.abs(lat) <= Double.MAX_VALUE) || !(Math.abs(lng) <= Double.MAX_VALUE)) continue;

            if (!(-85.0 <= stop.lat && stop.lat <= 85.0 && -180.0 <= lng && lng <= 180.0)) continue;
            // Packs the latitude cell into the high 32 bits and the longitude cell into the low
            // 32. The mask stops a negative cell such as -1 from sign-extending over the high
            // half.
            Long cellKey = (long) TransitNetwork.gridIndex(stop.lat) << 32 | TransitNetwork.gridIndex(lng) & 0xFFFFFFFFL;
            ArrayList mutableCell = (ArrayList) mutableCellMap.get(cellKey);
            if (mutableCell == null) {
                mutableCell = new ArrayList(4);
                mutableCellMap.put(cellKey, mutableCell);
            }
            mutableCell.add(stopIndex);
        }
        // Each cell's bucket becomes an int array for findStopsNear to scan.
        for (Map.Entry entry : (Set<Map.Entry>) mutableCellMap.entrySet()) {
            long longKey = ((Number) entry.getKey()).longValue();

            ArrayList cellStops = (ArrayList) entry.getValue();
            int[] items = ListUtils.toIntArray(cellStops);

            Long cellKey = longKey;
            cellToIndices.put(cellKey, items);
        }

        int[][] neighborRef = new int[this.stops.size()][];
        double[][] neighborDistanceRef = new double[this.stops.size()][];
        index = 0;

        for (Object stopObj : this.stops) {
            int stopIndex = index++;
            if (stopIndex >= 0) {
                ProbeSample stop = (ProbeSample) stopObj;

                // 400 is compared against haversineDistance results, the same unit findStopsNear
                // uses for radiusMeters.
                List nearby = findStopsNear(stop.lat, stop.lng, 400.0);

                ArrayList withoutSelf = new ArrayList();
                for (Object nearbyItem : nearby) {
                    Measure measure = (Measure) nearbyItem;
                    // Only the stop's own index is excluded, so another stop at the same spot
                    // stays a neighbour.
                    if (measure.index != stopIndex) {
                        withoutSelf.add(measure);
                    }
                }

                int[] neighborIndices = new int[withoutSelf.size()];
                for (int i = 0; i < neighborIndices.length; i++) {
                    neighborIndices[i] = ((Measure) withoutSelf.get(i)).index;
                }
                neighborRef[stopIndex] = neighborIndices;

                double[] neighborDistances = new double[withoutSelf.size()];
                for (int i = 0; i < neighborDistances.length; i++) {
                    neighborDistances[i] = ((Measure) withoutSelf.get(i)).distance;
                }
                neighborDistanceRef[stopIndex] = neighborDistances;
            }

            else {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
        }
        this.neighbors = neighborRef;
        this.neighborDistances = neighborDistanceRef;
        ActionTask2 networkRef = new ActionTask2(this, (byte) 21);
        this.spatialCache = new Hooks(networkRef);
    }

    /**
     * Cells are 0.005 degrees wide, about 556 metres of latitude. floor rounds negatives downward,
     * so -0.001 maps to cell -1 and 0.001 to cell 0.
     */
    public static int gridIndex(double coordinate) {
        return (int) Math.floor(coordinate / 0.005);
    }

    /**
     * Returns the stops within radiusMeters of a point as Measure entries holding index and
     * distance. It scans the grid cells that cover the radius and filters each stop by haversine
     * distance.
     */
    public final List findStopsNear(double lat, double lng, double radiusMeters) {
        // Non-finite or out-of-range coordinates, or a non-finite, zero or negative radius, give
        // an empty result.
        if (!(Math.abs(lat) <= Double.MAX_VALUE && Math.abs(lng) <= Double.MAX_VALUE && -85.0 <= lat && lat <= 85.0
                && -180.0 <= lng && lng <= 180.0 && Math.abs(radiusMeters) <= Double.MAX_VALUE && !(radiusMeters <= 0.0))) {
            return EmptyList.INSTANCE;
        }

        List result = new ArrayList();

        // The cosine is floored at 0.087 so the longitude extent stays bounded near the poles.
        double lngCos = Math.cos(Math.toRadians(lat));
        if (lngCos < 0.087) {
            lngCos = 0.087;
        }

        // search extent in degrees, capped at 0.32
        double degreesPerLat = radiusMeters / 111195.0;
        double degreesPerLng = 0.32;
        if (degreesPerLat > 0.32) {
            degreesPerLat = 0.32;
        }
        // Example: radius 400 at latitude 60 gives about 0.0036 degrees of latitude and, with
        // cosine 0.5, about 0.0072 degrees of longitude.
        double rawDegreesPerLng = radiusMeters / (lngCos * 111195.0);
        if (!(rawDegreesPerLng > 0.32)) {
            degreesPerLng = rawDegreesPerLng;
        }

        int baseX = TransitNetwork.gridIndex(lat);
        int baseY = TransitNetwork.gridIndex(lng);

        // Also limits the scan to 64 cells on either side, which matches the 0.32-degree cap at
        // 0.005 degrees per cell.
        int minX = Math.max(TransitNetwork.gridIndex(lat - degreesPerLat), baseX - 64);
        int maxX = Math.min(TransitNetwork.gridIndex(lat + degreesPerLat), baseX + 64);
        int minY = Math.max(TransitNetwork.gridIndex(lng - degreesPerLng), baseY - 64);
        int maxY = Math.min(TransitNetwork.gridIndex(lng + degreesPerLng), baseY + 64);

        // Both ranges are inclusive; each loop stops on reaching its max rather than stepping past
        // it.
        if (minX <= maxX) {
            int cellX = minX;
            while (true) {
                if (minY <= maxY) {
                    int cellY = minY;
                    while (true) {
                        // Uses the same key packing as the constructor's grid.
                        Long key = (long) cellX << 32 | cellY & 0xFFFFFFFFL;
                        int[] stopIndices = (int[]) cellToIndices.get(key);
                        if (stopIndices != null) {
                            for (int stopIndex : stopIndices) {
                                ProbeSample stop = (ProbeSample) stops.get(stopIndex);

                                double haversineDistance = AuthScreenUtils.haversineDistance(lat, lng, stop.lat, stop.lng);

                                // Cells are coarse squares, so this exact distance check drops
                                // stops in cell corners beyond the radius.
                                if (haversineDistance <= radiusMeters) {
                                    result.add(new Measure(stopIndex, haversineDistance));
                                }
                            }
                        }
                        if (cellY == maxY) break;
                        ++cellY;
                    }
                }
                if (cellX == maxX) break;
                ++cellX;
            }
        }

        // Sorting is skipped for zero or one result; the constructor's neighbour arrays keep this
        // order.
        if (result.size() > 1) {
            ListSorting.sortWith(result, new SortComparator((byte) 17));
        }

        return result;
    }

    public final String describeStop(int stopIndex, String language) {
        // stopIndex must be a valid index into stops, or get throws.
        TransportKind kind = ((ProbeSample) stops.get(stopIndex)).kind;
        String name = ((ProbeSample) stops.get(stopIndex)).name;
        return TransitNetworkCompanion.formatStop(kind, language, name);
    }

    // A route's long name in a language, else its default name.
    public static String localizedName(Map names, String language, String name) {
        Object localized = names != null ? names.get(language) : null;
        // A null map, a missing or non-string entry, or an empty string all fall back to name.
        return localized instanceof String && !((String) localized).isEmpty() ? (String) localized : name;
    }
}
