/*
 * Finishes setting up a MapLibre map once it is ready, in one of two ways chosen by the
 * constructor used. Kind 0 binds the map to a controller with every gesture disabled. It picks a
 * first camera target from a recent fix, the last known location, saved home coordinates or a
 * default, then places the camera by follow mode. It registers listeners and starts the
 * controller's background tasks in a new scope. Kind 1, unless disabled by its flag holder, binds
 * the map to a gesture-enabled style controller. It moves that controller's attach listener to the
 * new view and restores its saved camera. It wires camera, click, touch and style handlers, then
 * loads the style.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;
import org.maplibre.android.maps.OnMapReadyCallback;
import org.maplibre.android.maps.UiSettings;

public final class MapReadyCallback implements OnMapReadyCallback {
    /**
     * 0 selects the controller setup built by the first constructor; any other value selects the
     * setup built by the second. actor and owner hold that branch's two collaborators and are cast
     * back in onMapReady.
     */
    public final byte kind;
    public final Object actor;
    public final Object owner;
    public final MapView mapView;

    /**
     * Kind 0: actor is the surface, and owner is the themed Context later used for display
     * density.
     */
    public MapReadyCallback(CarMapSurface carMapSurface, MapView mapView, Context themedContext) {
        this.kind = 0;
        this.actor = carMapSurface;
        this.mapView = mapView;
        this.owner = themedContext;
    }

    /**
     * Kind 1: actor is the flag holder whose enabled flag skips setup, and owner is the style
     * controller.
     */
    public MapReadyCallback(FlagHolder2 flagHolder2, ItemStorage styleController, MapView mapView) {
        this.kind = 1;
        this.actor = flagHolder2;
        this.owner = styleController;
        this.mapView = mapView;
    }

    @Override // org.maplibre.android.maps.OnMapReadyCallback
    public final void onMapReady(MapLibreMap maplibreMap) {
        switch (kind) {
            case 0: {
                CarMapSurface surface = (CarMapSurface) actor;
                MapView view = mapView;
                Context context = (Context) owner;
                // Runs only if the surface still holds the view this callback was made for. A
                // callback arriving for a view the surface has since replaced does nothing.
                if (surface.mapView == view) {
                    CarMapController controller = surface.mapConfig;
                    // Earlier map state is detached before the new map, context and density are
                    // stored on the controller.
                    controller.detachMap();
                    controller.map = maplibreMap;
                    controller.context = context;
                    controller.density = context.getResources().getDisplayMetrics().density;
                    UiSettings uiSettings = maplibreMap.getUiSettings();
                    uiSettings.setCompassEnabled(false);
                    uiSettings.setLogoEnabled(false);
                    uiSettings.setAttributionEnabled(false);
                    // With all gestures off, the camera in this mode moves only through code.
                    uiSettings.setAllGesturesEnabled(false);
                    // Zoom is limited to 5 through 19 here, while the interactive branch allows up
                    // to 19.5.
                    maplibreMap.setMinZoomPreference(5.0);
                    maplibreMap.setMaxZoomPreference(19.0);
                    // Keep the camera target within fixed bounds.
                    maplibreMap.setLatLngBoundsForCameraTarget(LatLngBounds.Companion.from(43.2, 67.0, 34.8, 51.5));
                    // Location counts as unusable only when the service is not simulating and the
                    // permission state is NO_PERMISSION or DISABLED. A simulating service is
                    // usable whatever the permission state.
                    boolean locationUsable;
                    if (!controller.container.locationService.simulating
                            && (controller.container.locationState.tracker.status.getValue() == PermissionState.NO_PERMISSION
                                    || controller.container.locationState.tracker.status.getValue() == PermissionState.DISABLED)) {
                        locationUsable = false;
                    } else {
                        locationUsable = true;
                    }
                    // A fix is consulted only when the controller has no target yet, so an
                    // existing target is not overwritten when the map is bound again.
                    if (controller.target == null && locationUsable) {
                        GpsFix fix = controller.container.locationService.lastFix.getValue();
                        if (fix != null) {
                            double bearing = fix.bearing;
                            double longitude = fix.longitude;
                            double latitude = fix.latitude;
                            // Age is measured with elapsedRealtime. With now at 45000 and a fix
                            // stamped 10000, the fix is 35000 ms old and is ignored.
                            long now = SystemClock.elapsedRealtime();
                            // Only a fix that is not stale, at most 30 s old and with finite coordinates is used.
                            if (fix.status != LocationStatus.STALE && now - fix.timeMillis <= 30000L
                                    && Math.abs(latitude) <= Double.MAX_VALUE && Math.abs(longitude) <= Double.MAX_VALUE) {
                                // The new point is kept on the controller as its target as well as
                                // used locally.
                                GeoPoint point = controller.target = new GeoPoint(latitude, longitude);
                                // The arrow is shown only for a DRIVING fix that carries a
                                // bearing. A finite bearing replaces controller.bearing; otherwise
                                // the previous bearing stays.
                                controller.showArrow = fix.mode == MovementType.DRIVING && fix.hasBearing();
                                if (fix.hasBearing() && Math.abs(bearing) <= Double.MAX_VALUE) {
                                    controller.bearing = bearing;
                                }
                                // Records this fix's point, the resulting bearing and the same
                                // elapsedRealtime value in the controller's last-target fields.
                                controller.lastTarget = point;
                                controller.lastTargetBearing = controller.bearing;
                                controller.lastAnimMillis = now;
                            }
                        }
                    }
                    GeoPoint target = controller.target;
                    if (target == null) {
                        // When the controller still has no target, the location service's
                        // lastKnown() is tried.
                        target = controller.container.locationService.lastKnown();
                    }
                    resolve: {
                        // A location-derived target is dropped when location is unusable, so the
                        // fallbacks below take over.
                        if (target != null) {
                            if (!locationUsable) {
                                target = null;
                            }
                            if (target != null) {
                                break resolve;
                            }
                        }
                        // Fallback order: home coordinates from the current settings, then
                        // GeoPoint.DEFAULT.
                        Coordinates home = controller.container.settings.current().coordinates;
                        if (home != null) {
                            target = new GeoPoint(home.lat, home.lon);
                        } else {
                            target = GeoPoint.DEFAULT;
                        }
                    }
                    MapFollowMode mode = controller.followMode;
                    CameraPosition position;
                    // In FREE mode the last camera is reused when one exists. Otherwise, and in
                    // every other mode, a camera is built around target.
                    if (mode != MapFollowMode.FREE || (position = controller.getLastCamera()) == null) {
                        // NAVIGATION uses zoomHeading, the controller bearing, a 45-degree tilt
                        // and cameraPadding(true). Other modes use zoomFollow, bearing 0, tilt 0
                        // and cameraPadding(false).
                        if (mode == MapFollowMode.NAVIGATION) {
                            position = new CameraPosition.Builder().target(new LatLng(target.latitude, target.longitude))
                                    .zoom(controller.zoomHeading).bearing(controller.bearing).tilt(45.0)
                                    .padding(controller.cameraPadding(true)).build();
                        } else {
                            position = new CameraPosition.Builder().target(new LatLng(target.latitude, target.longitude))
                                    .zoom(controller.zoomFollow).bearing(0.0).tilt(0.0)
                                    .padding(controller.cameraPadding(false)).build();
                        }
                    }
                    maplibreMap.setCameraPosition(position);
                    maplibreMap.addOnCameraMoveListener(new CameraMoveListener(controller, (byte) 0));
                    view.addOnDidFinishRenderingFrameListener(new NoOpFrameListener());
                    view.addOnDidFailLoadingMapListener(new StyleLoadErrorListener(controller, (byte) 0));
                    // The eight tasks below all start in this one scope, which is kept on
                    // controller.scope.
                    TaskScope scope = Scopes.createScope();
                    controller.scope = scope;
                    Launcher.start(scope, null, null, new CarMapCollector(controller, null, (byte) 1), 3);
                    Launcher.start(scope, null, null, new CarMapCollector(controller, null, (byte) 2), 3);
                    Launcher.start(scope, null, null, new CarMapCollector(controller, null, (byte) 3), 3);
                    Launcher.start(scope, null, null, new CarMapCollector(controller, null, (byte) 4), 3);
                    Launcher.start(scope, null, null, new CarMapCollector(controller, null, (byte) 5), 3);
                    Launcher.start(scope, null, null, new CarMapCollector(controller, null, (byte) 0), 3);
                    Launcher.start(scope, null, null, new CarMapObserver((byte) 0, null, controller), 3);
                    Launcher.start(scope, null, null, new ScopedTask(controller, scope, null, (byte) 14), 3);
                    // applyCamera(true) runs last, after the listeners and tasks are in place.
                    controller.applyCamera(true);
                }
                return;
            }
            default: {
                FlagHolder2 flagHolder2 = (FlagHolder2) actor;
                ItemStorage style = (ItemStorage) owner;
                MapView view = mapView;
                // Setup is skipped entirely while flagHolder2.enabled is true.
                if (!flagHolder2.enabled) {
                    AttachStateListener attachListener = style.attachStateListener;
                    View previous = style.boundView;
                    // The attach listener is taken off a previously bound view only when that view
                    // differs from the new one. The same view is covered by the remove-then-add
                    // below.
                    if (previous != null) {
                        if (previous == view) {
                            previous = null;
                        }
                        if (previous != null) {
                            previous.removeOnAttachStateChangeListener(attachListener);
                        }
                    }
                    // The new view and map are stored before onBound is called.
                    style.boundView = view;
                    style.map = maplibreMap;
                    style.onBound();
                    // Removing before adding leaves exactly one registration of attachListener on
                    // the view, even when it was already registered there.
                    view.removeOnAttachStateChangeListener(attachListener);
                    view.addOnAttachStateChangeListener(attachListener);
                    // If the style had already finished loading, a refresh is flagged for the
                    // newly bound map.
                    if (style.styleReady) {
                        style.pendingRefresh = true;
                    }
                    UiSettings uiSettings = maplibreMap.getUiSettings();
                    uiSettings.setCompassEnabled(false);
                    uiSettings.setLogoEnabled(false);
                    uiSettings.setAttributionEnabled(false);
                    // Unlike kind 0, tilt and rotate gestures are enabled here.
                    uiSettings.setTiltGesturesEnabled(true);
                    uiSettings.setRotateGesturesEnabled(true);
                    maplibreMap.setMinZoomPreference(5.0);
                    maplibreMap.setMaxZoomPreference(19.5);
                    // Keep the camera target within fixed bounds.
                    maplibreMap.setLatLngBoundsForCameraTarget(LatLngBounds.Companion.from(43.2, 67.0, 34.8, 51.5));
                    // The camera is restored from savedCamera's latitude, longitude, zoom, bearing
                    // and tilt, so savedCamera must be non-null.
                    CameraState snapshot = style.savedCamera;
                    CameraPosition.Builder builder = new CameraPosition.Builder();
                    GeoPoint target = new GeoPoint(snapshot.latitude, snapshot.longitude);
                    maplibreMap.setCameraPosition(builder.target(new LatLng(target.latitude, target.longitude))
                            .zoom(snapshot.zoom).bearing(snapshot.bearing).tilt(snapshot.tilt).build());
                    // The camera, click, long-click, touch, missing-image and load-failure
                    // handlers all report to the same style controller.
                    maplibreMap.addOnCameraMoveStartedListener(new CameraMoveStartedHandler(style));
                    maplibreMap.addOnCameraMoveListener(new CameraMoveListener(style, (byte) 1));
                    maplibreMap.addOnCameraIdleListener(new CameraIdleHandler(style));
                    maplibreMap.addOnMapClickListener(new MapClickHandler(style));
                    maplibreMap.addOnMapLongClickListener(new MapLongClickHandler(style));
                    view.setOnTouchListener(new MapTouchHandler(style));
                    view.addOnStyleImageMissingListener(new MissingImageHandler(style));
                    view.addOnDidFailLoadingMapListener(new StyleLoadErrorListener(style, (byte) 1));
                    // Style loading and the layer refresh come last, after every handler is
                    // registered.
                    style.loadStyle(false);
                    style.refreshLayers();
                }
                return;
            }
        }
    }
}
