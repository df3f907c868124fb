/*
 * Turns a routing request into either an empty list or a list holding one offline route over a
 * loaded graph. buildRoute picks a cost profile from the normalized travel mode and the avoid set,
 * stores the profile's highest speed per cost unit on it, snaps every request point through the
 * lazily created TileGridIndex, and routes each consecutive pair with RoutePlanner2. When a leg
 * fails, it retries with fresh snaps from snapPoint, which uses different filter functions and a
 * zero factor. ManeuverBuilder turns each path into a leg, and the legs are then stitched into one
 * geometry with shifted maneuver indexes, totals, bounds and an encoded polyline.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import tm.takmyn.core.model.Maneuver;
import tm.takmyn.core.model.Route;
import tm.takmyn.core.model.RouteLeg;
import tm.takmyn.core.model.RoutePointRequest;
import tm.takmyn.core.model.RouteRequest;

/**
 * Builds offline routes over the loaded routing graph.
 */
public final class RouteBuilder {
    public static final RouteBuilderCompanion Companion = new RouteBuilderCompanion();
    public final TkgrGraph graph;
    public final RoutePlanner2 legRouter;
    /**
     * Holds the snap index, built on the first getValue call from indexFactory; snapPoint and
     * buildRoute share the same instance, so it is built at most once per RouteBuilder.
     */
    public final Lazy snapEngineLazy;

    public RouteBuilder(TkgrGraph graph) {
        this.graph = graph;
        legRouter = new RoutePlanner2(graph);
        BoundFn indexFactory = new BoundFn(this, (byte) 22);
        snapEngineLazy = new Lazy(indexFactory);
    }

    /**
     * Snaps a single route point to the graph for the given profile.
     */
    public final SnapResult snapPoint(RoutePointRequest point, RoutingCostProfile costProfile) {
        // Searches with a 0.0 factor and filter functions tagged 3 and 4, unlike the 0, 1, 2 set
        // and the profile's maxSpeedFactor used for the first snaps in buildRoute. May return
        // null, which every caller checks.
        return ((TileGridIndex) snapEngineLazy.getValue())
                .findNearest(point.lat, point.lon, new RouteFn(costProfile, this, (byte) 3), new StatelessFn((byte) 4),
                        0.0, new RouteFn(costProfile, this, (byte) 4));
    }

