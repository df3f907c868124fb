package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import tm.takmyn.core.model.Route;
import tm.takmyn.core.model.TrafficSpan;

/**
 * Build visual route model:
 * - decode the route geometry
 * - split it by traffic spans
 * - paint each span by traffic level
 */
public final class RouteModelBuilder {

    public static RouteData buildRouteModel(Route route, List waypoints) {
        List<LatLng2> decodedGeometry = LocaleStrings.decodePolyline(route.geometry);
        ArrayList<RouteSegment> arrayList = new ArrayList<>();
        Collection<TrafficSpan> trafficList = route.traffic;
        if (!trafficList.isEmpty() && decodedGeometry.size() > 1) {
            int segmentStartIndex = 0;
            // The spans in route order (by start index): the gaps between them are filled walking forward.
            for (TrafficSpan span : (List<TrafficSpan>) ListUtils.sortedWith(trafficList, java.util.Comparator.comparingInt((TrafficSpan span1) -> span1.from))) {
                int clampedFrom = CloseUtils.clamp(span.from, 0, decodedGeometry.size() - 1);
                int clampedTo = CloseUtils.clamp(span.to, 0, decodedGeometry.size() - 1);
                // gap before the span gets the default route colour
                if (clampedFrom > segmentStartIndex) {
                    arrayList.add(new RouteSegment(decodedGeometry.subList(segmentStartIndex, clampedFrom + 1), -14776091, segmentStartIndex, 4));
                }
                int segmentMiddleIndex = Math.max(clampedFrom, segmentStartIndex);
                if (clampedTo > segmentMiddleIndex) {
                    arrayList.add(new RouteSegment(decodedGeometry.subList(segmentMiddleIndex, clampedTo + 1), trafficColor(span.level), segmentMiddleIndex, 4));
                }
                segmentStartIndex = Math.max(segmentStartIndex, clampedTo);
            }
            if (segmentStartIndex < decodedGeometry.size() - 1) {
                arrayList.add(new RouteSegment(decodedGeometry.subList(segmentStartIndex, decodedGeometry.size()), -14776091, segmentStartIndex, 4));
            }
        }
        List<LatLng2> finalWaypoints = waypoints;
        if (finalWaypoints.isEmpty()) {
            finalWaypoints = ArrayStats.listOf(new LatLng2[]{(LatLng2) ListUtils.firstOrNull(decodedGeometry), (LatLng2) ListUtils.lastOrNull(decodedGeometry)});
        }
        return new RouteData(route.id, decodedGeometry, arrayList, finalWaypoints);
    }

    public static int trafficColor(int i) {
        switch (i) {
            case 0: return -13715342; // 0xFF2EB872 green
            case 1: return -675072;   // 0xFFF5B300 amber
            case 2: return -1754827;  // 0xFFE53935 red
            default: return -7661030; // 0xFF8B1A1A dark red
        }
    }
}
