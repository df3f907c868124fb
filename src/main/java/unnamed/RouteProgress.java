/*
 * Matches positions to a decoded route polyline and tracks progress along it. The constructor
 * derives the cumulative distance at each point, a per-segment value used as that segment's
 * bearing, maneuver events mapped to polyline indices and sorted, leg end indices, and a
 * cumulative time estimate for each point. At run time, match finds the best segment projection
 * and update folds it into smoothedDistance and currentIndex, and the next match centres its
 * search window on those. pointAt, segmentIndexAt, distanceToEvent and the maneuver lookups only
 * read the precomputed data.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import tm.takmyn.core.model.Maneuver;
import tm.takmyn.core.model.Route;
import tm.takmyn.core.model.RouteLeg;
import tm.takmyn.core.model.SpeedLimitSpan;

/**
 * Матчинг позиции к полилинии и поиск шагов по расстоянию.
 */
public final class RouteProgress {

    public static final RouteProgressCompanion Companion = new RouteProgressCompanion();

    /**
     * Projections more than this far behind smoothedDistance get a score penalty in matchInRange,
     * so small backward noise is tolerated but real reversals are discouraged.
     */
    private static final double BACKWARD_JITTER_METRES = 50.0;
    /**
     * Metres per degree of latitude for the flat local projection; longitude differences are also
     * scaled by cos(latitude).
     */
    private static final double METRES_PER_DEGREE = 111195.08023353292;

    public final Route route;
    public final List<LatLng2> points;
    public final double[] cumulativeDistances;
    public final double[] segmentLengths;
    public final double totalLength;
    public final List<RouteEvent> events;
    public final ArrayList<Integer> legEndIndices;
    /**
     * Cumulative time estimate at each point, in the units of route.durationS; it stays all zeros
     * with fewer than two points.
     */
    public final double[] adjustedDistances;

    /**
     * Tracking state is written only by update and read by match. currentIndex is the segment at
     * the smoothed position, hasPosition stays false until the first update, and lastTimeMillis is
     * -1 until a non-negative timestamp arrives.
     */
    public int currentIndex = 0;
    public double smoothedDistance = 0.0;
    public boolean hasPosition = false;
    public long lastTimeMillis = -1L;

