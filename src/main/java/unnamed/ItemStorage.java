package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.location.Location;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.geometry.VisibleRegion;
import org.maplibre.android.location.LocationComponent;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;
import org.maplibre.android.maps.Projection;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.layers.CircleLayer;
import org.maplibre.android.style.layers.FillExtrusionLayer;
import org.maplibre.android.style.layers.FillLayer;
import org.maplibre.android.style.layers.HeatmapLayer;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.layers.PropertyFactory;
import org.maplibre.android.style.layers.SymbolLayer;

import tm.takmyn.TakmynApp;

/**
 * The app's map controller (AppContainer.getSettings(), built by AppLazyProvider kind 8). It binds
 * to the map screen's MapView, loads the style FontOwner builds (theme, language, POI version),
 * keeps the app's images, fallback layers and overlays (search results, routes, friends, road
 * events, selection) on every loaded style, follows the location and moves the camera. The last
 * camera is kept in the settings (callback), so the map opens where it was left.
 */
public final class ItemStorage extends MapController2 {
    // The zoom a city opens at when no camera is stored.
    public static final double DEFAULT_ZOOM = 12.0;

    public final TakmynApp app;
    public final SessionSettings settings;
    // The settings again, as the style handler asks them for the current values.
    public final SessionSettings themeState;
    public final Action2 apiBaseUrl;
    public final LocationTracker mapConfig;
    public final SensorContext sensors;
    // The tracker whose state holds the latest location (read when a style loads).
    public final LocationTracker locationPermissions;
    // The location's flow under the name the results screen reads it by (container.getSettings().settingsFlow): the
    // results' rows measure their distance from it.
    public final kotlinx.coroutines.flow.StateFlow settingsFlow;
    public final Action2 packStore;
    public final ContainerCallback callback;
    public final FontOwner styleLoader;
    public final CompassSource compassEngine;
    public final AttachStateListener attachStateListener;

    public final CopyOnWriteArrayList<MapOverlay2> overlays = new CopyOnWriteArrayList<>();
    public final SearchLayer searchLayer = new SearchLayer();
    public final RouteLayerController routeLayer = new RouteLayerController();
    // The route overlay under the name the navigation fix handler records its progress through.
    public final RouteLayerController history = this.routeLayer;
    // Navigation progress that came before the map was ready (applied in onStyleReady).
    public final LabelState pendingLabel = new LabelState();
    public final FriendsLayer friendsLayer = new FriendsLayer("friends");
    public final RoadEventsLayer roadEventsLayer = new RoadEventsLayer();
    public final SelectionLayerManager selectionLayer = new SelectionLayerManager("selection");

    // Images the app adds by name (favourite icons...); each loaded style gets them again.
    public final LinkedHashMap customImages = new LinkedHashMap();
    // Base-style layer ids per category, rebuilt on each style load.
    public final HashMap<LayerCategory, List<String>> categoryIds = new HashMap<>();
    // Layer ids to drop from the next loaded style.
    public final ArrayList<String> pendingLayers = new ArrayList<>();
    // Route geometry already drawn for the current style, by route key.
    public final HashMap<String, Object> routeCache = new HashMap<>();
    public List<String> orgLayerIds = new ArrayList<>();
    public List<String> stopLayerIds = new ArrayList<>();
    public List<String> buildingLayerIds = new ArrayList<>();
    // Map click listeners: each gets the clicked point; one returning TRUE consumes the click.
    public final CopyOnWriteArrayList<Function1> listeners = new CopyOnWriteArrayList<>();

    public final Counter counter = new Counter();
    public final CameraUpdates cameraUpdates = new CameraUpdates();
    // The camera updates under the name the point picker's confirm reads (mapRepository().location.state).
    public final CameraUpdates location = this.cameraUpdates;
    public final MutableOrgDetailsFlow readyState = new MutableOrgDetailsFlow(Boolean.FALSE);
    public final MutableOrgDetailsFlow trackingModeState = new MutableOrgDetailsFlow(TrackingMode.NONE);

