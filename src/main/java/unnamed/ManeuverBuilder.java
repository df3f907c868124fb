/*
 * Turns one routed leg into a polyline and a list of turn-by-turn maneuvers. buildLeg first walks
 * the route's EdgeRange segments, clips each edge's shape to its covered fraction and appends it
 * to one shared point list, recording per-segment arc, end point index, distance and duration. It
 * then examines each pair of consecutive segments at their shared node and either starts a new
 * maneuver draft or adds the segment's distance and time to the current one. Close same-side turns
 * are merged afterwards, an arrival maneuver on the destination side is appended, and everything
 * is returned as a LegBuildResult. bearingAt and interpolatePoint are the geometric helpers used
 * along the way.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import tm.takmyn.core.model.Maneuver;
import tm.takmyn.core.model.RouteLeg;

/**
 * Generates a human-readable list of maneuvers from a computed route.
 *
 * Strategy:
 *   1. Merge arc sequences to detect direction changes at junctions
 *   2. Classify each segment into a maneuver type
 *   3. Attach street name, distance, and bearing
 */
public final class ManeuverBuilder {

    /**
     * The six turn types that the merge pass may combine; other types, such as exits, ramps, stays
     * and roundabouts, are never merged.
     */
    public static final Set turnModifiers = ArrayUtils.setOf(new String[]{"slight_left", "slight_right", "left", "right", "sharp_left", "sharp_right"});
    
    public final TkgrGraph graph;
    public final RoutingCostProfile profile;
    public final String locale;
    /**
     * Derived once from the profile name; when set, roundabout and ramp handling are skipped, the
     * stairs type becomes possible, and the merge pass uses a shorter distance.
     */
    public final boolean pedestrian;

    public ManeuverBuilder(TkgrGraph graph, RoutingCostProfile profile, String locale) {
        this.graph = graph;
        this.profile = profile;
        this.locale = locale;
        this.pedestrian = Objects2.areEqual(profile.profileName, "pedestrian");
    }

