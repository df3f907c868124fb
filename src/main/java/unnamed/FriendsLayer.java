/*
 * Keeps friend markers and trail polylines and writes them as GeoJSON into three named map sources
 * when refresh runs. Friends with an accuracy of at least 2 m also get a 64-step circle polygon of
 * that radius. The friend point features carry a "user" id, which onHitTest reads back from the
 * rendered circle and avatar layers to report which friend was tapped. setTrails drops trails that
 * are too short and then calls invalidate.
 */
package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.Point;
import org.maplibre.geojson.Polygon;

public final class FriendsLayer extends MapOverlay2 {
    public static final FriendsLayerCompanion Companion = new FriendsLayerCompanion();
    /**
     * FriendMarker items drawn by refresh, both as points and as accuracy circles.
     */
    public List friends;
    /**
     * Each element is a list of LatLng2 points forming one trail, kept only if it has two or more
     * points.
     */
    public List trails;
    public int trailColor;

    /**
     * Only the first rendered feature in the rectangle counts. A result needs both a numeric
     * "user" property and a position, and without either the method returns null.
     */
    @Override
    public final FeatureResult onHitTest(MapLibreMap map, RectF rectF) {
        map.getClass();
        List<Feature> queryRenderedFeatures = map.queryRenderedFeatures(rectF, "tk-friends-circle", "tk-friends-avatar");
        queryRenderedFeatures.getClass();
        Feature feature = (Feature) ListUtils.firstOrNull(queryRenderedFeatures);
        if (feature != null) {
            Number numberProperty = feature.getNumberProperty("user");
            if (numberProperty != null) {
                long longValue = numberProperty.longValue();
                GeoPoint latLng = Coroutines.latLngOf(feature);
                if (latLng != null) {
                    Friend2 friend2 = new Friend2(longValue, latLng);
                    return new FriendFeatureResult(friend2);
                }
            }
        }
        return null;
    }

