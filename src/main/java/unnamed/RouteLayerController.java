/*
 * Keeps a list of routes, a selected index and an optional progress pin, and turns them into
 * GeoJSON features on the map style. addFriendLayers creates two empty GeoJSON sources plus the
 * line and symbol layers that read them. refresh rebuilds both sources from the current state and
 * returns early while no style is attached. Unselected routes become plain lines, the selected
 * route is drawn segment by segment and trimmed at the pin, and its pin points become map pins.
 * onHitTest reports taps only on unselected routes, giving the route name and the tapped
 * coordinate.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.layers.PropertyFactory;
import org.maplibre.android.style.layers.PropertyValue;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.Point;

/**
 * Draws the routes and their pins on the map.
 * setRoutes()/selectRoute()/setPinPosition() update data, then render() redraws.
 */
public final class RouteLayerController extends MapOverlay2 {
    public static final RouteCompanion2 Companion = new RouteCompanion2();

    /**
     * RouteData items in display order; the selected one is found by its position here, and the
     * others are drawn as alternatives.
     */
    public List routes = EmptyList.INSTANCE;
    /**
     * The setters keep this within 0..routes.size()-1, or at 0 for an empty list, where getOrNull
     * then finds no selected route.
     */
    public int selectedIndex = 0;
    /**
     * Pair of (index into the selected route's points, LatLng2 position), or null when no progress
     * point is set; when set, it trims the drawn route and hides the start pin.
     */
    public Pair selectedPin = null;

    public RouteLayerController() {
        super("routes");
    }