    // The bound view and map, under each name the readers use; bind and onUnbound keep them equal.
    public MapView view;
    public MapView boundView;
    public View mapView;
    public MapLibreMap map;
    public MapLibreMap mapHandle;
    public Projection projectionHandle;
    public Style style;
    public Style styleHandle;
    public Style loadedStyle;
    public int generation;
    public boolean active;
    public boolean isBound;
    public boolean styleReady;
    public boolean fallbackStyleLoaded;
    public boolean darkTheme;
    public long poiVersion;
    // The language the loaded style's labels use.
    public Language styleLanguage;
    public String pendingSource;
    public boolean pendingRefresh;
    public Action2 pendingAction;
    public Object pendingTask;
    public Object mapMode;
    public Location lastLocation;
    public Location fallbackLocation;
    public CameraState savedCamera;
    // Who placed the pin on the selection layer (onCameraMove), so only it removes it.
    public Object pinOwner;
    // Who put the search layer's items there (updateItems), so only it clears them (clearItems).
    public Object itemsOwner;
    public long lastRefreshAt;
    public BoundingBox2 lastRefreshBounds;

    public ItemStorage(TakmynApp app, SessionSettings settings, Action2 apiBaseUrl, LocationTracker mapConfig,
            SensorContext sensors, LocationTracker tracker, Action2 packStore, ContainerCallback callback) {
        // The map's jobs (the compass) run on the main thread, where the map library wants its listeners called.
        super(ug0.of(kotlinx.coroutines.CoroutineScopeKt.plus(settings.getScope(), Dispatchers.getMain())));
        this.app = app;
        this.settings = settings;
        this.themeState = settings;
        this.apiBaseUrl = apiBaseUrl;
        this.mapConfig = mapConfig;
        this.sensors = sensors;
        this.locationPermissions = tracker;
        this.settingsFlow = mapConfig.myLocation;
        this.packStore = packStore;
        this.callback = callback;
        this.styleLoader = new FontOwner(app, apiBaseUrl);
        this.compassEngine = new CompassSource(this);
        this.attachStateListener = new AttachStateListener(this, (byte) 2);
        // Drawing order, bottom to top.
        this.overlays.add(this.roadEventsLayer);
        this.overlays.add(this.routeLayer);
        this.overlays.add(this.selectionLayer);
        this.overlays.add(this.searchLayer);
        this.overlays.add(this.friendsLayer);
        NotificationSettings current = settings.current();
        this.darkTheme = isDark(current);
        // The map opens at the stored camera, else over the city.
        Coordinates stored = current.coordinates;
        if (stored != null) {
            this.savedCamera = new CameraState(stored.lat, stored.lon, stored.zoom, 0.0, 0.0, true);
        } else {
            this.savedCamera = new CameraState(GeoPoint.DEFAULT.latitude, GeoPoint.DEFAULT.longitude, DEFAULT_ZOOM, 0.0, 0.0, true);
        }
        // The camera is known before a map reports one (the point picker's confirm reads it at once).
        this.cameraUpdates.post(this.savedCamera);
        // The puck follows the tracker's last location while a map is bound (on the main thread, as the map wants).
        b14.x(this.scope, Dispatchers.getMain(), null, (Function2<Object, Object, Object>) (receiver, continuation) ->
                ((Flow<Object>) mapConfig.location.lastLocationState).collect((value, c) -> {
                    if (value != null && this.isBound) {
                        onLocation((Location) value);
                    }
                    return Unit.INSTANCE;
                }, (Continuation<? super Unit>) continuation), 2);
    }

    // ---- binding

