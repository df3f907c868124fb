/*
 * Map overlay that draws a GeoJSON feature collection through style layers and answers taps on
 * them. addFriendLayers must run against a style first: it adds an empty GeoJSON source whose id
 * is "tk-" followed by the overlay name, adds the layers built by layerFactory, and records their
 * ids. refresh then pushes the collection stored by setData into that source, provided the base
 * class holds a style. onHitTest queries only the recorded layers and returns null while none are
 * recorded.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Projection;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;

public final class FeatureLayerProvider extends MapOverlay2 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function2 layerFactory;
    public final String sourceId;
    public FeatureCollection collection;
    /**
     * Empty until addFriendLayers runs.
     */
    public String[] layerIds;

    public FeatureLayerProvider(String name, boolean enabled, kotlin.jvm.functions.Function2 layerFactory) {
        super(name);
        this.enabled = enabled;
        this.layerFactory = layerFactory;
        this.sourceId = "tk-".concat(name);
        // Starts empty, so a refresh before any setData pushes no features.
        this.collection = FeatureCollection.fromFeatures(new Feature[0]);
        this.layerIds = new String[0];
    }

    @Override
    public final HitResult onHitTest(MapLibreMap map, RectF rect) {
        map.getClass();
        // A disabled overlay never reports a hit.
        if (!enabled) return null;
        String[] layerIds = this.layerIds;
        if (layerIds.length != 0) {
            // The query is limited to the rectangle and to this overlay's own layer ids; copying
            // the array passes it as the varargs filter.
            List<Feature> list = map.queryRenderedFeatures(rect, Arrays.copyOf(layerIds, layerIds.length));
            list.getClass();
            // Only the first feature returned by the map is used.
            Feature feature = (Feature) ListHelpers.firstOrNull(list);
            if (feature != null) {
                double latitude;
                double longitude;
                Projection projection = map.getProjection();
                float centerX = rect.centerX();
                float centerY = rect.centerY();
                // The centre of the tapped rectangle is converted to geographic coordinates as the
                // fallback position.
                LatLng lng = projection.fromScreenLocation(new PointF(centerX, centerY));
                lng.getClass();
                // Use the feature's own point if it has one, otherwise the tapped location.
                LatLng2 point = feature.geometry() instanceof org.maplibre.geojson.Point ? new LatLng2(((org.maplibre.geojson.Point) feature.geometry()).latitude(), ((org.maplibre.geojson.Point) feature.geometry()).longitude()) : null;
                if (point == null) {
                    latitude = lng.getLatitude();
                    longitude = lng.getLongitude();
                    point = new LatLng2(latitude, longitude);
                }

                String name = this.name;
                // The result carries the overlay name, the hit feature and the chosen point.
                FeatureData data = new FeatureData(name, feature, point);
                return new FeatureResult(data);
            }
        }
        return null;
    }

    @Override
    public final void addFriendLayers(Style style) {
        style.getClass();
        FeatureCollection collection = FeatureCollection.fromFeatures(new Feature[0]);
        String sourceId = this.sourceId;
        // The source is created empty regardless of the stored collection; features only appear
        // after refresh.
        style.addSource(new GeoJsonSource(sourceId, collection));
        // layerFactory receives the source id and getEnv() and must return a List of Layer
        // objects, which are added in list order.
        Iterable iterable = (List) layerFactory.invoke(sourceId, getEnv());
        for (Layer layer : (Iterable<Layer>) iterable) {
            style.addLayer(layer);
        }
        // This value only sets the initial capacity; the ids are then collected in the layers'
        // order.
        int size = CollectionSizes.sizeOrDefault(iterable, 10);
        ArrayList list = new ArrayList<>(size);
        for (Layer layer : (Iterable<Layer>) iterable) {
            list.add(layer.getId());
        }
        // Replaces any earlier ids, so after a second call only the newest layers are hit-tested.
        layerIds = (String[]) list.toArray(new String[0]);
    }

    // The collection under the name the car map sets it by (refresh pushes it to the source).
    public final FeatureCollection getData() {
        return this.collection;
    }

    /**
     * Only stores the collection; the map shows it after the next refresh.
     */
    public final void setData(FeatureCollection data) {
        this.collection = data;
    }

    @Override
    public final void refresh() {
        Style style = this.style;
        if (style != null) {
            // If the style has no GeoJSON source with this id, the update is skipped.
            GeoJsonSource source = MapOverlay2.getGeoJsonSource(style, sourceId);
            if (source != null) source.setGeoJson(collection);
        }
    }
}