    /**
     * Builds all derived data once; no later method changes it, only the four tracking fields.
     */
    public RouteProgress(Route route) {
        this.route = route;
        this.points = PolylineCodec.decode(route.geometry);
        this.cumulativeDistances = GeoUtils.cumulativeDistances(points);
        // Uses the maximum, which equals the last entry for non-decreasing distances; the length
        // check covers an empty polyline.
        this.totalLength = cumulativeDistances.length == 0 ? 0.0 : ArrayMath.max(cumulativeDistances);

        // Clamp bound for maneuver indices; with no points it is 0 rather than -1.
        int lastIndex = Math.max(0, points.size() - 1);
        List<RouteEvent> evs = new ArrayList<>();
        ArrayList<Integer> legEnds = new ArrayList<>();
        int previousLegLastIndex = 0;
        int offset = 0;
        int legIndex = 0;
        for (RouteLeg leg : (List<RouteLeg>) route.legs) {
            List<Maneuver> mals = leg.maneuvers;
            if (!mals.isEmpty()) {
                // Индексы шагов следующего плеча могут начинаться заново — сдвигаем их.
                if (legIndex > 0 && CollUtils.first(mals).begin < previousLegLastIndex) {
                    // For example, if leg 0 ends at index 40 and leg 1's first maneuver begins at
                    // 0, offset becomes 40, so leg 1 maps to 40 onward. The offset then carries
                    // over to later legs until another restart is detected.
                    offset = previousLegLastIndex;
                }
                for (int i = 0; i < mals.size(); i++) {
                    Maneuver maneuver = mals.get(i);
                    boolean isLastInLeg = (i == mals.size() - 1);
                    // The clamp keeps out-of-range maneuver data inside the polyline.
                    int finalIndex = RangeUtils.clamp(maneuver.begin + offset, 0, lastIndex);
                    // Only the last maneuver of the last leg is marked final; if the last leg has
                    // no maneuvers, no event is final.
                    evs.add(new RouteEvent(maneuver, finalIndex, legIndex,
                        isLastInLeg, isLastInLeg && legIndex == route.legs.size() - 1));
                    if (isLastInLeg) {
                        legEnds.add(finalIndex);
                        previousLegLastIndex = finalIndex;
                    }
                }
            }
            legIndex++;
        }
        // Forces the final leg end onto the last point. The last recorded end is moved there, or
        // one end is added when no leg had maneuvers.
        if (legEnds.isEmpty() || legEnds.get(legEnds.size() - 1).intValue() != lastIndex) {
            if (!legEnds.isEmpty()) {
                legEnds.set(legEnds.size() - 1, lastIndex);
            } else {
                legEnds.add(lastIndex);
            }
        }
        this.events = CollUtils.sortedWith(evs, new SortComparator((byte) 3));
        this.legEndIndices = legEnds;

        // Each point takes the value of the segment that starts at it, the final point reuses its
        // incoming segment and a lone point gets 0. With 3 points the entries are f(p0,p1),
        // f(p1,p2), f(p1,p2).
        this.segmentLengths = new double[points.size()];
        for (int i = 0; i < segmentLengths.length; i++) {
            if (i < points.size() - 1) {
                segmentLengths[i] = GeoUtils.distance(points.get(i), points.get(i + 1));
            } else if (i > 0) {
                segmentLengths[i] = GeoUtils.distance(points.get(i - 1), points.get(i));
            } else {
                segmentLengths[i] = 0.0;
            }
        }

        // По умолчанию предрасчёт времени по среднему по маршруту. Если у шагов есть валидное
        // время — сегменты полилинии получают время согласно шагам.
        double duration = route.durationS;
        double[] cumulative = this.cumulativeDistances;
        int count = points.size();
        double[] timing = new double[count];
        // With fewer than two points the timing array stays all zeros.
        if (count >= 2) {
            boolean weighted = true;
            List<RouteEvent> timed = new ArrayList<>();
            for (RouteEvent event : events) {
                // Maneuvers whose type is in UNTIMED_TYPES neither add time nor anchor a span.
                if (!RouteEvent.UNTIMED_TYPES.contains(event.maneuver.type)) {
                    timed.add(event);
                }
            }
            if (!timed.isEmpty()) {
                double totalTime = 0.0;
                for (RouteEvent event : timed) {
                    totalTime += event.maneuver.durationS;
                }
                if (totalTime > 0.0) {
                    int filled = 0;
                    for (int n = 0; n < timed.size(); n++) {
                        int start = timed.get(n).index;
                        int next = n + 1;
                        // Each timed maneuver covers the polyline from its index to the next timed
                        // maneuver's index, and the last one runs to the final point.
                        int end = next < timed.size() ? timed.get(next).index : count - 1;
                        // A span whose end is not after its start, such as two maneuvers at one
                        // index, adds nothing to timing.
                        if (end > start) {
                            double span = cumulative[end] - cumulative[start];
                            // Точки до начала шага держат уже накопленное время.
                            for (int p = filled + 1; p <= start; p++) {
                                timing[p] = timing[p - 1];
                            }
                            double stepTime = timed.get(n).maneuver.durationS;
                            // Spreads the step's time in proportion to distance. For example, with
                            // start at 0 m and time 10, end at 100 m and stepTime 20, a point at
                            // 25 m gets 10 + 25×20/100 = 15. A zero-length span leaves every point
                            // at the start time.
                            for (int p = start + 1; p <= end; p++) {
                                timing[p] = timing[start]
                                    + (span > 0.0 ? (cumulative[p] - cumulative[start]) * stepTime / span : 0.0);
                            }
                            filled = end;
                        }
                    }
                    // Points after the last covered span keep the last accumulated time.
                    for (int p = filled + 1; p < count; p++) {
                        timing[p] = timing[p - 1];
                    }
                } else {
                    weighted = false;
                }
            } else {
                weighted = false;
            }
            double lastTime = timing[count - 1];
            // Rescales the weighted times so the final point equals route.durationS; summed step
            // times of 90 against a duration of 120 multiply every entry by 120/90. A non-positive
            // duration leaves the times unscaled.
            if (weighted && !(lastTime <= 0.0)) {
                if (duration > 0.0) {
                    double scale = duration / lastTime;
                    for (int p = 0; p < count; p++) {
                        timing[p] *= scale;
                    }
                }
            } else {
                // Fallback when no usable step times exist: time grows with distance at the
                // route's average rate, and a zero-length route gives all zeros.
                double perMetre = 0.0;
                if (totalLength > 0.0) {
                    perMetre = duration / totalLength;
                }
                for (int p = 0; p < count; p++) {
                    timing[p] = cumulative[p] * perMetre;
                }
            }
        }
        this.adjustedDistances = timing;
    }