    /**
     * Expects route.segments in travel order with at least one element, since the start maneuver
     * reads the first one. The returned point list is the leg polyline; every maneuver's start and
     * end index points into it.
     */
    public final LegBuildResult buildLeg(Canvas2 route, GeoPoint destination) {
        TkgrGraph graph = this.graph;
        byte[] roadClasses = graph.edgeClasses;
        int[] arcEdges = graph.adjEdge;
        int[] nodeArcOffsets = graph.firstAdj;
        int[] reverseArcs = graph.reverseAdj;
        char[] edgeFlags = graph.edgeRefIds;
        IntList lats = new IntList();
        IntList lons = new IntList();
        ArrayList points = new ArrayList<>();
        List segments = (List) route.segments;
        ArrayList legSegments = new ArrayList<>(segments.size());
        Iterator iterator = segments.iterator();
        // Set when any segment that covers a non-zero fraction of its edge carries edge flag 0x200
        // or 0x100 respectively, and passed straight into the result.
        boolean usesEdgeFlag0x200 = false;
        boolean usesEdgeFlag0x100 = false;
        double totalDuration = 0.0;
        RoutingCostProfile profile = this.profile;
        while (iterator.hasNext()) {
            EdgeRange segment = (EdgeRange) iterator.next();
            int edge = segment.edge;
            int direction = segment.direction;
            double startFraction = segment.startFraction;
            double endFraction = segment.endFraction;
            graph.expandShape(edge, lats, lons);
            int pointCount = lats.size;
            // Coordinates are fixed-point integers in 1e-7 degrees; longitude is scaled by cos(latitude).
            double cosLat = Math.cos(lats.data[0] / 1E07 * 0.017453292519943295);
            // Cumulative length along the shape in the scaled coordinate units; only ratios of it
            // are used, so the unit cancels. For vertices 0, 10 and 30 units apart, cumDist is [0,
            // 10, 40].
            double[] cumDist = new double[pointCount];
            for (int j = 1; j < pointCount; j++) {
                double dx = (lons.data[j] - lons.data[j - 1]) * cosLat;
                double dy = lats.data[j] - lats.data[j - 1];
                cumDist[j] = Math.sqrt(dy * dy + dx * dx) + cumDist[j - 1];
            }
            int lastIndex = pointCount - 1;
            double total = cumDist[lastIndex];
            ArrayList edgePoints = new ArrayList<>();
            edgePoints.add(interpolatePoint(total, lats, lons, pointCount, cumDist, segment.startFraction));
            // Sorting the two fractions lets the interior-vertex filter work whichever way the
            // segment runs; the tolerance keeps vertices lying exactly on a clip point from being
            // added twice.
            double lowDist = Math.min(startFraction, endFraction) * total;
            double highDist = Math.max(startFraction, endFraction) * total;
            IndexRange range = MathUtils.until(1, lastIndex);
            ArrayList inner = new ArrayList<>();
            List innerOrdered = inner;
            Iterator rangeIterator = range.iterator();
            while (true) {
                IndexRangeIterator indexIterator = (IndexRangeIterator) rangeIterator;
                if (!indexIterator.hasMore) {
                    break;
                }
                Object index = indexIterator.next();
                double dist = cumDist[((Number) index).intValue()];
                if (dist > lowDist + 1e-09 && dist < highDist - 1e-09) {
                    inner.add(index);
                }
            }
            // Interior vertices are collected in shape order, so for the reverse direction they
            // are flipped to follow travel order between the interpolated start and end points.
            if (direction != 0) {
                innerOrdered = CollectionUtils.reversed(innerOrdered);
            }
            for (Number number : (List<Number>) innerOrdered) {
                int pointIndex = number.intValue();
                double lat = RoundingUtils.round(lats.data[pointIndex] / 1E07);
                double lon = RoundingUtils.round(lons.data[pointIndex] / 1E07);
                edgePoints.add(new GeoPoint(lat, lon));
            }
            edgePoints.add(interpolatePoint(total, lats, lons, pointCount, cumDist, segment.endFraction));
            // Drop consecutive duplicate points
            ArrayList deduped = new ArrayList<>();
            List edgeResult = deduped;
            int count = edgePoints.size();
            for (int j = 0; j < count; j++) {
                Object point = edgePoints.get(j);
                if (j == 0 || !Objects2.areEqual(point, edgePoints.get(j - 1))) {
                    deduped.add(point);
                }
            }
            // The first point is always kept by the loop above, so the list handed on has at least
            // one point.
            if (deduped.isEmpty()) {
                edgeResult = ListUtils.listOf(edgePoints.get(0));
            }
            if (!points.isEmpty()) {
                points.size();
            }
            // The first point of each edge joins the last point of the previous one
            Iterator pointIterator = edgeResult.iterator();
            int j = 0;
            while (pointIterator.hasNext()) {
                GeoPoint point = (GeoPoint) pointIterator.next();
                // Only the very first edge contributes its first point; each later edge skips it
                // because it coincides with the previous edge's last point.
                if (j != 0 || points.isEmpty()) {
                    points.add(point);
                }
                j++;
            }
            double fractionSpan = Math.abs(endFraction - startFraction);
            char flags = edgeFlags[edge];
            if (fractionSpan > 0.0 && (flags & 0x200) != 0) {
                usesEdgeFlag0x200 = true;
            }
            if (fractionSpan > 0.0 && (flags & 0x100) != 0) {
                usesEdgeFlag0x100 = true;
            }
            // The arc for this traversal is picked by edge and direction, two slots per edge; it
            // is what turn angles, bearings and the junction node are read from later.
            int arc = graph.adjToEdgeIndex[edge * 2 + direction];
            // endIndex is the index in the shared polyline of this segment's last point, which
            // becomes the location of any maneuver at the following junction.
            int endIndex = points.size() - 1;
            // Both values scale with the covered fraction; a segment spanning half an edge gets
            // half the edge length divided by 10 and half of the profile's edgeSpeed value.
            double distance = graph.edgeLengthDm[edge] * fractionSpan / 10.0;
            double duration = fractionSpan * profile.edgeSpeed(graph, edge);
            legSegments.add(new LegSegment(segment, arc, endIndex, distance, duration));
        }
        // A one-point polyline is doubled so bearingAt, which returns 0 for fewer than two points,
        // and the maneuver ranges have two points to use.
        if (points.size() == 1) {
            points.add(points.get(0));
        }
        int lastPoint = points.size() - 1;
        ArrayList drafts = new ArrayList<>();
        LegSegment firstSegment = (LegSegment) CollectionUtils.first(legSegments);
        String locale = this.locale;
        String startName = graph.getName(firstSegment.segment.edge, locale);
        Integer startBearing = bearingAt(0, points, false);
        // The start draft has no bearing before and takes the street name of the first edge; the
        // first segment's distance and duration are charged to it because no junction precedes it.
        ManeuverDraft current = new ManeuverDraft("start", 0, startName, null, startBearing, 0);
        drafts.add(current);
        current.distance += firstSegment.distance;
        current.duration += firstSegment.duration;
        int segmentCount = legSegments.size() - 1;
        ManeuverDraft roundaboutEntry = null;
        int roundaboutExits = 0;
        int i = 0;
        // Each step looks at the junction between segment i and i+1, so a route of n segments
        // gives n-1 junctions.
        while (i < segmentCount) {
            LegSegment from = (LegSegment) legSegments.get(i);
            EdgeRange fromRange = from.segment;
            int fromEdge = fromRange.edge;
            int fromArc = from.arc;
            i++;
            LegSegment to = (LegSegment) legSegments.get(i);
            int toArc = to.arc;
            EdgeRange toRange = to.segment;
            int toEdge = toRange.edge;
            // node is the junction where the incoming arc ends; its arc slots are scanned below
            // for alternative branches.
            int node = graph.adjTo[fromArc];
            int pointIndex = from.endIndex;
            boolean pedestrian = this.pedestrian;
            boolean fromRoundabout = !pedestrian && (edgeFlags[fromEdge] & 0x40) != 0;
            boolean toRoundabout = !pedestrian && (edgeFlags[toEdge] & 0x40) != 0;
            int turnAngle = MathHelpers.signedDegreeDelta(graph, fromArc, toArc);
            byte[] bearings = graph.bearings;
            // Bearings are stored as one byte per arc (256 steps per full circle)
            int bearingBefore = ((bearings[reverseArcs[fromArc]] & 0xff) + 128 & 0xff) * 360 / 256;
            int bearingAfter = (bearings[toArc] & 0xff) * 360 / 256;
            float turnCost;
            // A reversal on the same edge is charged the profile's distanceFactor instead of the
            // normal turn cost.
            if (fromEdge == toEdge && fromRange.direction != toRange.direction) {
                turnCost = profile.distanceFactor;
            } else {
                turnCost = profile.turnCost(graph, fromArc, toArc, node);
            }
            double turnCostValue = turnCost;
            ManeuverDraft maneuver = null;
            // Roundabout edges are those with flag 0x40 and only count for non-pedestrian
            // profiles. The four branches are: staying on the roundabout, entering it, neither
            // edge on it (the general case), and leaving it.
            if (fromRoundabout && toRoundabout) {
                // Count a passed exit when the junction has an accessible arc leaving the roundabout
                int reverseArc = reverseArcs[fromArc];
                int slotEnd = nodeArcOffsets[node + 1];
                // The incoming arc and the chosen outgoing arc are skipped; the break makes a node
                // count at most one exit however many side roads it has.
                for (int slot = nodeArcOffsets[node]; slot < slotEnd; slot++) {
                    if (slot != toArc && slot != reverseArc) {
                        int edgeEntry = arcEdges[slot];
                        int otherEdge = edgeEntry >>> 1;
                        if ((edgeFlags[otherEdge] & 0x40) == 0 && profile.isAccessible(graph, otherEdge, edgeEntry & 1)) {
                            roundaboutExits++;
                            break;
                        }
                    }
                }
            } else if (!fromRoundabout && toRoundabout) {
                maneuver = new ManeuverDraft("roundabout_enter", pointIndex, null, bearingBefore, bearingAfter, turnAngle);
                roundaboutEntry = maneuver;
                // Exits are counted per entry; an exit passed before any entry is seen only raises
                // the counter, which is reset here.
                roundaboutExits = 0;
            } else if (!fromRoundabout || toRoundabout) {
                char fromFlags = edgeFlags[fromEdge];
                char toFlags = edgeFlags[toEdge];
                byte fromClass = roadClasses[fromEdge];
                byte toClass = roadClasses[toEdge];
                int absAngle = Math.abs(turnAngle);
                boolean fromRamp = (fromFlags & 0x80) != 0;
                boolean toRamp = (toFlags & 0x80) != 0;
                RoadClassCheck majorRoad = new RoadClassCheck((byte) 10);
                // otherAngles holds turn angles of every accessible alternative branch;
                // comparableAngles keeps those whose road class is not above the chosen edge's.
                ArrayList otherAngles = new ArrayList<>(4);
                ArrayList comparableAngles = new ArrayList<>(4);
                // Classes above 10 are lumped together as 12 so minor classes compare as equal.
                // For example, a chosen class of 14 and a branch of class 11 both rank 12, so the
                // branch counts as comparable.
                byte toRank = toClass <= 10 ? toClass : (byte) 12;
                int reverseArc = reverseArcs[fromArc];
                int slotEnd = nodeArcOffsets[node + 1];
                for (int slot = nodeArcOffsets[node]; slot < slotEnd; slot++) {
                    if (slot != toArc && slot != reverseArc) {
                        int edgeEntry = arcEdges[slot];
                        int otherEdge = edgeEntry >>> 1;
                        if (profile.isAccessible(graph, otherEdge, edgeEntry & 1)) {
                            int angle = MathHelpers.signedDegreeDelta(graph, fromArc, slot);
                            otherAngles.add(Integer.valueOf(angle));
                            byte otherRank = roadClasses[otherEdge];
                            if (otherRank > 10) {
                                otherRank = 12;
                            }
                            if (otherRank <= toRank) {
                                comparableAngles.add(Integer.valueOf(angle));
                            }
                        }
                    }
                }
                String type;
                // The checks run in priority order and the first match wins; a null type means no
                // maneuver is emitted and the next segment is added to the current draft.
                classify: {
                    if (absAngle > 170) {
                        type = turnAngle > 0 ? "uturn_right" : "uturn_left";
                    } else if (pedestrian && toClass == 15 && fromClass != 15) {
                        type = "stairs";
                    } else if (!pedestrian && toRamp && !fromRamp) {
                        // A ramp entered from a road accepted by majorRoad is an exit; otherwise a
                        // near-straight ramp with no alternative branch is silent.
                        if ((Boolean) majorRoad.check((int) fromClass)) {
                            type = turnAngle < 0 ? "exit_left" : "exit_right";
                        } else if (otherAngles.isEmpty() && absAngle <= 25) {
                            type = null;
                        } else if (absAngle <= 25) {
                            type = "ramp_straight";
                        } else {
                            type = turnAngle < 0 ? "ramp_left" : "ramp_right";
                        }
                    } else if (!pedestrian && fromRamp && !toRamp && (Boolean) majorRoad.check((int) toClass)) {
                        type = "merge";
                    } else {
                        String fromName = graph.getName(fromEdge, locale);
                        String toName = graph.getName(toEdge, locale);
                        // A name counts as changed only if it is non-null and differs from both
                        // the previous edge and the current draft's street, so returning to the
                        // draft's street is not announced.
                        boolean nameChanged = toName != null && !toName.equals(fromName) && !toName.equals(current.streetName);
                        type = "continue";
                        // Near-straight moves: a fork is announced only if there is a comparable
                        // branch within 45 degrees and none within 10 degrees of the chosen angle.
                        if (absAngle <= 25) {
                            ArrayList nearAngles = new ArrayList<>();
                            int comparableCount = comparableAngles.size();
                            for (int k = 0; k < comparableCount; k++) {
                                Object angle = comparableAngles.get(k);
                                if (Math.abs(((Number) angle).intValue()) <= 45) {
                                    nearAngles.add(angle);
                                }
                            }
                            if (!nearAngles.isEmpty()) {
                                boolean closeAlternative = false;
                                boolean leftmost = true;
                                boolean rightmost = true;
                                int nearCount = nearAngles.size();
                                for (int k = 0; k < nearCount; k++) {
                                    int angle = ((Number) nearAngles.get(k)).intValue();
                                    if (Math.abs(angle - turnAngle) < 10) {
                                        closeAlternative = true;
                                    }
                                    // Negative angles are to the left, so leftmost means the
                                    // chosen angle is below every near branch. For example, a turn
                                    // of -5 with one branch at 20 is leftmost and 25 degrees
                                    // apart, giving slight_left, or stay_left onto a majorRoad
                                    // class or ramp.
                                    if (turnAngle >= angle) {
                                        leftmost = false;
                                    }
                                    if (turnAngle <= angle) {
                                        rightmost = false;
                                    }
                                }
                                if (!closeAlternative) {
                                    if (leftmost) {
                                        if (!pedestrian && ((Boolean) majorRoad.check((int) toClass) || toRamp)) {
                                            type = "stay_left";
                                        } else {
                                            type = "slight_left";
                                        }
                                        break classify;
                                    }
                                    if (rightmost) {
                                        if (!pedestrian && ((Boolean) majorRoad.check((int) toClass) || toRamp)) {
                                            type = "stay_right";
                                        } else {
                                            type = "slight_right";
                                        }
                                        break classify;
                                    }
                                }
                            }
                            // With no fork detected, a changed name keeps the type continue;
                            // otherwise control falls to the null assignment below.
                            if (nameChanged) {
                                break classify;
                            }
                        } else if (!otherAngles.isEmpty() || !Objects2.areEqual(fromName, toName)) {
                            // Along the same street, gentle bends are only announced next to a comparable branch
                            boolean announce = true;
                            if (Objects2.areEqual(fromName, toName) && absAngle <= 60) {
                                announce = false;
                                int comparableCount = comparableAngles.size();
                                for (int k = 0; k < comparableCount; k++) {
                                    if (Math.abs(((Number) comparableAngles.get(k)).intValue()) <= 60) {
                                        announce = true;
                                        break;
                                    }
                                }
                            }
                            if (announce) {
                                // Without branches a change of name alone announces a turn only if
                                // it exceeds 50 degrees; below that it may still yield continue.
                                // For example, -80 with a branch present gives left, and 150 gives
                                // sharp_right.
                                if (!otherAngles.isEmpty() || absAngle > 50) {
                                    if (absAngle <= 50) {
                                        type = turnAngle < 0 ? "slight_left" : "slight_right";
                                    } else if (absAngle <= 135) {
                                        type = turnAngle < 0 ? "left" : "right";
                                    } else {
                                        type = turnAngle < 0 ? "sharp_left" : "sharp_right";
                                    }
                                    break classify;
                                }
                                if (nameChanged) {
                                    break classify;
                                }
                            }
                        }
                        type = null;
                    }
                }
                if (type != null) {
                    String toName = graph.getName(toEdge, locale);
                    maneuver = new ManeuverDraft(type, pointIndex, toName, bearingBefore, bearingAfter, turnAngle);
                }
            } else {
                roundaboutExits++;
                if (roundaboutEntry != null) {
                    roundaboutEntry.exitCount = roundaboutExits;
                }
                String toName = graph.getName(toEdge, locale);
                maneuver = new ManeuverDraft("roundabout_exit", pointIndex, toName, bearingBefore, bearingAfter, turnAngle);
                roundaboutEntry = null;
            }
            // A new maneuver closes the current draft at the junction point and becomes the target
            // for the distance and time that follow.
            if (maneuver != null) {
                current.endIndex = pointIndex;
                drafts.add(maneuver);
                current = maneuver;
            }
            current.distance += to.distance;
            // The junction's turn cost is charged to whichever draft is current, so it is kept in
            // the totals even when no maneuver is emitted.
            current.duration = to.duration + turnCostValue + current.duration;
        }
        // The last draft runs to the end of the polyline.
        current.endIndex = lastPoint;
        // Merge two same-side turns that follow each other within a short distance
        double mergeDistance = Objects2.areEqual(profile.profileName, "pedestrian") ? 8.0 : 25.0;
        int index = 1;
        // Index 0 is the start draft and is never merged. After a merge the index stays put, so
        // the merged turn can absorb a further close turn.
        while (index < drafts.size() - 1) {
            ManeuverDraft earlier = (ManeuverDraft) drafts.get(index);
            int nextIndex = index + 1;
            ManeuverDraft later = (ManeuverDraft) drafts.get(nextIndex);
            int angle = earlier.turnAngle;
            boolean sameSide = angle > 0 && later.turnAngle > 0 || angle < 0 && later.turnAngle < 0;
            // Only two plain turns to the same side, the first shorter than mergeDistance (8 for
            // pedestrian, 25 otherwise), are combined.
            if (turnModifiers.contains(earlier.type) && turnModifiers.contains(later.type) && earlier.distance < mergeDistance && sameSide) {
                int combined = earlier.turnAngle + later.turnAngle;
                // The summed angle is reclassified with thresholds 160, 135 and 50. For example,
                // right turns of 60 and 70 give 130 and stay right, while 100 and 70 give 170 and
                // become uturn_right.
                String type = Math.abs(combined) > 160 ? combined > 0 ? "uturn_right" : "uturn_left"
                        : Math.abs(combined) > 135 ? combined < 0 ? "sharp_left" : "sharp_right"
                        : Math.abs(combined) > 50 ? combined < 0 ? "left" : "right" : combined < 0 ? "slight_left" : "slight_right";
                int startIndex = earlier.startIndex;
                ManeuverDraft merged = new ManeuverDraft(type, startIndex, later.streetName, earlier.bearingBefore, later.bearingAfter, combined);
                merged.endIndex = later.endIndex;
                merged.distance = earlier.distance + later.distance;
                merged.duration = earlier.duration + later.duration;
                drafts.set(index, merged);
                drafts.remove(nextIndex);
                ((ManeuverDraft) drafts.get(index - 1)).endIndex = startIndex;
                continue;
            }
            index = nextIndex;
        }
        int finalBearing = bearingAt(lastPoint, points, true);
        String arrivalType = "destination";
        if (points.size() >= 2) {
            GeoPoint last = (GeoPoint) points.get(lastPoint);
            // Destination side is reported only when the polyline end lies more than 5 from the
            // destination by ExceptionUtil.distance.
            if (ExceptionUtil.distance(last, destination) > 5.0) {
                // The relative bearing is normalised to (-180, 180]. For example, a destination
                // bearing of 100 with a final bearing of 10 gives 90, which falls inside 20..160
                // and yields destination_right.
                double relative = (ExceptionUtil.bearing(last, destination) - finalBearing + 360.0) % 360.0;
                if (relative > 180.0) {
                    relative -= 360.0;
                }
                if (relative > 20.0 && relative < 160.0) {
                    arrivalType = "destination_right";
                }
                if (relative < -20.0 && relative > -160.0) {
                    arrivalType = "destination_left";
                }
            }
        }
        ArrayList maneuvers = new ArrayList<>(CollectionSizes.sizeOrDefault(drafts, 10));
        int draftCount = drafts.size();
        for (int k = 0; k < draftCount; k++) {
            ManeuverDraft draft = (ManeuverDraft) drafts.get(k);
            String type = draft.type;
            GeoPoint location = (GeoPoint) points.get(draft.startIndex);
            String streetName = draft.streetName;
            List streetNames = ListUtils.listOfNotNull(streetName);
            // The exit count is only reported on roundabout_enter drafts, where it was written
            // when the roundabout was left.
            Integer exitCount = type.equals("roundabout_enter") ? draft.exitCount : null;
            double distance = DensityUtils.roundToInt(draft.distance);
            double duration = DensityUtils.roundToInt(draft.duration);
            Double bearingBefore;
            Integer rawBearingBefore;
            // The start maneuver never reports a bearing before, even though its draft field is
            // null anyway.
            if (!type.equals("start") && (rawBearingBefore = draft.bearingBefore) != null) {
                bearingBefore = (double) rawBearingBefore.intValue();
            } else {
                bearingBefore = null;
            }
            Double bearingAfter = (double) draft.bearingAfter.intValue();
            Double lat = RoundingUtils.round(location.lat);
            Double lon = RoundingUtils.round(location.lon);
            maneuvers.add(new Maneuver(type, streetName, streetNames, exitCount, distance, duration, draft.startIndex, draft.endIndex, bearingBefore, bearingAfter, lat, lon, 256));
        }
        Double arrivalBearing = (double) finalBearing;
        Double destLat = RoundingUtils.round(((GeoPoint) points.get(lastPoint)).lat);
        Double destLon = RoundingUtils.round(((GeoPoint) points.get(lastPoint)).lon);
        ArrayList allManeuvers = CollectionUtils.plus(maneuvers, new Maneuver(arrivalType, null, null, null, 0.0, 0.0, lastPoint, lastPoint, arrivalBearing, null, destLat, destLon, 1342));
        // Distance is summed from the unrounded segment distances and duration from the unrounded
        // drafts, which include turn costs, so the leg totals do not accumulate per-maneuver
        // rounding.
        double totalDistance = 0.0;
        int segmentTotal = legSegments.size();
        for (int k = 0; k < segmentTotal; k++) {
            totalDistance += ((LegSegment) legSegments.get(k)).distance;
        }
        int draftTotal = drafts.size();
        for (int k = 0; k < draftTotal; k++) {
            totalDuration += ((ManeuverDraft) drafts.get(k)).duration;
        }
        double roundedDistance = DensityUtils.roundToInt(totalDistance);
        double roundedDuration = DensityUtils.roundToInt(totalDuration);
        RouteLeg leg = new RouteLeg(roundedDistance, roundedDuration, allManeuvers);
        return new LegBuildResult(points, leg, usesEdgeFlag0x200, usesEdgeFlag0x100);
    }
    