    /** Binds the map screen's view and its map (the map-ready callback), then loads the style. */
    public final void bind(MapView view, MapLibreMap map) {
        MapView previous = this.boundView;
        if (previous != null && previous != view) {
            previous.removeOnAttachStateChangeListener(this.attachStateListener);
        }
        this.view = view;
        this.boundView = view;
        this.mapView = view;
        this.map = map;
        this.mapHandle = map;
        this.projectionHandle = map.getProjection();
        this.isBound = true;
        this.active = true;
        view.removeOnAttachStateChangeListener(this.attachStateListener);
        view.addOnAttachStateChangeListener(this.attachStateListener);
        map.getUiSettings().setCompassEnabled(false);
        map.getUiSettings().setLogoEnabled(false);
        map.getUiSettings().setAttributionEnabled(false);
        map.setMinZoomPreference(5.0);
        map.setMaxZoomPreference(19.5);
        // Keep the camera target within the country.
        map.setLatLngBoundsForCameraTarget(LatLngBounds.Companion.from(43.2, 67.0, 34.8, 51.5));
        CameraState camera = this.savedCamera;
        map.setCameraPosition(new CameraPosition.Builder().target(new LatLng(camera.latitude, camera.longitude))
                .zoom(camera.zoom).bearing(camera.bearing).tilt(camera.tilt).build());
        map.addOnCameraMoveListener(new CameraMoveListener(this, (byte) 1));
        map.addOnCameraIdleListener(() -> storeCamera(cameraState(true)));
        map.addOnMapClickListener(point -> onMapClick(new GeoPoint(point.getLatitude(), point.getLongitude())));
        view.addOnDidFailLoadingMapListener(new StyleLoadErrorListener(this, (byte) 1));
        if (view.isAttachedToWindow() && !this.attached) {
            this.attached = true;
            onAttached();
        }
        loadStyle(false);
    }

    public final void onAttached() {
        this.enabled = true;
        this.compassEngine.updateSensorState();
    }

    public final void onDetached() {
        this.attached = false;
        this.enabled = false;
        this.compassEngine.updateSensorState();
        CameraState camera = saveCamera(true);
        if (camera != null) {
            storeCamera(camera);
        }
    }

    /** After the map-ready callback (MapReadyCallback) set boundView and map: the other names follow; an attached view counts as attached. */
    public final void onBound() {
        this.view = this.boundView;
        this.mapView = this.boundView;
        this.mapHandle = this.map;
        this.projectionHandle = this.map.getProjection();
        this.isBound = true;
        this.active = true;
        if (this.boundView.isAttachedToWindow() && !this.attached) {
            this.attached = true;
            onAttached();
        }
    }

    /** After the disposer dropped the view, map and style: the other names follow, and styles still loading are dropped. */
    public final void onUnbound() {
        this.view = this.boundView;
        this.mapView = this.boundView;
        this.map = this.mapHandle;
        this.style = this.styleHandle;
        this.loadedStyle = this.styleHandle;
        this.styleReady = false;
        this.active = false;
        this.attached = false;
        this.enabled = false;
        this.generation++;
        this.compassEngine.updateSensorState();
    }

    public final boolean isReady() {
        return this.styleReady && this.map != null;
    }

    // ---- style

    /** Loads the style FontOwner builds for the current theme and language (fallback: after a failed load). */
    public final void loadStyle(boolean fallback) {
        MapLibreMap map = this.map;
        if (map == null) {
            return;
        }
        NotificationSettings current = this.settings.current();
        this.darkTheme = isDark(current);
        this.poiVersion = current.poiVersion;
        this.styleLanguage = current.language;
        String json = this.styleLoader.buildMapStyle(this.darkTheme, current.language, this.poiVersion, fallback);
        this.styleReady = false;
        this.loadedStyle = null;
        this.readyState.updateState(null, Boolean.FALSE);
        int generation = ++this.generation;
        map.setStyle(new Style.Builder().fromJson(json), new StyleLoadHandler(this, map, generation, (byte) 1));
    }

    /** The style has its layers, images and overlays: it becomes the loaded one. */
    public final void onStyleReady(Style style) {
        this.style = style;
        this.styleHandle = style;
        this.loadedStyle = style;
        this.styleReady = true;
        this.pendingLabel.applyTo(this.routeLayer);
    }

    /** The environment overlays draw with: density, fonts, anchor and the base style's org layers. */
    public final MapEnv buildEnv(Style style) {
        Layer anchor = null;
        for (Layer layer : style.getLayers()) {
            if (layer instanceof SymbolLayer && !layer.getId().startsWith("tk-")) {
                anchor = layer;
                break;
            }
        }
        String firstOrg = this.orgLayerIds.isEmpty() ? null : this.orgLayerIds.get(0);
        Layer orgLayer = firstOrg != null ? style.getLayer(firstOrg) : null;
        return new MapEnv(this.app, this.app.getResources().getDisplayMetrics().density,
                !this.styleLoader.getFontNames().isEmpty(), this.styleLoader.selectRegularFont(),
                this.styleLoader.selectBoldFont(), anchor != null ? anchor.getId() : null,
                orgLayer != null ? sourceIdOf(orgLayer) : null, this.orgLayerIds, null, null, null, this.darkTheme);
    }