    /**
     * Direction at a route distance, taken from the point there to the point 12 m further on,
     * capped at the route end. Near the end, or when the two points are under 1 m apart, it uses
     * the precomputed segment value and clamps the segment index into the array.
     */
    public static double headingAt(RouteProgress progress, double distance) {
        LatLng2 from = progress.pointAt(distance);
        double ahead = 12.0 + distance;
        double total = progress.totalLength;
        LatLng2 to = progress.pointAt(ahead > total ? total : ahead);
        // Слишком близкие точки не дают направления — берём направление сегмента.
        if (GeoUtils.distanceMetres(from, to) < 1.0) {
            int segment = progress.segmentIndexAt(distance);
            double[] lengths = progress.segmentLengths;
            int maxIndex = lengths.length - 1;
            return lengths[RangeUtils.clamp(segment, 0, maxIndex < 0 ? 0 : maxIndex)];
        }
        return GeoUtils.distance(from, to);
    }

    /**
     * Scans segment starts from from up to but excluding end, where end is to capped at the last
     * point index. For each segment it projects the position into a metre plane anchored at the
     * segment start. The score is the perpendicular distance plus penalties, and only a strictly
     * lower score replaces the current best, so ties keep the earlier segment. Returns null when
     * the range has no segment.
     */
    public final RouteMatch matchInRange(LatLng2 position, int from, int to, Double heading, double speed) {
        double latitude = position.latitude;
        double cos = Math.cos(Math.PI * latitude / 180.0);
        List<LatLng2> pts = this.points;
        int end = pts.size() - 1;
        if (to <= end) {
            end = to;
        }
        RouteMatch best = null;
        int i = from;
        while (i < end) {
            LatLng2 a = pts.get(i);
            int next = i + 1;
            LatLng2 b = pts.get(next);
            // Проекция позиции на отрезок в локальной плоской системе (метры).
            double dx = (b.longitude - a.longitude) * cos * METRES_PER_DEGREE;
            double dLat = b.latitude - a.latitude;
            double dy = dLat * METRES_PER_DEGREE;
            double px = (position.longitude - a.longitude) * cos * METRES_PER_DEGREE;
            double py = (latitude - a.latitude) * METRES_PER_DEGREE;
            double lengthSq = dy * dy + dx * dx;
            double t;
            if (lengthSq <= 0.0) {
                t = 0.0;
            } else {
                // t is the fraction along the segment to the foot of the perpendicular, clamped so
                // a position past either end maps to that endpoint; a zero-length segment uses its
                // start.
                t = RangeUtils.clampDouble((py * dy + px * dx) / lengthSq, 0.0, 1.0);
            }
            double ex = px - dx * t;
            double ey = py - dy * t;
            double dist = Math.sqrt(ey * ey + ex * ex);
            double score;
            // Heading is used only above speed 3 and on segments longer than 2 m (lengthSq > 4).
            if (heading != null && speed > 3.0 && lengthSq > 4.0) {
                // Штраф за расхождение курса с направлением сегмента.
                double diff = heading - segmentLengths[i];
                double normalized;
                // Wraps the difference into (-180, 180]. Heading 350 against bearing 10 gives 340,
                // which becomes -20. A non-finite difference counts as none.
                if (Math.abs(diff) <= Double.MAX_VALUE) {
                    normalized = (diff % 360.0 + 360.0) % 360.0;
                } else {
                    normalized = 0.0;
                }
                if (normalized > 180.0) {
                    normalized -= 360.0;
                }
                double abs = Math.abs(normalized);
                double penalty = 0.0;
                // Penalty tiers: more than 100° off adds 60, more than 60° adds 15, anything else
                // adds nothing.
                if (abs > 100.0) {
                    penalty = 60.0;
                } else if (abs > 60.0) {
                    penalty = 15.0;
                }
                score = dist + penalty;
            } else {
                score = dist;
            }
            // Route distance of the projected point, interpolated within the segment.
            double along = (cumulativeDistances[next] - cumulativeDistances[i]) * t + cumulativeDistances[i];
            // Штраф за откат назад по маршруту.
            if (along < smoothedDistance - BACKWARD_JITTER_METRES) {
                score += 25.0;
            }
            if (best == null || score < best.score) {
                // The matched coordinate is interpolated in degrees with the same t.
                double lat = dLat * t + a.latitude;
                double lon = (b.longitude - a.longitude) * t + a.longitude;
                best = new RouteMatch(dist, along, score, i, new LatLng2(lat, lon));
            }
            i = next;
        }
        return best;
    }