    /**
     * Computes the bearing at point n, looking backward when bl is true (arrival) and forward
     * otherwise, and returns an integer in 0..359.
     */
    public static int bearingAt(int n, ArrayList list, boolean bl) {
        if (list.size() < 2) {
            return 0;
        }
        // Look at least 8 m away from the point so short stubs do not distort the bearing
        Pair2 pair;
        if (bl) {
            int other;
            // The walk stops at the polyline end even if no point is 8 away, so short polylines
            // still yield a bearing from their extreme point.
            for (other = n - 1; other > 0 && ExceptionUtil.distance((GeoPoint) list.get(other), (GeoPoint) list.get(n)) < 8.0; other--) {}
            pair = new Pair2(list.get(Math.max(other, 0)), list.get(n));
        } else {
            int other;
            for (other = n + 1; other < list.size() - 1 && ExceptionUtil.distance((GeoPoint) list.get(n), (GeoPoint) list.get(other)) < 8.0; other++) {}
            pair = new Pair2(list.get(n), list.get(Math.min(other, list.size() - 1)));
        }
        // The modulo keeps a rounded 359.6 from becoming 360; it becomes 0.
        return DensityUtils.roundToInt(ExceptionUtil.normalizeDegrees(ExceptionUtil.bearing((GeoPoint) pair.first, (GeoPoint) pair.second))) % 360;
    }