    /** Settings that show on the map: a change of theme, label language or POI version (v1/config) reloads the style. */
    public final void applyTrackingMode(NotificationSettings current) {
        boolean dark = isDark(current);
        if (dark != this.darkTheme || current.language != this.styleLanguage || current.poiVersion != this.poiVersion) {
            loadStyle(false);
        }
    }

    /** Styles keep the app's images (added by the handler); the new style's layers follow the layers sheet's switches. */
    public final void addCustomLayers(Style style) {
        refreshLayers();
    }

    /**
     * The layers sheet's switches on the map: the base style's traffic, stops, cameras and events layers (or the
     * fallbacks added for them) and the road-event overlay.
     */
    public final void refreshLayers() {
        NotificationSettings current = this.settings.current();
        this.roadEventsLayer.visible = current.showRoadEvents;
        this.roadEventsLayer.render();
        Style style = this.style;
        if (style != null) {
            setCategoryVisible(style, LayerCategory.TRAFFIC, current.showTraffic);
            setCategoryVisible(style, LayerCategory.STOPS, current.showStops);
            setCategoryVisible(style, LayerCategory.CAMERAS, current.showCameras);
            setCategoryVisible(style, LayerCategory.EVENTS, current.showRoadEvents);
        }
    }

    /**
     * The layers sheet's weather switch hands its new state here too (SwitchAction2 kind 5); the map keeps no weather
     * layer: the top row's weather chip follows the stored switch (MapControls).
     */
    public final void applyFlag(boolean value) {
    }

    /** The map screen's state: whether it is shown, and its map mode. */
    public final void applyState(Boolean shown, Object mode) {
        this.active = shown;
        this.mapMode = mode;
        MapLibreMap map = this.map;
        if (map != null && this.styleReady) {
            map.getLocationComponent().setLocationComponentEnabled(shown);
        }
    }

    /** Adds an image to the current style and to every style loaded later. */
    public final void addImage(String name, Bitmap bitmap) {
        this.customImages.put(name, bitmap);
        Style style = this.style;
        if (style != null) {
            style.addImage(name, bitmap);
        }
    }

    /** Adds an overlay at the given drawing position; it attaches now when a style is loaded. */
    public final void addListener(MapOverlay2 overlay, int position) {
        this.overlays.add(Math.min(Math.max(position, 0), this.overlays.size()), overlay);
        Style style = this.style;
        if (style != null && this.styleReady) {
            overlay.attach(style, buildEnv(style));
        }
    }

    private void setCategoryVisible(Style style, LayerCategory category, boolean visible) {
        List<String> ids = this.categoryIds.get(category);
        if (ids == null) {
            return;
        }
        for (String id : ids) {
            Layer layer = style.getLayer(id);
            if (layer != null) {
                layer.setProperties(PropertyFactory.visibility(visible ? "visible" : "none"));
            }
        }
    }

