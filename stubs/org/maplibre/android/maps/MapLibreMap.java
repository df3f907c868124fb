// Stand-in for MapLibre's renderer, which draws nothing: the map's camera, style and listeners.
package org.maplibre.android.maps;

import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.location.LocationComponent;
import org.maplibre.android.style.layers.FillExtrusionLayer;
import org.maplibre.android.style.layers.FillLayer;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.style.sources.Source;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.Geometry;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.Point;
import org.maplibre.geojson.Polygon;

public final class MapLibreMap {
    private final MapView mapView;
    private final UiSettings uiSettings;
    private final Projection projection;
    private final CopyOnWriteArrayList<OnCameraMoveStartedListener> moveStartedListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<OnCameraMoveListener> moveListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<OnCameraIdleListener> idleListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<OnMapClickListener> clickListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<OnMapLongClickListener> longClickListeners = new CopyOnWriteArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0.0, 0.0), 0.0, 0.0, 0.0, new double[4]);
    private double minZoom = 0.0;
    private double maxZoom = 25.5;
    private LatLngBounds targetBounds;
    private Style style;
    // The style whose load is still to be announced; a newer setStyle replaces it.
    private Style loadingStyle;
    private LocationComponent locationComponent;

    MapLibreMap(MapView mapView, UiSettings uiSettings) {
        this.mapView = mapView;
        this.uiSettings = uiSettings;
        this.projection = new Projection(this);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    public float getWidth() {
        return mapView.getWidth();
    }

    public float getHeight() {
        return mapView.getHeight();
    }

    public LocationComponent getLocationComponent() {
        if (locationComponent == null) {
            locationComponent = new LocationComponent();
        }
        return locationComponent;
    }

    // Limits apply from the next camera change on.
    public void setMinZoomPreference(double zoom) {
        minZoom = zoom;
    }

    public void setMaxZoomPreference(double zoom) {
        maxZoom = zoom;
    }

    public void setLatLngBoundsForCameraTarget(LatLngBounds bounds) {
        targetBounds = bounds;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setCameraPosition(CameraPosition position) {
        moveCamera(CameraUpdateFactory.newCameraPosition(position));
    }

    public void moveCamera(CameraUpdate update) {
        startMove(OnCameraMoveStartedListener.REASON_API_ANIMATION);
        jumpTo(update.getCameraPosition(this));
        endMove();
    }

    // With no frames to draw, an eased or animated move lands at once.
    public void easeCamera(CameraUpdate update, int durationMs) {
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update, int durationMs) {
        moveCamera(update);
    }

    // Fits the bounds inside the view less the padding (left, top, right, bottom) at the current bearing.
    public CameraPosition getCameraForLatLngBounds(LatLngBounds bounds, int[] padding) {
        double scale = Projection.worldSize(0.0);
        double b = Math.toRadians(camera.bearing);
        double[] xs = {Projection.x(bounds.longitudeWest, scale), Projection.x(bounds.longitudeEast, scale)};
        double[] ys = {Projection.y(bounds.latitudeNorth, scale), Projection.y(bounds.latitudeSouth, scale)};
        double minX = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, minY = Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (double x : xs) {
            for (double y : ys) {
                double rx = x * Math.cos(b) + y * Math.sin(b);
                double ry = -x * Math.sin(b) + y * Math.cos(b);
                minX = Math.min(minX, rx);
                maxX = Math.max(maxX, rx);
                minY = Math.min(minY, ry);
                maxY = Math.max(maxY, ry);
            }
        }
        double scaleX = (getWidth() - padding[0] - padding[2]) / (maxX - minX);
        double scaleY = (getHeight() - padding[1] - padding[3]) / (maxY - minY);
        double zoom = Math.max(minZoom, Math.min(maxZoom, Math.log(Math.min(scaleX, scaleY)) / Math.log(2.0)));
        LatLng center = new LatLng(Projection.latitude((ys[0] + ys[1]) / 2.0, scale), Projection.longitude((xs[0] + xs[1]) / 2.0, scale));
        return new CameraPosition(center, zoom, camera.tilt, camera.bearing,
                new double[]{padding[0], padding[1], padding[2], padding[3]});
    }

    // The style is read from its JSON now; like the library, the callback comes on a later turn
    // of the main loop, and only for the latest style asked for.
    public void setStyle(Style.Builder builder, Style.OnStyleLoaded callback) {
        style = null;
        Style loaded;
        try {
            loaded = new Style(builder.json);
        } catch (RuntimeException e) {
            loadingStyle = null;
            mapView.failLoading("Failed to parse style: " + e.getMessage());
            return;
        }
        loadingStyle = loaded;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadingStyle != loaded) {
                return;
            }
            loadingStyle = null;
            style = loaded;
            if (callback != null) {
                callback.onStyleLoaded(loaded);
            }
            mapView.frameRendered();
        });
    }

    // Features of the named layers' GeoJSON sources, as drawn at the current zoom, under the box, top layer first. A layer
    // counts only while visible at the current zoom, and only features passing its filter.
    public List<Feature> queryRenderedFeatures(RectF box, String... layerIds) {
        List<Feature> hits = new ArrayList<>();
        Style current = style;
        if (current == null) {
            return hits;
        }
        List<String> wanted = Arrays.asList(layerIds);
        List<Layer> layers = current.getLayers();
        for (int i = layers.size() - 1; i >= 0; i--) {
            Layer layer = layers.get(i);
            if ((!wanted.isEmpty() && !wanted.contains(layer.getId())) || "none".equals(layer.getVisibility().value)
                    || camera.zoom < layer.getMinZoom() || camera.zoom >= layer.getMaxZoom()) {
                continue;
            }
            Source source = current.getSource(layer.getSourceId());
            // Only GeoJSON sources are searched; the library's query also returns drawn features
            // from other sources, such as vector tiles.
            if (!(source instanceof GeoJsonSource)) {
                continue;
            }
            List<Feature> features = ((GeoJsonSource) source).querySourceFeatures(layer.getFilter(), camera.zoom);
            for (int j = features.size() - 1; j >= 0; j--) {
                if (hits(layer, features.get(j).geometry(), box)) {
                    hits.add(features.get(j));
                }
            }
        }
        return hits;
    }

    public void addOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        moveStartedListeners.add(listener);
    }

    public void addOnCameraMoveListener(OnCameraMoveListener listener) {
        moveListeners.add(listener);
    }

    public void addOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListeners.add(listener);
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        clickListeners.add(listener);
    }

    public void addOnMapLongClickListener(OnMapLongClickListener listener) {
        longClickListeners.add(listener);
    }

    void startMove(int reason) {
        for (OnCameraMoveStartedListener listener : moveStartedListeners) {
            listener.onCameraMoveStarted(reason);
        }
    }

    // Unset parts of the new position keep the current ones; zoom and target keep to their limits.
    void jumpTo(CameraPosition next) {
        LatLng target = next.target != null ? next.target : camera.target;
        if (targetBounds != null) {
            target = new LatLng(Math.max(targetBounds.latitudeSouth, Math.min(targetBounds.latitudeNorth, target.getLatitude())),
                    Math.max(targetBounds.longitudeWest, Math.min(targetBounds.longitudeEast, target.getLongitude())));
        }
        double zoom = Math.max(minZoom, Math.min(maxZoom, next.zoom != -1.0 ? next.zoom : camera.zoom));
        double tilt = next.tilt != -1.0 ? next.tilt : camera.tilt;
        double bearing = next.bearing != -1.0 ? (next.bearing % 360.0 + 360.0) % 360.0 : camera.bearing;
        camera = new CameraPosition(target, zoom, tilt, bearing, next.padding != null ? next.padding : camera.padding);
        for (OnCameraMoveListener listener : moveListeners) {
            listener.onCameraMove();
        }
        mapView.frameRendered();
    }

    void endMove() {
        for (OnCameraIdleListener listener : idleListeners) {
            listener.onCameraIdle();
        }
    }

    // Moves the camera by a drag of the given pixels.
    void panBy(float dx, float dy) {
        PointF center = projection.toScreenLocation(camera.target);
        jumpTo(new CameraPosition.Builder().target(projection.fromScreenLocation(new PointF(center.x + dx, center.y + dy))).build());
    }

    boolean click(LatLng point) {
        for (OnMapClickListener listener : clickListeners) {
            if (listener.onMapClick(point)) {
                return true;
            }
        }
        return false;
    }

    boolean longClick(LatLng point) {
        for (OnMapLongClickListener listener : longClickListeners) {
            if (listener.onMapLongClick(point)) {
                return true;
            }
        }
        return false;
    }

    // What each kind of layer draws: points as circles or symbols, lines and polygon edges as
    // lines, polygons as fills. A point hits inside the box; a line or edge within half the box's
    // size of its centre; a fill also when it holds that centre.
    private boolean hits(Layer layer, Geometry geometry, RectF box) {
        boolean line = layer instanceof LineLayer;
        boolean fill = layer instanceof FillLayer || layer instanceof FillExtrusionLayer;
        if (geometry instanceof Point) {
            PointF p = screen((Point) geometry);
            return !line && !fill && box.contains(p.x, p.y);
        }
        List<Point> edge;
        if (geometry instanceof LineString && (line || layer instanceof SymbolLayer)) {
            edge = ((LineString) geometry).coordinates();
        } else if (geometry instanceof Polygon && (line || fill)) {
            edge = ((Polygon) geometry).coordinates().get(0);
        } else {
            return false;
        }
        float cx = box.centerX();
        float cy = box.centerY();
        // The reach comes from the box alone, and a line's drawn width, circle radius or icon size
        // plays no part, whereas the library tests against what it actually drew.
        double reach = Math.min(box.width(), box.height()) / 2.0;
        boolean inside = false;
        for (int i = 1; i < edge.size(); i++) {
            PointF a = screen(edge.get(i - 1));
            PointF b = screen(edge.get(i));
            double lengthSq = (b.x - a.x) * (b.x - a.x) + (b.y - a.y) * (b.y - a.y);
            double t = lengthSq == 0.0 ? 0.0 : Math.max(0.0, Math.min(1.0, ((cx - a.x) * (b.x - a.x) + (cy - a.y) * (b.y - a.y)) / lengthSq));
            if (Math.hypot(cx - (a.x + t * (b.x - a.x)), cy - (a.y + t * (b.y - a.y))) <= reach) {
                return true;
            }
            if ((a.y > cy) != (b.y > cy) && cx < (b.x - a.x) * (cy - a.y) / (b.y - a.y) + a.x) {
                inside = !inside;
            }
        }
        return fill && inside;
    }

    private PointF screen(Point point) {
        return projection.toScreenLocation(new LatLng(point.latitude(), point.longitude()));
    }

    public interface OnCameraMoveStartedListener {
        int REASON_API_GESTURE = 1;
        int REASON_API_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }

    public interface OnMapLongClickListener {
        boolean onMapLongClick(LatLng point);
    }
}