    /**
     * Folds a match into the smoothed distance. With a prior position and both timestamps
     * non-negative and at most 4000 ms apart, the move is clamped. Otherwise, on a first fix, a
     * missing time or a longer gap, the projection is taken as is and currentIndex comes from the
     * match.
     */
    public final void update(RouteMatch match, long timeMillis, double speed) {
        double projected = match.projectedDistance;
        long previous = this.lastTimeMillis;
        // A negative timeMillis counts as unknown and keeps the previous timestamp.
        if (timeMillis >= 0L) {
            this.lastTimeMillis = timeMillis;
        }
        long elapsed;
        if (timeMillis >= 0L && previous >= 0L) {
            elapsed = timeMillis - previous;
        } else {
            elapsed = -1L;
        }
        if (this.hasPosition && elapsed >= 0L && elapsed <= 4000L) {
            // Ограничиваем скачок вперёд по скорости и откат назад по времени.
            double seconds = elapsed / 1000.0;
            // The forward limit is 1.3 × speed × seconds plus 6, with non-finite or non-positive
            // speed counted as 0, and the backward limit is 1.5 per second. After 2 s at speed 10
            // the limits are 32 forward and 3 back, so a projection 50 ahead advances only 32.
            double step = (!(Math.abs(speed) <= Double.MAX_VALUE) || !(speed > 0.0) ? 0.0 : speed) * seconds * 1.3 + 6.0;
            double maxBackward = seconds * 1.5;
            double current = this.smoothedDistance;
            double delta = projected - current;
            // Above the forward limit the step is that limit, below the backward limit it is
            // -maxBackward, and otherwise it is the raw delta.
            if (!(delta > step)) {
                step = -maxBackward;
                if (!(delta < step)) {
                    step = delta;
                }
            }
            // The result stays within [0, totalLength], and currentIndex is recomputed from it
            // rather than taken from the match.
            this.smoothedDistance = RangeUtils.clampDouble(current + step, 0.0, this.totalLength);
            currentIndex = segmentIndexAt(this.smoothedDistance);
            return;
        }
        this.hasPosition = true;
        this.smoothedDistance = projected;
        currentIndex = match.segment;
    }