    /**
     * Finds the point at fraction of the shape's total length by locating the first vertex whose
     * cumulative distance reaches the target and interpolating linearly from the vertex before it.
     * For example, with cumDist [0, 10, 30] and fraction 0.5 the target is 15 and the result lies
     * a quarter of the way from vertex 1 to vertex 2.
     */
    public static final GeoPoint interpolatePoint(double total, IntList lats, IntList lons, int count, double[] cumDist, double fraction) {
        // A zero-length shape returns its first vertex unchanged.
        if (total <= 0.0) return new GeoPoint(lats.data[0] / 1e7, lons.data[0] / 1e7);
        double target = fraction * total;
        int i = 1;
        while (i < count - 1 && cumDist[i] < target) i++;
        double segLen = cumDist[i] - cumDist[i - 1];
        double segFrac = segLen > 0 ? MathUtils.coerceIn((target - cumDist[i - 1]) / segLen, 0.0, 1.0) : 0.0;
        double lat = ((lats.data[i] - lats.data[i - 1]) * segFrac + lats.data[i - 1]) / 1e7;
        double lat1 = RoundingUtils.round(lat);
        double lon1 = RoundingUtils.round(((lons.data[i] - lons.data[i - 1]) * segFrac + lons.data[i - 1]) / 1e7);
        return new GeoPoint(lat1, lon1);
    }
    
    public static final RoundingUtils Companion = new RoundingUtils();
}