    @Override
    public final void refresh() {
        // With no style loaded nothing is written, and sources that are missing from the style are
        // skipped one by one.
        Style style = this.style;
        if (style != null) {
            GeoJsonSource r = MapOverlay2.geoJsonSource(style, "tk-friends-acc");
            if (r != null) {
                ArrayList arrayList = new ArrayList();
                for (Object next : (Iterable) this.friends) {
                    Double accuracy = ((FriendMarker) next).accuracyM;
                    // A null accuracy counts as 0, so markers without accuracy never get a circle,
                    // and the d3 read below can't be null.
                    if ((accuracy != null ? accuracy.doubleValue() : 0.0d) >= 2.0d) {
                        arrayList.add(next);
                    }
                }
                ArrayList<Feature> arrayList2 = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(arrayList, 10));
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    FriendMarker friendMarker2 = (FriendMarker) it2.next();
                    FriendsLayerCompanion companion = Companion;
                    GeoPoint latLng2 = friendMarker2.point;
                    Double d3 = friendMarker2.accuracyM;
                    d3.getClass();
                    double doubleValue = d3.doubleValue();
                    companion.getClass();
                    // approximate metres per degree of latitude
                    double d4 = doubleValue / 111320.0;
                    // The radius in degrees of latitude is d4. The longitude radius d5 is widened
                    // by 1/cos(latitude) so the circle stays round on the map.
                    double latitude = latLng2.latitude;
                    double cos = Math.cos(Math.toRadians(latitude));
                    // The floor of 0.01 stops division by zero or a huge radius near the poles. At
                    // 60° latitude, cos is 0.5, so a 10 m accuracy gives d4 ≈ 8.98e-5° and d5 ≈
                    // 1.80e-4°.
                    if (cos < 0.01d) {
                        cos = 0.01d;
                    }
                    double d5 = d4 / cos;
                    IntProgression2 range = new IntRange2(0, 64, 1);
                    ArrayList arrayList3 = new ArrayList(CollectionSizes.collectionSizeOrDefault(range, 10));
                    Iterator it3 = range.iterator();
                    while (true) {
                        IntRangeIterator rangeIterator = (IntRangeIterator) it3;
                        if (!rangeIterator.hasMore) {
                            break;
                        }
                        // The step is 2π/64. Index 16 gives π/2, so sin is 1 and cos is 0, and the
                        // point sits d5 east of centre. Because of % 64, an index of 64 maps back
                        // to angle 0, which is the start point.
                        double angle = rangeIterator.nextInt() % 64 * 6.283185307179586d / 64.0d;
                        double longitude = latLng2.longitude;
                        // The sine term moves longitude and the cosine term moves latitude, so
                        // angle 0 is due north.
                        arrayList3.add(Point.fromLngLat(Math.sin(angle) * d5 + longitude, Math.cos(angle) * d4 + latitude));
                    }
                    // The ring list is wrapped as the polygon's only ring, with no holes.
                    Polygon fromLngLats = Polygon.fromLngLats(CollectionUtils.listOf(arrayList3));
                    fromLngLats.getClass();
                    Feature fromGeometry = Feature.fromGeometry(fromLngLats);
                    fromGeometry.addStringProperty("color", Coroutines.colorToHex(friendMarker2.color));
                    fromGeometry.addBooleanProperty("approx", friendMarker2.approx);
                    arrayList2.add(fromGeometry);
                }
                r.setGeoJson(FeatureCollection.fromFeatures(arrayList2));
            }
            // Each trail becomes one LineString, and all of them share the single trailColor.
            GeoJsonSource r2 = MapOverlay2.geoJsonSource(style, "tk-friends-trail");
            if (r2 != null) {
                List list = this.trails;
                ArrayList<Feature> arrayList4 = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(list, 10));
                Iterator it4 = list.iterator();
                while (it4.hasNext()) {
                    List list2 = (List) it4.next();
                    ArrayList<Point> arrayList5 = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(list2, 10));
                    Iterator it5 = list2.iterator();
                    while (it5.hasNext()) {
                        arrayList5.add(Coroutines.toPoint((LatLng2) it5.next()));
                    }
                    Feature fromGeometry2 = Feature.fromGeometry(LineString.fromLngLats(arrayList5));
                    fromGeometry2.addStringProperty("color", Coroutines.colorToHex(this.trailColor));
                    arrayList4.add(fromGeometry2);
                }
                r2.setGeoJson(FeatureCollection.fromFeatures(arrayList4));
            }
            GeoJsonSource r3 = MapOverlay2.geoJsonSource(style, "tk-friends");
            if (r3 != null) {
                // Features are written in the order given by the comparator, not in the order of
                // the friends list.
                Iterable sorted = ListUtils.sortedWith(this.friends, new SwitchComparator((byte) 15));
                ArrayList<Feature> arrayList6 = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(sorted, 10));
                for (FriendMarker friendMarker3 : (Iterable<FriendMarker>) sorted) {
                    GeoPoint location = friendMarker3.point;
                    String name = friendMarker3.name;
                    Feature fromGeometry3 = Feature.fromGeometry(Coroutines.toPoint(location));
                    // onHitTest reads this id back to identify the tapped friend.
                    fromGeometry3.addNumberProperty("user", Long.valueOf(friendMarker3.userId));
                    // The boolean priority flag is stored as 1 or 0 so it can be read as a number.
                    fromGeometry3.addNumberProperty("prio", Integer.valueOf(friendMarker3.priority ? 1 : 0));
                    fromGeometry3.addStringProperty("name", name);
                    Companion.getClass();
                    FriendsRepository.Companion.getClass();
                    fromGeometry3.addStringProperty("initial", FriendsRepository.Companion.initials(name));
                    fromGeometry3.addStringProperty("color", Coroutines.colorToHex(friendMarker3.color));
                    fromGeometry3.addBooleanProperty("stale", friendMarker3.stale);
                    Number number = friendMarker3.bearing;
                    // Bearing and image are added only when present, so features may lack these
                    // keys.
                    if (number != null) {
                        fromGeometry3.addNumberProperty("bearing", Double.valueOf(number.doubleValue()));
                    }
                    String image = friendMarker3.image;
                    if (image != null) {
                        fromGeometry3.addStringProperty("image", image);
                    }
                    arrayList6.add(fromGeometry3);
                }
                r3.setGeoJson(FeatureCollection.fromFeatures(arrayList6));
            }
        }
    }

    /**
     * The trails list must be non-null, and getClass throws NullPointerException on null.
     */
    public final void setTrails(List list, int trailColor) {
        list.getClass();
        // a trail needs at least two points to form a line
        ArrayList filtered = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((List) next).size() >= 2) {
                filtered.add(next);
            }
        }
        this.trails = filtered;
        this.trailColor = trailColor;
        // invalidate is called after both fields are set, so it sees the filtered trails and the
        // new color together.
        invalidate();
    }

    public FriendsLayer(String str) {
        super(str);
    }
}
