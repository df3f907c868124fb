/*
 * Shows road events on a MapLibre map as a symbol layer fed by a GeoJSON source. addFriendLayers
 * creates the source and layer once per style. setEvents keeps only unexpired events, stores them
 * with the visibility flag and time, then calls render. refresh turns the stored events into
 * features and pushes them and the visibility to the style. events, visible and lastUpdated are
 * the state shared between these steps.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.maplibre.android.maps.Style;
import org.maplibre.android.style.expressions.Expression;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.PropertyFactory;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.Point;

import tm.takmyn.core.model.RoadEvent;

public final class RoadEventsLayer extends MapOverlay2 {
    public static final RoadEventsCompanion Companion = new RoadEventsCompanion();
    /**
     * addFriendLayers and refresh find the source and layer by these ids, so both must keep using
     * the same strings.
     */
    private static final String SOURCE = "tk-road-events-src";
    private static final String LAYER = "tk-road-events";
    private static final float MIN_ZOOM = 11.0F;
    public List<RoadEvent> events = EmptyItems.INSTANCE;

    public boolean visible;
    /**
     * The moment refresh filters expiry against; it starts at construction time.
     */
    public long lastUpdated = System.currentTimeMillis();

    public RoadEventsLayer() {
        super("road-events");
    }

    @Override
    public void addFriendLayers(Style style) {
        style.getClass();
        // Checked first so a repeated call on the same style adds no second source or layer.
        if (style.getSource(SOURCE) == null) {
            style.addSource(new GeoJsonSource(SOURCE, Coroutines.emptyCollection()));
        }
        Layer lm = style.getLayer(LAYER);
        if (lm == null) {
            SymbolLayer layer = new SymbolLayer(LAYER, SOURCE);
            layer.setMinZoom(MIN_ZOOM);
            // Each feature's icon is the image named event- plus its kind, so for example kind
            // accident picks event-accident, falling back to event-other when the style has no
            // such image; icon size runs linearly from 0.75 at zoom 11 to 1.0 at zoom 15, so zoom
            // 13 gives 0.875.
            SymbolLayer lm2 = layer.withProperties(
                    PropertyFactory.iconImage(Expression.coalesce(Expression.image(Expression.concat(Expression.literal("event-"), Expression.get("kind"))), Expression.image(Expression.literal("event-other")))), 
                    PropertyFactory.iconSize(Expression.interpolate(Expression.linear(), Expression.zoom(), Expression.stop(Integer.valueOf(11), Float.valueOf(0.75f)), Expression.stop(Integer.valueOf(15), Float.valueOf(1.0f)))), 
                    PropertyFactory.iconAllowOverlap(Boolean.TRUE), PropertyFactory.iconIgnorePlacement(Boolean.FALSE), 
                    PropertyFactory.visibility(visible ? "visible" : "none"));
            if (style.getLayer("events") != null) {
                style.addLayerAbove(lm2, "events");
                return;
            }
            style.addLayer(lm2);
        }
    }

    /**
     * Expired events are dropped against nowMs. lastUpdated takes the same nowMs, so render sees
     * that time.
     */
    // The car map's name for setEvents.
    public final void show(long nowMs, List<RoadEvent> newEvents, boolean show) {
        setEvents(nowMs, newEvents, show);
    }

    public final void setEvents(long nowMs, List<RoadEvent> newEvents, boolean show) {
        ArrayList<RoadEvent> validEvents = new ArrayList<>();
        Iterator iterator = newEvents.iterator();
        while (iterator.hasNext()) {
            RoadEvent event = (RoadEvent)iterator.next();
            if (!AppUtils.isEventExpired(event, nowMs)) {
                validEvents.add(event);
            }
        }
        events = validEvents;
        visible = show;
        lastUpdated = nowMs;
        // Called after all three fields are set, so the redraw sees the new list, flag and time.
        render();
    }

    @Override
    public void refresh() {
        Style sty2 = style;
        if (sty2 == null) return;
        Iterable<RoadEvent> items = events;
        ArrayList<RoadEvent> nonExpiredEvents = new ArrayList<>();
        for (RoadEvent event : items) {
            // Filtered again against lastUpdated rather than the clock, so the cut-off is the time
            // of the last setEvents, or construction if none.
            if (!AppUtils.isEventExpired(event, lastUpdated)) {
                nonExpiredEvents.add(event);
            }
        }
        ArrayList<Feature> items2 = new ArrayList<>(CollectionSizes.sizeOrDefault(nonExpiredEvents, 10));
        for (Object item : nonExpiredEvents) {
            RoadEvent event = (RoadEvent)item;
            Feature feature = Feature.fromGeometry(Point.fromLngLat(event.lon, event.lat), null, String.valueOf(event.id));
            feature.addNumberProperty("id", event.id);
            feature.addStringProperty("kind", event.kind);
            feature.addNumberProperty("confirmations", event.confirmations);
            items2.add(feature);
        }
        GeoJsonSource source = getGeoJsonSource(sty2, SOURCE);
        if (source != null) {
            source.setGeoJson(FeatureCollection.fromFeatures(items2));
        }
        Layer layer = sty2.getLayer(LAYER);
        if (layer != null) {
            // Re-applied on every refresh because addFriendLayers sets visibility only when it
            // creates the layer.
            layer.setProperties(PropertyFactory.visibility(visible ? "visible" : "none"));
        }
    }
}