    /**
     * Returns an empty list when there are fewer than two points, when the mode is transit, when
     * any point fails to snap, or when a leg cannot be routed even after re-snapping.
     */
    public final List buildRoute(RouteRequest request, String locale) {
        List points = request.points;
        List knownModes = TravelModeMapper.MODES;
        String mode = TravelModeMapper.normalizeMode(request.mode);
        int pointCount = points.size();
        EmptyItems empty = EmptyItems.INSTANCE;
        // Transit has no offline profile, so it falls through to the empty result at the end.
        if (pointCount >= 2 && !mode.equals("transit")) {
            Collection avoid = request.avoid;
            // The mode is already normalized, so this second call only yields the name used for
            // the profile; the returned Route still carries the original mode, so taxi stays taxi
            // there.
            String profileMode = TravelModeMapper.normalizeMode(mode);
            if (profileMode.equals("taxi")) {
                profileMode = "car";
            }
            RoutingCostProfile costProfile;
            // Each pair maps a road class index to a speed (m/s) or a cost factor.
            switch (profileMode) {
                case "scooter": {
                    float[] speeds = new float[17];
                    for (int k = 0; k < 17; k++) {
                        speeds[k] = 1.0F;
                    }
                    // Road class 1 costs twice as much when the request avoids highways: 2.6
                    // instead of 1.3.
                    float highwayCost = avoid.contains("highways") ? 2.6F : 1.3F;
                    float[] costs = RoadClassValues.build(1.0F, new ValuePair[]{
                            new ValuePair(1, highwayCost),
                            new ValuePair(9, 2.0F),
                            new ValuePair(8, 1.2F)});
                    // 256 marks unpaved roads, 0x200 toll roads
                    int avoidFlags;
                    // The unpaved and toll bits are combined with OR, so avoiding both gives 256 |
                    // 0x200 = 768.
                    if (avoid.contains("unpaved")) {
                        avoidFlags = 256;
                    } else {
                        avoidFlags = 0;
                    }
                    int flags = avoid.contains("tolls") ? avoidFlags | 0x200 : avoidFlags;
                    costProfile = new RoutingCostProfile(profileMode, speeds, costs, 6.9444447F, flags, true, 1.5F,
                            15.0F, 60.0F);
                    break;
                }
                case "bicycle": {
                    float[] speeds = RoadClassValues.build(4.4444447F, new ValuePair[]{
                            new ValuePair(14, 5.0F),
                            new ValuePair(9, 3.3333335F),
                            new ValuePair(13, 3.3333335F),
                            new ValuePair(12, 2.2222223F),
                            new ValuePair(11, 2.2222223F),
                            new ValuePair(7, 3.3333335F),
                            new ValuePair(15, 0.5555556F)});
                    float[] costs = RoadClassValues.build(1.0F, new ValuePair[]{
                            new ValuePair(1, 1.6F),
                            new ValuePair(2, 1.25F),
                            new ValuePair(3, 1.1F),
                            new ValuePair(14, 0.9F)});
                    // Bicycle and pedestrian only take the unpaved bit; tolls in the avoid set
                    // have no effect on these profiles.
                    int flags = avoid.contains("unpaved") ? 256 : 0;
                    costProfile = new RoutingCostProfile(profileMode, 16, 32, 8192, 2, speeds, costs, false, 5.0F,
                            flags, true, 0.75F, 1.0F, 10.0F, 2.0F, 0.0F, 60.0F, 900.0F, 10.0F, 40.0);
                    break;
                }
                case "pedestrian": {
                    float[] speeds = RoadClassValues.build(1.4166666F, new ValuePair[]{
                            new ValuePair(15, 0.8333334F)});
                    // Avoiding stairs raises class 15 from 1.05 to 15.0, so stairs are still
                    // usable, only at a much higher cost.
                    float stairsCost = avoid.contains("stairs") ? 15.0F : 1.05F;
                    float[] costs = RoadClassValues.build(1.0F, new ValuePair[]{
                            new ValuePair(12, 0.85F),
                            new ValuePair(11, 0.85F),
                            new ValuePair(7, 0.9F),
                            new ValuePair(13, 0.9F),
                            new ValuePair(14, 0.95F),
                            new ValuePair(15, stairsCost),
                            new ValuePair(3, 1.12F),
                            new ValuePair(2, 1.25F),
                            new ValuePair(1, 1.55F),
                            new ValuePair(0, 2.0F),
                            new ValuePair(9, 1.1F)});
                    int flags = avoid.contains("unpaved") ? 256 : 0;
                    costProfile = new RoutingCostProfile(profileMode, 4, 8, 4096, 0, speeds, costs, false, 1.4166666F,
                            flags, false, 0.95F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1200.0F, 0.0F, 12.0);
                    break;
                }
                // Covers car, taxi mapped to car above, and any other normalized mode that is not
                // scooter, bicycle or pedestrian.
                default: {
                    float[] speeds = new float[17];
                    for (int k = 0; k < 17; k++) {
                        speeds[k] = 1.0F;
                    }
                    SpreadList costPairs = new SpreadList(7);
                    // costItems is read only after every add below, so the array built at 133
                    // includes the optional highway pairs.
                    ArrayList costItems = (ArrayList) costPairs.items;
                    costPairs.add(new ValuePair(6, 1.15F));
                    costPairs.add(new ValuePair(5, 1.1F));
                    costPairs.add(new ValuePair(10, 1.15F));
                    costPairs.add(new ValuePair(9, 3.0F));
                    costPairs.add(new ValuePair(8, 1.25F));
                    costPairs.add(new ValuePair(7, 2.0F));
                    // Classes 0 and 1 get the costs 3.0 and 2.0 only when highways are avoided;
                    // otherwise they keep the 1.0 default passed to build.
                    costPairs.addSpread(avoid.contains("highways")
                            ? new ValuePair[]{new ValuePair(0, 3.0F), new ValuePair(1, 2.0F)}
                            : new ValuePair[0]);
                    float[] costs = RoadClassValues.build(1.0F,
                            (ValuePair[]) costItems.toArray(new ValuePair[costItems.size()]));
                    int avoidFlags;
                    if (avoid.contains("unpaved")) {
                        avoidFlags = 256;
                    } else {
                        avoidFlags = 0;
                    }
                    int flags = avoid.contains("tolls") ? avoidFlags | 0x200 : avoidFlags;
                    costProfile = new RoutingCostProfile(profileMode, speeds, costs, 36.11111F, flags, false, 2.0F,
                            30.0F, 120.0F);
                    break;
                }
            }
            // Highest speed per unit of cost the profile can reach
            boolean limitByGraphSpeed = costProfile.useKph;
            TkgrGraph graph = this.graph;
            float[] profileCosts = costProfile.penaltyFactors;
            float maxSpeed = costProfile.maxSpeed;
            float maxEffectiveSpeed;
            // With useKph set, speedByClass is ignored and the top speed comes from the graph. For
            // example, a graph maximum of 20 km/h is raised to 30, giving 8.33 m/s, capped by
            // maxSpeed; a cheapest class cost of 0.9 then divides it to about 9.26 m/s. Costs
            // above 1.0 never lower the bound, because of the min with 1.0.
            if (limitByGraphSpeed) {
                int graphMaxKmh = graph.bounds.maxSpeedKmh;
                float topSpeed = Math.min((graphMaxKmh < 30 ? 30 : graphMaxKmh) / 3.6F, maxSpeed);
                float minCost = profileCosts[0];
                // Scans indexes 0 to 16, so the cost array is expected to have 17 entries.
                for (int k = 1; k <= 16; k++) {
                    minCost = Math.min(minCost, profileCosts[k]);
                }
                maxEffectiveSpeed = topSpeed / Math.min(1.0F, minCost);
            } else {
                float[] speeds = costProfile.speedByClass;
                int length = speeds.length;
                maxEffectiveSpeed = 0.0F;
                for (int k = 0; k < length; k++) {
                    // For example, a class speed of 5.0 m/s (if maxSpeed is at least that) with a
                    // cost of 0.9 gives about 5.56.
                    float effectiveSpeed = Math.min(speeds[k], maxSpeed) / Math.min(1.0F, profileCosts[k]);
                    if (effectiveSpeed > maxEffectiveSpeed) {
                        maxEffectiveSpeed = effectiveSpeed;
                    }
                }
            }
            // Set before any snap or findRoute call that receives this profile.
            costProfile.scratchFactor = maxEffectiveSpeed;
            ArrayList snapResults = new ArrayList<>(IterableHelpers.sizeOrDefault(points, 10));
            for (RoutePointRequest point : (List<RoutePointRequest>) points) {
                TileGridIndex snap = (TileGridIndex) this.snapEngineLazy.getValue();
                // Each point is snapped independently. A single null discards the whole request,
                // without trying the other snap filters.
                SnapResult nearest = snap.findNearest(point.lat, point.lon, new RouteFn(costProfile, this, (byte) 0),
                        new RouteFn(costProfile, this, (byte) 1), costProfile.maxSpeedFactor,
                        new RouteFn(costProfile, this, (byte) 2));
                if (nearest == null) {
                    return empty;
                }
                snapResults.add(nearest);
            }
            // Works on a copy so the retry loop can replace entries with set without touching the
            // first snap results.
            ArrayList snapped = new ArrayList<>(snapResults);
            ManeuverBuilder legBuilder = new ManeuverBuilder(graph, costProfile, locale);
            ArrayList legs = new ArrayList<>(points.size() - 1);
            int index = 0;
            int retryCount = 0;
            while (index < points.size() - 1) {
                Double heading = null;
                // Only the first leg gets the starting heading, and pedestrian requests never pass
                // one.
                if (index == 0 && !mode.equals("pedestrian")) {
                    heading = ((RoutePointRequest) points.get(0)).heading;
                }
                SnapResult fromSnap = (SnapResult) snapped.get(index);
                int next = index + 1;
                SnapResult toSnap = (SnapResult) snapped.get(next);
                RoutePlanner2 legRouter = this.legRouter;
                Canvas2 path = RoutePlanner2.findRoute(legRouter, fromSnap, toSnap, costProfile, heading);
                // The retry re-snaps only the endpoint whose node carries an avoid flag. If both
                // or neither are flagged, it goes straight to re-snapping both below.
                if (path == null) {
                    // Retry with fresh snaps when an endpoint sits on a road the profile avoids
                    SnapResult origFrom = (SnapResult) snapped.get(index);
                    SnapResult origTo = (SnapResult) snapped.get(next);
                    boolean fromBlocked = costProfile.hasAvoidFlag(graph, origFrom.nodeId);
                    boolean toBlocked = costProfile.hasAvoidFlag(graph, origTo.nodeId);
                    SnapResult newTo;
                    SnapResult newFrom;
                    // Only the destination is flagged. A replacement snap is kept only if routing
                    // from the original start to it succeeds.
                    if (!fromBlocked && toBlocked) {
                        newTo = snapPoint((RoutePointRequest) points.get(next), costProfile);
                        if (newTo == null) {
                            newTo = origTo;
                        } else {
                            path = RoutePlanner2.findRoute(legRouter, origFrom, newTo, costProfile, heading);
                            if (path == null) {
                                newTo = origTo;
                            }
                        }
                        newFrom = origFrom;
                    } else if (!fromBlocked || toBlocked) {
                        newTo = origTo;
                        newFrom = origFrom;
                    } else {
                        // Only the start is flagged. The replacement is kept only if it routes to
                        // the original destination; otherwise both revert.
                        newFrom = snapPoint((RoutePointRequest) points.get(index), costProfile);
                        if (newFrom == null) {
                            newTo = origTo;
                            newFrom = origFrom;
                        } else {
                            path = RoutePlanner2.findRoute(legRouter, newFrom, origTo, costProfile, heading);
                            if (path != null) {
                                newTo = origTo;
                            } else {
                                newTo = origTo;
                                newFrom = origFrom;
                            }
                        }
                    }
                    // The last attempt re-snaps both ends. It gives up when a snap fails, when
                    // both new node ids match the originals (the same search would fail again), or
                    // when the route still fails.
                    if (path == null) {
                        newFrom = snapPoint((RoutePointRequest) points.get(index), costProfile);
                        if (newFrom == null) {
                            return empty;
                        }
                        newTo = snapPoint((RoutePointRequest) points.get(next), costProfile);
                        if (newTo == null || newFrom.nodeId == origFrom.nodeId && newTo.nodeId == origTo.nodeId) {
                            return empty;
                        }
                        path = RoutePlanner2.findRoute(legRouter, newFrom, newTo, costProfile, heading);
                        if (path == null) {
                            return empty;
                        }
                    }
                    // Reference comparison: true only when the start snap object was kept, not
                    // merely when it lands on the same node.
                    boolean fromUnchanged = newFrom == origFrom;
                    snapped.set(index, newFrom);
                    snapped.set(next, newTo);
                    // A moved start point invalidates the legs already built, so start over
                    if (!fromUnchanged && index > 0 && retryCount < points.size()) {
                        retryCount++;
                        legs.clear();
                        index = 0;
                        continue;
                    }
                }
                // The leg is finished toward the requested coordinates of the next point, not the
                // snapped position.
                double lat = ((RoutePointRequest) points.get(next)).lat;
                double lon = ((RoutePointRequest) points.get(next)).lon;
                legs.add(legBuilder.buildLeg(path, new GeoPoint(lat, lon)));
                index = next;
            }
            ArrayList combinedGeometry = new ArrayList<>();
            ArrayList mergedLegs = new ArrayList<>(IterableHelpers.sizeOrDefault(legs, 10));
            int legCount = legs.size();
            int legIndex = 0;
            while (legIndex < legCount) {
                LegBuildResult legResult = (LegBuildResult) legs.get(legIndex);
                legIndex++;
                // Skip the first point of a leg when it repeats the last point already collected
                boolean skipFirst = !combinedGeometry.isEmpty() && !legResult.path.isEmpty()
                        && ValueChecks.areEqual(ListHelpers.last(combinedGeometry), ListHelpers.first(legResult.path));
                // Maneuver begin and end are indexes into the leg's own path. The offset maps them
                // into combinedGeometry. For example, after a first leg of 5 points, a second leg
                // starting on the same point gets offset 4, so its index 0 becomes 4; without the
                // shared point the offset is 5.
                int offset;
                if (skipFirst) {
                    offset = combinedGeometry.size() - 1;
                } else {
                    offset = combinedGeometry.size();
                }
                ArrayList path = legResult.path;
                int pathSize = path.size();
                int pointIndex = 0;
                while (pointIndex < pathSize) {
                    GeoPoint geoPoint = (GeoPoint) path.get(pointIndex);
                    if (!skipFirst || pointIndex > 0) {
                        combinedGeometry.add(geoPoint);
                    }
                    pointIndex++;
                }
                RouteLeg leg = legResult.leg;
                Iterable maneuvers = leg.maneuvers;
                ArrayList shiftedManeuvers = new ArrayList<>(IterableHelpers.sizeOrDefault(maneuvers, 10));
                for (Maneuver maneuver : (Iterable<Maneuver>) maneuvers) {
                    int begin = maneuver.begin + offset;
                    int end = maneuver.end + offset;
                    shiftedManeuvers.add(new Maneuver(maneuver.type, maneuver.street, maneuver.streets,
                            maneuver.roundaboutExit, maneuver.distanceM, maneuver.durationS, begin, end,
                            maneuver.lanes, maneuver.bearingBefore, maneuver.bearingAfter, maneuver.lat,
                            maneuver.lon));
                }
                mergedLegs.add(new RouteLeg(leg.distanceMeters, leg.durationSeconds, shiftedManeuvers));
            }
            Iterator iterator = combinedGeometry.iterator();
            // If the combined geometry is empty, these sentinels pass into the bounds unchanged.
            double lonMax = -Double.MAX_VALUE;
            double lonMin = Double.MAX_VALUE;
            double latMin = Double.MAX_VALUE;
            double latMax = -Double.MAX_VALUE;
            while (iterator.hasNext()) {
                GeoPoint geoPoint = (GeoPoint) iterator.next();
                double lon = geoPoint.lon;
                if (lon < lonMin) {
                    lonMin = lon;
                }
                if (lon > lonMax) {
                    lonMax = lon;
                }
                double lat = geoPoint.lat;
                if (lat < latMin) {
                    latMin = lat;
                }
                if (lat > latMax) {
                    latMax = lat;
                }
            }
            double totalDistance = 0.0;
            for (int k = 0; k < mergedLegs.size(); k++) {
                totalDistance += ((RouteLeg) mergedLegs.get(k)).distanceMeters;
            }
            double totalDuration = 0.0;
            for (int k = 0; k < mergedLegs.size(); k++) {
                totalDuration += ((RouteLeg) mergedLegs.get(k)).durationSeconds;
            }
            String polyline = LocaleStrings.encodePolyline(combinedGeometry);
            // Bounds are ordered west, south, east, north: lon min, lat min, lon max, lat max.
            List bounds = ListFactory.ofArray(new Double[]{lonMin, latMin, lonMax, latMax});
            // Set when any leg reports tolls.
            boolean hasTolls = false;
            for (int k = 0; k < legs.size(); k++) {
                if (((LegBuildResult) legs.get(k)).hasTolls) {
                    hasTolls = true;
                    break;
                }
            }
            // Set from each leg's hasUnpaved flag, true when any leg reports it.
            boolean hasFerries = false;
            for (int k = 0; k < legs.size(); k++) {
                if (((LegBuildResult) legs.get(k)).hasUnpaved) {
                    hasFerries = true;
                    break;
                }
            }
            // Always a single route with the fixed id offline-0, built from the merged legs and
            // combined geometry.
            return ListFactory.of(new Route("offline-0", mode, totalDistance, totalDuration, null, polyline, bounds,
                    mergedLegs, empty, empty, empty, hasTolls, hasFerries, false, empty, null));
        }
        // Reached only for fewer than two points or the transit mode.
        return empty;
    }
}