    /**
     * Distance left from a route distance to an event's point, never negative. An event index
     * outside the polyline gives 0, and so does an event already passed.
     */
    public final double distanceToEvent(RouteEvent event, double distance) {
        double[] cumulative = this.cumulativeDistances;
        int index = event.index;
        if (index >= 0 && index < cumulative.length) {
            double remaining = cumulative[index] - distance;
            if (remaining < 0.0) {
                return 0.0;
            }
            return remaining;
        }
        return 0.0;
    }

    /**
     * Binary search for the last point whose cumulative distance is at most distance, capped at
     * size-2 so the result is always a segment start. With cumulative [0, 100, 250], distance 120
     * gives 1, distance 300 finds 2 and is capped to 1, and a negative distance gives 0.
     */
    public final int segmentIndexAt(double distance) {
        List<LatLng2> pts = this.points;
        int low = 0;
        if (pts.size() < 2) {
            return 0;
        }
        int high = pts.size() - 1;
        while (low < high) {
            // Rounding mid up keeps the loop moving when low takes mid.
            int mid = (low + high + 1) / 2;
            if (cumulativeDistances[mid] <= distance) {
                low = mid;
                continue;
            }
            high = mid - 1;
        }
        int maxSegment = pts.size() - 2;
        if (low > maxSegment) {
            return maxSegment;
        }
        return low;
    }

    /**
     * Searches a local window first, from two segments behind currentIndex to at least one ahead,
     * extended until cumulative distance passes a horizon. Only when that finds nothing within
     * maxDistance is the whole route searched, and the global match replaces the local one only if
     * it scores more than 5 lower. Returns null with fewer than two points.
     */
    public final RouteMatch match(LatLng2 position, Double heading, double speed, double maxDistance) {
        List<LatLng2> pts = this.points;
        if (pts.size() < 2) {
            return null;
        }
        int start = this.currentIndex - 2;
        int from = start < 0 ? 0 : start;
        double smoothed = this.smoothedDistance;
        // The horizon is max(500, 30 × speed) past the smoothed distance; at speed 20 that is 600.
        double horizon = Math.max(500.0, 30.0 * speed) + smoothed;
        int to = this.currentIndex + 1;
        int last = pts.size() - 1;
        if (to > last) {
            to = last;
        }
        while (to < pts.size() - 1 && cumulativeDistances[to] < horizon) {
            to++;
        }
        RouteMatch local = matchInRange(position, from, to, heading, speed);
        // Локальное окно не нашло близкой точки — ищем по всему маршруту.
        if (local == null || local.distanceToRouteMetres > maxDistance) {
            RouteMatch global = matchInRange(position, 0, pts.size() - 1, heading, speed);
            if (global != null && (local == null || global.score < local.score - 5.0)) {
                return global;
            }
        }
        return local;
    }

    /**
     * Position in events of the first non-start event after index, or -1 if there is none; passing
     * -1 searches from the beginning.
     */
    public final int nextManeuverIndex(int index) {
        List<RouteEvent> evs = this.events;
        int size = evs.size();
        for (int n = index + 1; n < size; n++) {
            if (!Equality.areEqual(evs.get(n).maneuver.type, "start")) {
                return n;
            }
        }
        return -1;
    }