    /**
     * Converts each LatLng2 to a GeoJSON Point, keeping their order; callers only pass lists of
     * two or more points.
     */
    public static LineString toLineString(List list) {
        ArrayList<Point> points = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            points.add(Coroutines.toPoint((LatLng2) iterator.next()));
        }
        LineString lineString = LineString.fromLngLats(points);
        lineString.getClass();
        return lineString;
    }

    /**
     * Checks the selected route's layers first: any rendered feature there under the rect ends the
     * test with null, so only alternative routes respond to taps.
     */
    @Override
    public final HitResult onHitTest(MapLibreMap map, RectF rect) {
        Collection primaryFeatures =
                map.queryRenderedFeatures(rect, "tk-route", "tk-route-casing", "tk-route-dashed");
        primaryFeatures.getClass();
        if (!primaryFeatures.isEmpty()) return null;
        List altFeatures =
                map.queryRenderedFeatures(rect, "tk-route-alt", "tk-route-alt-casing");
        altFeatures.getClass();
        // Takes the first alternative feature found; a feature without a "route" property also
        // yields null.
        Feature hitFeature = (Feature) ListUtils.firstOrNull(altFeatures);
        if (hitFeature == null) return null;
        String routeName = hitFeature.getStringProperty("route");
        if (routeName == null) return null;
        // The rect's center is projected back to a map coordinate, so the result tells the caller
        // both which route was tapped and where.
        Number cx = rect.centerX();
        Number cy = rect.centerY();
        PointF screenPt = new PointF(cx.floatValue(), cy.floatValue());
        LatLng tapLatLng = map.getProjection().fromScreenLocation(screenPt);
        tapLatLng.getClass();
        return new FeatureResult(new RouteRef(new LatLng2(tapLatLng.getLatitude(), tapLatLng.getLongitude()), routeName));
    }

    /**
     * Creates both sources empty, so nothing shows until refresh fills them. It then adds five
     * line layers over "tk-routes" that split its features by the "sel" and "dashed" properties,
     * and one symbol layer over "tk-route-points".
     */
    @Override
    public final void addFriendLayers(Style style) {
        style.addSource(new GeoJsonSource("tk-routes", Coroutines.emptyGeoJson()));
        style.addSource(new GeoJsonSource("tk-route-points", Coroutines.emptyGeoJson()));

        // Every line width below passes its base value through this one mapper, so all five layers
        // derive their widths the same way.
        RouteHistoryMapper casingW = new RouteHistoryMapper((byte) 21);
        // Matches alternative routes, which refresh writes with sel set to false.
        org.maplibre.android.style.expressions.Expression secondaryFilter =
                org.maplibre.android.style.expressions.Expression.eq(
                        org.maplibre.android.style.expressions.Expression.get("sel"),
                        org.maplibre.android.style.expressions.Expression.literal(false));
        // Solid parts of the selected route; together with selectedDashed, every selected feature
        // matches exactly one of the two filters.
        org.maplibre.android.style.expressions.Expression selectedSolid =
                org.maplibre.android.style.expressions.Expression.all(
                        org.maplibre.android.style.expressions.Expression.eq(
                                org.maplibre.android.style.expressions.Expression.get("sel"),
                                org.maplibre.android.style.expressions.Expression.literal(true)),
                        org.maplibre.android.style.expressions.Expression.eq(
                                org.maplibre.android.style.expressions.Expression.get("dashed"),
                                org.maplibre.android.style.expressions.Expression.literal(false)));
        org.maplibre.android.style.expressions.Expression selectedDashed =
                org.maplibre.android.style.expressions.Expression.all(
                        org.maplibre.android.style.expressions.Expression.eq(
                                org.maplibre.android.style.expressions.Expression.get("sel"),
                                org.maplibre.android.style.expressions.Expression.literal(true)),
                        org.maplibre.android.style.expressions.Expression.eq(
                                org.maplibre.android.style.expressions.Expression.get("dashed"),
                                org.maplibre.android.style.expressions.Expression.literal(true)));

        // Round cap and join shared by every line layer; the same array is added to each
        // PropertyList.
        PropertyValue[] sharedProps = {
                PropertyFactory.lineCap("round"),
                PropertyFactory.lineJoin("round")
        };

        // Each filter gets a wider line paired with a narrower one: base widths 8 and 5.5 for
        // alternatives, 9 and 6.5 for solid selected parts.
        LineLayer altCasingLayer = new LineLayer("tk-route-alt-casing", "tk-routes")
                .withFilter(secondaryFilter);
        {
            PropertyList altCasingProps = new PropertyList(3);
            altCasingProps.addAll(sharedProps);
            altCasingProps.add(PropertyFactory.lineColor(-7695975));
            altCasingProps.add(PropertyFactory.lineWidth((org.maplibre.android.style.expressions.Expression) casingW.transform(Float.valueOf(8.0F))));
            ArrayList altCasingItems = (ArrayList) altCasingProps.items;
            insertLayer(style, altCasingLayer.withProperties((PropertyValue[]) altCasingItems.toArray(new PropertyValue[altCasingItems.size()])));
        }

        LineLayer altLayer = new LineLayer("tk-route-alt", "tk-routes")
                .withFilter(secondaryFilter);
        {
            PropertyList altProps = new PropertyList(3);
            altProps.addAll(sharedProps);
            altProps.add(PropertyFactory.lineColor(-3945774));
            altProps.add(PropertyFactory.lineWidth((org.maplibre.android.style.expressions.Expression) casingW.transform(Float.valueOf(5.5F))));
            ArrayList altItems = (ArrayList) altProps.items;
            insertLayer(style, altLayer.withProperties((PropertyValue[]) altItems.toArray(new PropertyValue[altItems.size()])));
        }

        LineLayer solidCasingLayer = new LineLayer("tk-route-casing", "tk-routes")
                .withFilter(selectedSolid);
        {
            PropertyList solidCasingProps = new PropertyList(3);
            solidCasingProps.addAll(sharedProps);
            solidCasingProps.add(PropertyFactory.lineColor(-15909768));
            solidCasingProps.add(PropertyFactory.lineWidth((org.maplibre.android.style.expressions.Expression) casingW.transform(Float.valueOf(9.0F))));
            ArrayList solidCasingItems = (ArrayList) solidCasingProps.items;
            insertLayer(style, solidCasingLayer.withProperties((PropertyValue[]) solidCasingItems.toArray(new PropertyValue[solidCasingItems.size()])));
        }

        LineLayer solidLayer = new LineLayer("tk-route", "tk-routes")
                .withFilter(selectedSolid);
        {
            PropertyList solidProps = new PropertyList(3);
            solidProps.addAll(sharedProps);
            // Color comes from each feature's "color" string, which refresh writes for every
            // selected segment.
            solidProps.add(PropertyFactory.lineColor(org.maplibre.android.style.expressions.Expression.toColor(org.maplibre.android.style.expressions.Expression.get("color"))));
            solidProps.add(PropertyFactory.lineWidth((org.maplibre.android.style.expressions.Expression) casingW.transform(Float.valueOf(6.5F))));
            ArrayList solidItems = (ArrayList) solidProps.items;
            insertLayer(style, solidLayer.withProperties((PropertyValue[]) solidItems.toArray(new PropertyValue[solidItems.size()])));
        }

        // Dashed selected segments get no wider companion line, because the wider selected layer
        // uses the selectedSolid filter. The dash array is in line-width units, giving short
        // dashes with long gaps.
        LineLayer dashedLayer = new LineLayer("tk-route-dashed", "tk-routes")
                .withFilter(selectedDashed);
        {
            PropertyList dashedProps = new PropertyList(4);
            dashedProps.addAll(sharedProps);
            dashedProps.add(PropertyFactory.lineColor(org.maplibre.android.style.expressions.Expression.toColor(org.maplibre.android.style.expressions.Expression.get("color"))));
            dashedProps.add(PropertyFactory.lineWidth((org.maplibre.android.style.expressions.Expression) casingW.transform(Float.valueOf(4.5F))));
            dashedProps.add(PropertyFactory.lineDasharray(new Float[]{Float.valueOf(0.1F), Float.valueOf(1.8F)}));
            ArrayList dashedItems = (ArrayList) dashedProps.items;
            insertLayer(style, dashedLayer.withProperties((PropertyValue[]) dashedItems.toArray(new PropertyValue[dashedItems.size()])));
        }

        // The icon falls back from the "sprite" image to the "icon" image when the first is
        // missing from the style. Via pins are centered on their point, while other pins sit with
        // their bottom edge on it, and every pin is drawn regardless of collisions.
        SymbolLayer pinLayer = new SymbolLayer("tk-route-points", "tk-route-points")
            .withProperties(
                PropertyFactory.iconImage(org.maplibre.android.style.expressions.Expression.coalesce(
                    org.maplibre.android.style.expressions.Expression.image(org.maplibre.android.style.expressions.Expression.get("sprite")),
                    org.maplibre.android.style.expressions.Expression.image(org.maplibre.android.style.expressions.Expression.get("icon")))),
                PropertyFactory.iconAnchor(
                    org.maplibre.android.style.expressions.Expression.switchCase(
                            org.maplibre.android.style.expressions.Expression.eq(
                                    org.maplibre.android.style.expressions.Expression.get("icon"),
                                    org.maplibre.android.style.expressions.Expression.literal("tk-pin-via")),
                            org.maplibre.android.style.expressions.Expression.literal("center"),
                            org.maplibre.android.style.expressions.Expression.literal("bottom"))),
                PropertyFactory.iconAllowOverlap(Boolean.TRUE),
                PropertyFactory.iconIgnorePlacement(Boolean.TRUE));
        // MapLibre's addLayer puts this layer at the top of the layer stack as it stands when it
        // is added.
        style.addLayer(pinLayer);
    }


    /**
     * Rebuilds both sources from routes, selectedIndex and selectedPin; each call replaces all
     * previous features.
     */
    @Override
    public final void refresh() {
        Style style = this.style;
        if (style == null) return;
        ArrayList<Feature> lineFeatures = new ArrayList<>();
        // Manual position counter; the negative check only fires after the int counter wraps past
        // Integer.MAX_VALUE.
        int altIdx = 0;
        Iterator altIt = routes.iterator();
        while (altIt.hasNext()) {
            Object altItem = altIt.next();
            int curAlt = altIdx++;
            if (curAlt < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            RouteData curRoute = (RouteData) altItem;
            // The selected route is drawn later from its segments, and a route with fewer than two
            // points cannot form a line.
            if (curAlt == selectedIndex) continue;
            if (curRoute.points.size() < 2) continue;
            Feature lineFeature = Feature.fromGeometry(toLineString(curRoute.points));
            lineFeature.addBooleanProperty("sel", Boolean.FALSE);
            lineFeature.addBooleanProperty("dashed", Boolean.FALSE);
            lineFeature.addStringProperty("route", curRoute.name);
            lineFeatures.add(lineFeature);
        }
        // getOrNull gives null when selectedIndex is outside the list, for example with no routes,
        // and then no selected route is drawn.
        RouteData selected = (RouteData) ListUtils.getOrNull(routes, selectedIndex);
        if (selected != null) {
            List allPts = selected.points;
            Pair pinSlice = selectedPin;
            List segments = selected.segments;
            // A route without segments is drawn as one solid segment over all its points, in a
            // fixed color.
            if (segments.isEmpty()) segments = CollectionUtils.listOf(new RouteSegment(allPts, -14776091, 0, 12));
            if (pinSlice != null) {
                int pinIdx = ((Number) pinSlice.first).intValue();
                LatLng2 pinPt = (LatLng2) pinSlice.second;
                // A pin index outside the route's points leaves the segments untouched.
                if (pinIdx >= 0 && pinIdx < allPts.size()) {
                    boolean split = false;
                    ArrayList<RouteSegment> splitSegs = new ArrayList<>();
                    // Segments before the one holding the pin are never added to splitSegs, so
                    // only the part from the pin onward is drawn.
                    for (Object segObj : (List) segments) {
                        RouteSegment seg = (RouteSegment) segObj;
                        if (split) {
                            splitSegs.add(seg);
                            continue;
                        }
                        int segStart = seg.startIndex;
                        List segPts = seg.points;
                        // localIdx is the pin's position inside this segment, whose points start
                        // at route index startIndex. Example: with startIndex 4, six points and
                        // pinIdx 6, localIdx is 2, and the segment becomes the pin position plus
                        // points 3 to 5, four points starting at index 6.
                        int localIdx = pinIdx - segStart;
                        // The segment's last point is excluded, so at least one point follows the
                        // pin and the trimmed segment keeps two or more points.
                        if (localIdx >= 0 && localIdx < segPts.size() - 1) {
                            split = true;
                            int segColor = seg.color;
                            boolean segDashed = seg.dashed;
                            List remaining = ListUtils.plus(CollectionUtils.listOf(pinPt), (List) segPts.subList(localIdx + 1, segPts.size()));
                            splitSegs.add(new RouteSegment(remaining, segColor, segDashed, pinIdx));
                        }
                    }
                    // If no segment held the pin, all original segments are kept, including the
                    // ones splitSegs would have dropped.
                    if (split) segments = splitSegs;
                }
            }
            for (Object segObj : (List) segments) {
                RouteSegment seg = (RouteSegment) segObj;
                // A trimmed or given segment with fewer than two points cannot form a line, so it
                // is skipped.
                if (seg.points.size() < 2) continue;
                Feature segFeature = Feature.fromGeometry(toLineString(seg.points));
                segFeature.addBooleanProperty("sel", Boolean.TRUE);
                segFeature.addBooleanProperty("dashed", seg.dashed);
                segFeature.addStringProperty("color", Coroutines.colorToString(seg.color));
                segFeature.addStringProperty("route", selected.name);
                lineFeatures.add(segFeature);
            }
        }
        // If getGeoJsonSource returns null, that source is left as it was.
        GeoJsonSource routesSrc = getGeoJsonSource(style, "tk-routes");
        if (routesSrc != null) routesSrc.setGeoJson(FeatureCollection.fromFeatures(lineFeatures));
        ArrayList<Feature> pinFeatures = new ArrayList<>();
        // Pins come from the selected route's own pins list, which may be null.
        RouteData selRoute = (RouteData) ListUtils.getOrNull(routes, selectedIndex);
        if (selRoute != null) {
            List routePins = selRoute.pins;
            if (routePins != null) {
                int pinIdx = 0;
                Iterator pinIt = routePins.iterator();
                while (pinIt.hasNext()) {
                    Object pinItem = pinIt.next();
                    int curPin = pinIdx++;
                    if (curPin < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    LatLng2 pinPoint = (LatLng2) pinItem;
                    // The first pin is the start, the last is the end and any between are via
                    // pins. A single pin is therefore a start pin, and two pins are start and end.
                    String pinType = curPin == 0 ? "tk-pin-a"
                            : curPin == routePins.size() - 1 ? "tk-pin-b"
                            : "tk-pin-via";
                    // The start pin is hidden while a position on the route is selected
                    if (curPin == 0 && selectedPin != null) continue;
                    org.maplibre.geojson.Point pt = Coroutines.toPoint(pinPoint);
                    Feature pinFeature = Feature.fromGeometry(pt);
                    pinFeature.addStringProperty("icon", pinType);
                    String spriteKey;
                    // Maps each icon name to the sprite name that the pin layer tries first; the
                    // default case keeps the name unchanged.
                    switch (pinType) {
                        case "tk-pin-a": spriteKey = "pin-a"; break;
                        case "tk-pin-b": spriteKey = "pin-b"; break;
                        case "tk-pin-via": spriteKey = "pin-via"; break;
                        case "tk-pin": spriteKey = "pin-selected"; break;
                        default: spriteKey = pinType;
                    }
                    pinFeature.addStringProperty("sprite", spriteKey);
                    pinFeatures.add(pinFeature);
                }
            }
        }
        GeoJsonSource pointsSrc = getGeoJsonSource(style, "tk-route-points");
        if (pointsSrc != null) pointsSrc.setGeoJson(FeatureCollection.fromFeatures(pinFeatures));
    }

    /**
     * Clamps to the current list, so index 7 with three routes selects 2; selectedPin is kept as
     * it is.
     */
    public final void selectRoute(int index) {
        int maxIdx = routes.size() - 1;
        selectedIndex = CloseUtils.coerceIn(index, 0, maxIdx < 0 ? 0 : maxIdx);
        render();
    }

    /**
     * A null position clears the pin; otherwise the index and position are stored together as the
     * Pair that refresh reads.
     */
    public final void setPinPosition(int pinSegmentIndex, LatLng2 position) {
        Pair pinPair;
        if (position != null) {
            Integer sliceOffset = pinSegmentIndex;
            pinPair = new Pair(sliceOffset, position);
        } else {
            pinPair = null;
        }
        selectedPin = pinPair;
        render();
    }

    // The navigation's progress point under the name the fix handler records it by.
    public final void record(int pinSegmentIndex, LatLng2 position) {
        setPinPosition(pinSegmentIndex, position);
    }

    /**
     * Replaces the list and clamps the index as selectRoute does; a negative index gives 0, and an
     * empty list gives 0 with no route to select.
     */
    public final void setRoutes(List routes, int selectedIndex) {
        routes.getClass();
        this.routes = routes;
        int maxIdx = routes.size() - 1;
        this.selectedIndex = CloseUtils.coerceIn(selectedIndex, 0, maxIdx < 0 ? 0 : maxIdx);
        // The old pin indexes points of the previous routes, so it is cleared.
        selectedPin = null;
        render();
    }
}