    // The theme, else the night mode of the settings; AUTO follows the system's night mode.
    private boolean isDark(NotificationSettings current) {
        switch (current.theme) {
            case DARK:
                return true;
            case LIGHT:
                return false;
            default:
                switch (current.displayMode) {
                    case ALWAYS:
                        return true;
                    case NEVER:
                        return false;
                    default:
                        return (this.app.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                                == Configuration.UI_MODE_NIGHT_YES;
                }
        }
    }

    public static String sourceIdOf(Layer layer) {
        if (layer instanceof SymbolLayer) return ((SymbolLayer) layer).getSourceId();
        if (layer instanceof LineLayer) return ((LineLayer) layer).getSourceId();
        if (layer instanceof FillLayer) return ((FillLayer) layer).getSourceId();
        if (layer instanceof CircleLayer) return ((CircleLayer) layer).getSourceId();
        if (layer instanceof FillExtrusionLayer) return ((FillExtrusionLayer) layer).getSourceId();
        if (layer instanceof HeatmapLayer) return ((HeatmapLayer) layer).getSourceId();
        return null;
    }

    public static void removeLayer(Style style, String id) {
        style.removeLayer(id);
    }

    /**
     * A category the base style lacks gets a circle layer "tk-<source layer>" on the org source;
     * its id is recorded under the category.
     */
    public static void addFallbackLayer(ItemStorage storage, Style style, String sourceId, LayerCategory category, int color, float radius) {
        List<String> ids = storage.categoryIds.get(category);
        if (ids != null && !ids.isEmpty()) {
            return;
        }
        String id = "tk-" + category.sourceLayer;
        if (style.getLayer(id) != null) {
            return;
        }
        CircleLayer layer = new CircleLayer(id, sourceId).withSourceLayer(category.sourceLayer)
                .withProperties(PropertyFactory.circleColor(color), PropertyFactory.circleRadius(radius / 2.0f),
                        PropertyFactory.circleStrokeColor(-1), PropertyFactory.circleStrokeWidth(1.5f));
        layer.setMinZoom(13.0f);
        style.addLayer(layer);
        ArrayList<String> recorded = new ArrayList<>();
        recorded.add(id);
        storage.categoryIds.put(category, recorded);
    }

    // ---- location and tracking

    public final void onLocation(Location location) {
        this.lastLocation = location;
        MapLibreMap map = this.map;
        if (map == null) {
            return;
        }
        LocationComponent component = map.getLocationComponent();
        if (!component.isLocationComponentActivated()) {
            return;
        }
        component.setLocationComponentEnabled(true);
        component.forceLocationUpdate(location);
        TrackingMode mode = (TrackingMode) this.trackingModeState.getValue();
        if (mode != TrackingMode.NONE) {
            applyTracking(component, mode, true);
        }
    }

    public final void setTrackingMode(TrackingMode mode) {
        this.trackingModeState.updateState(null, mode);
        MapLibreMap map = this.map;
        if (map != null && map.getLocationComponent().isLocationComponentActivated()) {
            applyTracking(map.getLocationComponent(), mode, true);
        }
    }

    /** Puts the component's camera in the mode's tracking and centres on the last location. */
    public final void applyTracking(LocationComponent component, TrackingMode mode, boolean animate) {
        switch (mode) {
            case FOLLOW:
                component.setCameraMode(24);
                break;
            case COMPASS:
                component.setCameraMode(32);
                break;
            case NAVIGATION:
                component.setCameraMode(34);
                break;
            default:
                component.setCameraMode(8);
                return;
        }
        Location location = this.lastLocation;
        if (location != null) {
            moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                    .target(new LatLng(location.getLatitude(), location.getLongitude()))
                    .bearing(mode == TrackingMode.FOLLOW ? 0.0 : location.getBearing()).build()), animate);
        }
    }

    /** The location button: centres on the location and follows it. */
    public final void update(boolean follow) {
        Location location = this.lastLocation != null ? this.lastLocation : this.fallbackLocation;
        if (location != null) {
            centerOn(new LatLng2(location.getLatitude(), location.getLongitude()), zoomFor(16.0), 300);
        }
        if (follow) {
            setTrackingMode(TrackingMode.FOLLOW);
        }
    }

    /** The compass button: north up, no tilt. */
    public final void reset() {
        MapLibreMap map = this.map;
        if (map != null) {
            map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder(map.getCameraPosition())
                    .bearing(0.0).tilt(0.0).build()), 250);
        }
    }

    /** The map action's compass mode when already following: north up again, tilt kept. */
    public final void resetBearing() {
        MapLibreMap map = this.map;
        if (map != null) {
            map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder(map.getCameraPosition())
                    .bearing(0.0).build()), 250);
        }
    }

    // The last fix handed to the map, or null before the first one (the location button reads it).
    public final Location lastLocation() {
        return this.lastLocation;
    }

    // ---- camera

    public final CameraState cameraState(boolean settled) {
        MapLibreMap map = this.map;
        if (map == null) {
            return this.savedCamera;
        }
        CameraPosition position = map.getCameraPosition();
        return new CameraState(position.target.getLatitude(), position.target.getLongitude(), position.zoom,
                position.bearing, position.tilt, settled);
    }

    // The moving camera's flow under the name the request bodies read (map().camera.state).
    public final CameraUpdates getCamera() {
        return this.cameraUpdates;
    }

    /** The camera to keep when the view goes (null without a map). */
    public final CameraState saveCamera(boolean settled) {
        return this.map != null ? cameraState(settled) : null;
    }

    /** Keeps the camera for the next bind and in the settings (the container's callback). */
    public final void storeCamera(CameraState camera) {
        this.savedCamera = camera;
        this.cameraUpdates.post(camera);
        this.callback.invoke(camera);
    }

    /** The zoom to show a point at: the current one when already closer. */
    public final double zoomFor(double zoom) {
        MapLibreMap map = this.map;
        return map != null ? Math.max(map.getCameraPosition().zoom, zoom) : zoom;
    }

    public final double zoom(double zoom) {
        return zoomFor(zoom);
    }

    public final void centerOn(LatLng2 point, double zoom, int durationMs) {
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(point.latitude, point.longitude), zoom);
        MapLibreMap map = this.map;
        if (map == null) {
            this.savedCamera = new CameraState(point.latitude, point.longitude, zoom, 0.0, 0.0, true);
            return;
        }
        if (durationMs > 0) {
            map.animateCamera(update, durationMs);
        } else {
            map.moveCamera(update);
        }
    }

    /** Moves the camera to the point; a null zoom keeps the current one. */
    @Override
    public final void animateCamera(GeoPoint point, Double zoom, int durationMs) {
        MapLibreMap map = this.map;
        double current = map != null ? map.getCameraPosition().zoom : this.savedCamera.zoom;
        centerOn(new LatLng2(point.latitude, point.longitude), zoom != null ? zoom : current, durationMs);
    }

    // centerOn with its default duration (bit 4 of mask): 300 ms.
    public static void centerOn(ItemStorage storage, LatLng2 point, double zoom, int durationMs, int mask) {
        storage.centerOn(point, zoom, (mask & 4) != 0 ? 300 : durationMs);
    }

    public final void cameraEvents(LatLng2 point, double zoom) {
        centerOn(point, zoom, 300);
    }

    // The same move under the name the org card calls it by (with the zoom it picks).
    public final void moveTo(LatLng2 point, double zoom) {
        centerOn(point, zoom, 300);
    }

    /** Fits the bounds in the view, zoomed in at most to maxZoom. */
    public final void fitBounds(BoundingBox2 bounds, double maxZoom, boolean animate) {
        MapLibreMap map = this.map;
        if (map == null) {
            return;
        }
        int padding = (int) (48.0f * this.app.getResources().getDisplayMetrics().density);
        CameraPosition fitted = map.getCameraForLatLngBounds(
                LatLngBounds.Companion.from(bounds.north, bounds.east, bounds.south, bounds.west),
                new int[]{padding, padding, padding, padding});
        CameraPosition position = new CameraPosition.Builder(fitted).zoom(Math.min(fitted.zoom, maxZoom)).build();
        moveCamera(CameraUpdateFactory.newCameraPosition(position), animate);
    }

    // fitBounds with animate at its default (bit 4 of mask): animated.
    public static void fitBounds(ItemStorage storage, BoundingBox2 bounds, double maxZoom, int mask) {
        storage.fitBounds(bounds, maxZoom, true);
    }

    public final void scrollTo(BoundingBox2 bounds, double maxZoom, boolean animate) {
        fitBounds(bounds, maxZoom, animate);
    }

    /** Fits the bounds once the style is available: now when ready, else when the next style loads. */
    public final void styleAvailable(BoundingBox2 bounds, double maxZoom, boolean animate) {
        if (isReady()) {
            scrollTo(bounds, maxZoom, animate);
        } else {
            this.pendingAction = new ScrollAction(this, bounds, maxZoom, animate);
        }
    }

    public final void styleAvailable(BoundingBox2 bounds, double maxZoom) {
        styleAvailable(bounds, maxZoom, true);
    }

    public static void styleAvailable(ItemStorage storage, BoundingBox2 bounds, double maxZoom, int mask) {
        storage.styleAvailable(bounds, maxZoom, true);
    }

    public final BoundingBox2 visibleBounds() {
        MapLibreMap map = this.map;
        if (map == null) {
            return null;
        }
        VisibleRegion region = map.getProjection().getVisibleRegion();
        LatLngBounds box = region.latLngBounds;
        return new BoundingBox2(box.longitudeWest, box.latitudeSouth, box.longitudeEast, box.latitudeNorth);
    }

    /** Map padding: the space the top bar and the bottom sheet take, in pixels. */
    public static void setPosition(ItemStorage storage, int top, int bottom) {
        MapLibreMap map = storage.map;
        if (map != null) {
            map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder(map.getCameraPosition())
                    .padding(0.0, top, 0.0, bottom).build()));
        }
    }

    private void moveCamera(CameraUpdate update, boolean animate) {
        MapLibreMap map = this.map;
        if (map == null) {
            return;
        }
        if (animate) {
            map.animateCamera(update, 300);
        } else {
            map.moveCamera(update);
        }
    }

    // ---- items

    /** Road events for the bounds (suspending: the API call's own continuation is handed on). */
    public final Object query(Object bounds, Continuation continuation) {
        return this.app.getContainer().api.getRoadEvents((BoundingBox2) bounds, continuation);
    }

    /** Shows the fetched road events; expired ones are dropped by the layer. */
    public final void applyItems(BoundingBox2 bounds, List items, long nowMs) {
        this.roadEventsLayer.setEvents(nowMs, items, this.settings.current().showRoadEvents);
    }

    /** Search results on the map for owner (the results or the branches); animate fits the camera to them. */
    public final void updateItems(List items, boolean animate, String selectedKey, Object owner) {
        this.itemsOwner = owner;
        this.searchLayer.setItems(selectedKey, items);
        if (animate && !items.isEmpty()) {
            double west = 180.0, south = 90.0, east = -180.0, north = -90.0;
            boolean any = false;
            for (Object item : items) {
                Double lat = ((MapItem) item).getLat();
                Double lon = ((MapItem) item).getLon();
                if (lat == null || lon == null) {
                    continue;
                }
                any = true;
                west = Math.min(west, lon);
                east = Math.max(east, lon);
                south = Math.min(south, lat);
                north = Math.max(north, lat);
            }
            if (any) {
                styleAvailable(new BoundingBox2(west, south, east, north), 16.0, true);
            }
        }
    }

    /** Takes owner's search results off the map; pins another owner drew since stay. */
    public final void clearItems(Object owner) {
        if (this.itemsOwner == owner) {
            this.itemsOwner = null;
            this.searchLayer.setItems(null, new ArrayList());
        }
    }

    /** Friends on the map. */
    public final void setItems(List friends) {
        this.friendsLayer.friends = friends;
        this.friendsLayer.render();
    }

    /**
     * Selects an org for owner (the org card): its id and point, its building (outline GeoJSON,
     * height, id) and entrances on the selection layer; removeListener(owner) clears them.
     */
    public final void setItems(long orgId, LatLng2 point, String buildingGeoJson, Float buildingHeight, List entrances, Object owner, Long buildingId) {
        this.pinOwner = owner;
        SelectionLayerManager layer = this.selectionLayer;
        layer.selectedId = orgId;
        layer.selectedFeature = point;
        layer.buildingGeoJson = buildingGeoJson;
        layer.buildingHeight = buildingHeight;
        layer.entrances = entrances;
        layer.buildingId = buildingId;
        layer.refresh();
    }

    // The org card's selection when the org lies where the card already shows it (OrgMapUpdater:
    // within 3 m of its known point): as setItems, with the camera left where it is.
    public final void focusOrg(long orgId, LatLng2 point, String buildingGeoJson, Float buildingHeight, List entrances, Object owner, Long buildingId) {
        setItems(orgId, point, buildingGeoJson, buildingHeight, entrances, owner, buildingId);
    }

    // The org card's building once BuildingDetailsLoader has loaded it (outline, height, id, entrances): as
    // showBuilding, but the org selected by setItems stays selected.
    public final void updateMap(Float buildingHeight, long buildingId, Object owner, String buildingGeoJson, List entrances) {
        this.pinOwner = owner;
        SelectionLayerManager layer = this.selectionLayer;
        layer.buildingGeoJson = buildingGeoJson;
        layer.buildingHeight = buildingHeight;
        layer.entrances = entrances;
        layer.buildingId = buildingId;
        layer.refresh();
    }

    // moveTo as the building card calls it: with no point (a building tapped on the map) only the
    // outline is marked and the camera stays where it is.
    public final void update(LatLng2 point, String geometry) {
        if (point != null) {
            moveTo(point, geometry);
            return;
        }
        this.selectionLayer.selectedFeature = null;
        this.selectionLayer.buildingGeoJson = geometry;
        this.selectionLayer.render();
    }

    /** Centres on a place and marks it on the selection layer (geometry: its GeoJSON, if any). */
    public final void moveTo(LatLng2 point, String geometry) {
        this.selectionLayer.selectedFeature = point;
        this.selectionLayer.buildingGeoJson = geometry;
        this.selectionLayer.render();
        centerOn(point, zoomFor(16.5), 300);
    }

    /** Shows a pin for owner at the point (the point screen); removeListener(owner) takes it away. */
    public final void onCameraMove(LatLng2 point, Object owner) {
        this.pinOwner = owner;
        this.selectionLayer.selectedFeature = point;
        this.selectionLayer.render();
    }

    public final void removeListener(Object owner) {
        if (this.pinOwner == owner) {
            this.pinOwner = null;
            this.selectionLayer.clearSelection();
        }
    }

    // onCameraMove and removeListener under the names the stop screen calls (a pin for the stop it shows).
    public final void focus(LatLng2 point, Object owner) {
        onCameraMove(point, owner);
    }

    public final void release(Object owner) {
        removeListener(owner);
    }

    // The same pin under the names the stop marker updater calls.
    public final void show(LatLng2 point, Object owner) {
        onCameraMove(point, owner);
    }

    public final void remove(Object owner) {
        removeListener(owner);
    }

    public final Action2 addPointClickListener(Function1 listener) {
        this.listeners.add(listener);
        // Disposing the result removes the listener (what DispatchTask kind 13 does).
        return () -> {
            this.listeners.remove(listener);
            return Unit.INSTANCE;
        };
    }

    public final boolean onMapClick(GeoPoint point) {
        // Listeners take the clicked point as a PointHolder (SwitchAction2 kind 10 moves the camera to it).
        PointHolder clicked = () -> point;
        for (Function1 listener : this.listeners) {
            if (Boolean.TRUE.equals(listener.invoke(clicked))) {
                return true;
            }
        }
        return false;
    }

    /** A long press (MapLongClickHandler): the listeners get the point as a LongPress, which the map search looks up. */
    public final boolean onMapLongClick(GeoPoint point) {
        LongPress pressed = new LongPress(point);
        for (Function1 listener : this.listeners) {
            if (Boolean.TRUE.equals(listener.invoke(pressed))) {
                return true;
            }
        }
        return false;
    }

    /** The point of a long press, told apart from a tap's. */
    public static final class LongPress implements PointHolder {
        public final GeoPoint point;

        public LongPress(GeoPoint point) {
            this.point = point;
        }

        @Override
        public final GeoPoint getPoint() {
            return this.point;
        }
    }

    /** The click counter of the location button. */
    public static final class Counter {
        public int value;
    }

    /** The camera as it moves: the latest CameraState, for the compass and the screens. */
    public static final class CameraUpdates {
        public final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(null);

        public final void post(CameraState camera) {
            this.state.setValue(camera);
        }
    }

    @Override
    public final void showBuilding(float heightMeters, long buildingId, Object owner, String geometry, List entrances) {
        this.selectionLayer.selectedId = null;
        updateMap(heightMeters, buildingId, owner, geometry, entrances);
    }

    // showBuilding as the org card's loader calls it, with the view model's height (set just before).
    public final void showBuilding(Float heightMeters, long buildingId, Object owner, String geometry, List entrances) {
        showBuilding(heightMeters.floatValue(), buildingId, owner, geometry, entrances);
    }

    @Override
    public final void showOutline(String geometry, Object owner) {
        this.pinOwner = owner;
        this.selectionLayer.buildingGeoJson = geometry;
        this.selectionLayer.refresh();
    }

    // The point screen marks its place (TaskContinuation stage 13): the pin for owner, as onCameraMove.
    public final void showFeature(LatLng2 point, Object owner) {
        onCameraMove(point, owner);
    }
}