    /**
     * Interpolates the coordinate at a route distance. A distance at or below 0 gives the first
     * point, one at or beyond the maximum gives the last, and anything between blends the two
     * bracketing points. A non-finite distance falls back to the first point, and an empty
     * polyline gives (0, 0).
     */
    public final LatLng2 pointAt(double distance) {
        List<LatLng2> pts = this.points;
        LatLng2 result = null;
        if (!pts.isEmpty() && Math.abs(distance) <= Double.MAX_VALUE) {
            int i = 1;
            if (pts.size() == 1) {
                LatLng2 only = pts.get(0);
                if (Math.abs(only.latitude) <= Double.MAX_VALUE && Math.abs(only.longitude) <= Double.MAX_VALUE) {
                    result = only;
                }
            } else {
                double[] cumulative = this.cumulativeDistances;
                if (cumulative == null) {
                    cumulative = GeoUtils.cumulativeDistances(pts);
                }
                if (cumulative.length < pts.size()) {
                    LatLng2 first = CollUtils.first(pts);
                    if (Math.abs(first.latitude) <= Double.MAX_VALUE && Math.abs(first.longitude) <= Double.MAX_VALUE) {
                        result = first;
                    }
                } else if (distance <= 0.0) {
                    result = CollUtils.first(pts);
                } else if (distance >= ArrayMath.max(cumulative)) {
                    result = CollUtils.last(pts);
                } else {
                    // Finds the first point at or beyond distance. Because distance lies strictly
                    // between 0 and the maximum, i stays in range and i - 1 is at least 0.
                    while (i < cumulative.length && cumulative[i] < distance) {
                        i++;
                    }
                    double upper = cumulative[i];
                    int prev = i - 1;
                    double lower = cumulative[prev];
                    double span = upper - lower;
                    double t;
                    if (span <= 0.0) {
                        t = 0.0;
                    } else {
                        // For example, bracketing distances 100 and 200 with distance 150 give t =
                        // 0.5, the midpoint in degrees; a zero-length stretch returns its start.
                        t = (distance - lower) / span;
                    }
                    LatLng2 a = pts.get(prev);
                    LatLng2 b = pts.get(i);
                    double lat = (b.latitude - a.latitude) * t + a.latitude;
                    double lon = (b.longitude - a.longitude) * t + a.longitude;
                    result = new LatLng2(lat, lon);
                }
            }
        }
        if (result == null) {
            LatLng2 first = CollUtils.firstOrNull(pts);
            return first == null ? new LatLng2(0.0, 0.0) : first;
        }
        return result;
    }

    /**
     * Finds the first span, in route order, whose range [from, to) contains pointIndex, widening
     * an empty or reversed span to cover only its from index.
     */
    public final Integer speedLimitAt(int pointIndex) {
        SpeedLimitSpan found = null;
        for (Object item : this.route.speedLimits) {
            SpeedLimitSpan span = (SpeedLimitSpan) item;
            int start = span.from;
            if (pointIndex < start) {
                continue;
            }
            int end = span.to;
            // Пустой интервал считается длиной в одну точку.
            if (end < start + 1) {
                end = start + 1;
            }
            if (pointIndex < end) {
                found = span;
                break;
            }
        }
        if (found != null) {
            int limit = found.speedKmh;
            // Returns the km/h value if it is positive; a non-positive limit on the first matching
            // span gives null without checking later spans.
            if (limit > 0) {
                return limit;
            }
        }
        return null;
    }

    /**
     * Position in events of the first non-start event, on legIndex or a later leg, whose point
     * lies more than 2 past distance.
     */
    public final int upcomingManeuverIndex(double distance, int legIndex) {
        double[] cumulative = this.cumulativeDistances;
        if (cumulative.length != 0) {
            List<RouteEvent> evs = this.events;
            int size = evs.size();
            for (int n = 0; n < size; n++) {
                RouteEvent event = evs.get(n);
                if (!Equality.areEqual(event.maneuver.type, "start") && event.legIndex >= legIndex) {
                    int index = event.index;
                    if (index >= 0 && index < cumulative.length && cumulative[index] > 2.0 + distance) {
                        return n;
                    }
                }
            }
            // When no such event remains and the last event is final, that last event is returned;
            // otherwise -1, which is also the result for an empty polyline.
            if (!evs.isEmpty() && CollUtils.last(evs).isFinal) {
                return evs.size() - 1;
            }
        }
        return -1;
    }
}
