/*
 * Rebuilds the app's images, layers and state on a freshly loaded map style for one of two owners,
 * chosen by mode: mode 0 treats target as a CarMapController and every other mode treats it as an
 * ItemStorage. Each branch first checks that its owner still holds the same map and style
 * generation, so a load that a newer one has replaced does nothing. The car branch adds puck and
 * numbered place images, finds an insertion anchor and the org layers, attaches overlays through a
 * MapEnv, redraws its content and restores the camera. The storage branch indexes base layers by
 * source layer, adds any missing fallback layers, re-adds images, removes queued layers, activates
 * location display and finally marks the map ready and runs a pending action.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.view.View;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.location.LocationComponent;
import org.maplibre.android.location.LocationComponentActivationOptions;
import org.maplibre.android.location.LocationComponentOptions;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.expressions.Expression;
import org.maplibre.android.style.layers.CircleLayer;
import org.maplibre.android.style.layers.FillExtrusionLayer;
import org.maplibre.android.style.layers.FillLayer;
import org.maplibre.android.style.layers.HeatmapLayer;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.layers.PropertyFactory;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.TileSet;
import org.maplibre.android.style.sources.VectorSource;

import tm.takmyn.TakmynApp;

public final class StyleLoadHandler implements Style.OnStyleLoaded {
    /**
     * A value of 0 selects the car-controller branch; any other value selects the storage branch.
     */
    public final byte mode;
    /**
     * Cast to CarMapController or ItemStorage according to mode, so a mismatched pair fails with
     * ClassCastException.
     */
    public final Object target;
    public final MapLibreMap map;
    /**
     * Style generation captured when this load was requested; it is compared with the owner's
     * current generation to drop stale loads.
     */
    public final int generation;

    public StyleLoadHandler(final Object target, final MapLibreMap map, final int generation, final byte mode) {
        this.mode = mode;
        this.target = target;
        this.map = map;
        this.generation = generation;
    }

    @Override
    public final void onStyleLoaded(final Style style) {
        switch (this.mode) {
            case 0: {
                final CarMapController controller = (CarMapController) this.target;
                final Context ctx;
                // Needs the same map instance, an unchanged styleGeneration and a non-null
                // context. For example, if styleGeneration moved from 3 to 4 while this style
                // loaded, the callback leaves the controller untouched.
                if (controller.map == this.map && this.generation == controller.styleGeneration && (ctx = controller.context) != null) {
                    final FontOwner fonts = controller.fonts;
                    controller.style = style;
                    AppUtils2.addMapImages(ctx, style);
                    // The drawable becomes a bitmap whose density is derived from
                    // controller.density times 160, Android's baseline dpi. That lets the style
                    // scale it in step with the other bitmaps registered here.
                    final Drawable puck = ctx.getDrawable(2131230848);
                    if (puck != null) {
                        final Bitmap puckBmp = UiHelpers2.drawableToBitmap(puck);
                        puckBmp.setDensity(CoroutineUtil.toDensityDpi(controller.density * 160.0f));
                        style.addImage("car-puck-arrow", puckBmp);
                    }
                    final float density = controller.density;
                    // The dot image is 26 density units square, clamped to at least 8 pixels.
                    // Density 2.0 gives 52 px, while density 0.25 gives 6 px, which is raised to
                    // 8.
                    int puckSize = (int) (26.0f * density);
                    if (puckSize < 8) {
                        puckSize = 8;
                    }
                    final Bitmap bmp = Bitmap.createBitmap(puckSize, puckSize, Bitmap.Config.ARGB_8888);
                    bmp.setDensity(CoroutineUtil.toDensityDpi(160.0f * density));
                    final Canvas canvas = new Canvas(bmp);
                    final float cx = puckSize / 2.0f;
                    final float puckRadius = 11.0f * density;
                    // Three anti-aliased circles (Paint flag 1 is ANTI_ALIAS_FLAG) are drawn in
                    // order, each covering the last: a shadow shifted down one density unit, a
                    // ring of radius 11 units, then a dot of radius 8 units. At density 2 the
                    // shadow reaches 26+2+22=50 px, inside the 52 px bitmap.
                    final Paint shadow = new Paint(1);
                    shadow.setColor(1073741824);
                    canvas.drawCircle(cx, cx + density, puckRadius, shadow);
                    final Paint ring = new Paint(1);
                    ring.setColor(-1);
                    canvas.drawCircle(cx, cx, puckRadius, ring);
                    final Paint dot = new Paint(1);
                    dot.setColor(-15425446);
                    canvas.drawCircle(cx, cx, 8.0f * density, dot);
                    style.addImage("car-puck-dot", bmp);
                    // Adds one pin image for each index from 1 to 9. Each id comes from withIndex
                    // with the car-place- prefix, and each pin gets the index as its text
                    // argument.
                    for (int i = 1; i < 10; ++i) {
                        final String id = CancelSignal.withIndex(i, "car-place-");
                        final Bitmap bitmap2 = AppUtils2.createPinIcon(controller.density, -14776091, String.valueOf(i));
                        style.addImage(id, bitmap2);
                    }
                    // First symbol layer of the base style, used as the insertion anchor
                    final Iterator<Layer> it = style.getLayers().iterator();
                    Layer anchor;
                    // Non-symbol layers and symbol layers whose id starts with tk- are skipped;
                    // the first other symbol layer ends the loop. For layers [fill, tk-a symbol,
                    // label symbol] the anchor is label, and with no match the anchor stays null.
                    while (true) {
                        if (!it.hasNext()) {
                            anchor = null;
                            break;
                        }
                        anchor = it.next();
                        if (!(anchor instanceof SymbolLayer)) {
                            continue;
                        }
                        final String candidateId = ((SymbolLayer) anchor).getId();
                        if (!StringMatch.startsWith(candidateId, "tk-", false)) {
                            break;
                        }
                    }
                    final String anchorId = (anchor != null) ? anchor.getId() : null;
                    // Keeps, in style order, every layer whose source layer as resolved by
                    // sourceLayerOf equals orgs.
                    final List<Layer> orgLayerList = new ArrayList<>();
                    for (final Layer layer : style.getLayers()) {
                        if (!StringUtils.sameAs(CarMapController.Companion.sourceLayerOf(layer), "orgs")) {
                            continue;
                        }
                        orgLayerList.add(layer);
                    }
                    final float density2 = controller.density;
                    final boolean hasFont = !fonts.getFontNames().isEmpty();
                    final String[] regularFont = fonts.selectRegularFont();
                    final String[] boldFont = fonts.selectBoldFont();
                    final Layer firstOrg = (Layer) ListUtils.firstOrNull(orgLayerList);
                    // Layer has no common source-id getter, so the id is read per concrete type.
                    // An unlisted layer type, or no org layer at all, yields null.
                    final String sourceId = (firstOrg != null) ? ((firstOrg instanceof SymbolLayer) ? ((SymbolLayer) firstOrg).getSourceId() : ((firstOrg instanceof LineLayer) ? ((LineLayer) firstOrg).getSourceId() : ((firstOrg instanceof FillLayer) ? ((FillLayer) firstOrg).getSourceId() : ((firstOrg instanceof CircleLayer) ? ((CircleLayer) firstOrg).getSourceId() : ((firstOrg instanceof FillExtrusionLayer) ? ((FillExtrusionLayer) firstOrg).getSourceId() : null))))) : null;
                    final List<String> orgIds = new ArrayList<>(CollectionSizes.capacityFor(orgLayerList, 10));
                    for (final Layer layer : orgLayerList) {
                        orgIds.add(layer.getId());
                    }
                    // Theme mode: 0 follows the system, 1 is dark, 2 is light
                    final boolean darkBase;
                    final int ordinal = controller.container.settings.current().theme.ordinal();
                    if (ordinal == 0) {
                        darkBase = controller.nightMode;
                    } else if (ordinal == 1) {
                        darkBase = true;
                    } else if (ordinal == 2) {
                        darkBase = false;
                    } else {
                        // A theme ordinal beyond 2 ends the handler here, before any overlay is
                        // attached.
                        Unreachable.fail();
                        return;
                    }
                    final MapEnv mapEnv = new MapEnv(ctx, density2, hasFont, regularFont, boldFont, anchorId, sourceId, orgIds, null, null, null, darkBase);
                    // Every entry in controller.layers is cast to MapOverlay2 and attached to the
                    // new style with the same MapEnv.
                    for (final Object element : controller.layers) {
                        ((MapOverlay2) element).attach(style, mapEnv);
                    }
                    // The pending task is dropped; overlay, routes, places and puck are drawn again on the new style.
                    controller.setPendingTask(null);
                    controller.updateOverlay();
                    controller.updateRoutes();
                    controller.updatePlaces();
                    controller.updatePuck();
                    // Camera restore prefers lastBounds, then pendingBounds, and fits them.
                    // Without bounds, a follow mode other than FREE re-applies the followed
                    // camera. In FREE mode the last camera position is restored without animation,
                    // and only when both that position and the map exist.
                    BoundingBox2 bounds = controller.lastBounds;
                    if (bounds == null) {
                        bounds = controller.pendingBounds;
                    }
                    if (bounds != null) {
                        controller.fitBounds(bounds);
                    }
                    else if (controller.followMode != MapFollowMode.FREE) {
                        controller.applyCamera(true);
                    }
                    else {
                        final CameraPosition position = controller.getLastCamera();
                        if (position != null) {
                            final MapLibreMap controllerMap = controller.map;
                            if (controllerMap != null) {
                                final CameraUpdate update = CameraUpdateFactory.newCameraPosition(position);
                                controllerMap.moveCamera(update);
                            }
                        }
                    }
                    return;
                }
                return;
            }
            default: {
                final ItemStorage storage = (ItemStorage) this.target;
                // Same staleness guard as the car branch on map instance and generation, but
                // without a context check.
                if (storage.map == this.map && this.generation == storage.generation) {
                    // styleReady is cleared, pending source and refresh flags reset and
                    // categoryIds emptied so nothing from the previous style carries into this
                    // one.
                    storage.styleReady = false;
                    // Layer ids queued for removal; they are removed from this style near the end,
                    // after images are re-added.
                    final AbstractCollection layersToSweep = storage.pendingLayers;
                    final TakmynApp appContext = storage.app;
                    storage.style = style;
                    storage.pendingSource = null;
                    storage.pendingRefresh = false;
                    final HashMap categoryIds = storage.categoryIds;
                    categoryIds.clear();
                    // Groups the base style's non-tk- layers by source layer, in style order.
                    // Layers of unlisted types such as background or raster resolve to null and
                    // are skipped, as are empty source-layer names.
                    final HashMap<String, List<Layer>> sourceLayers = new HashMap<>();
                    for (final Layer layer : style.getLayers()) {
                        final String layerId = layer.getId();
                        if (!StringMatch.startsWith(layerId, "tk-", false)) {
                            final String sourceLayer = (layer instanceof SymbolLayer) ? ((SymbolLayer) layer).getSourceLayer() : ((layer instanceof LineLayer) ? ((LineLayer) layer).getSourceLayer() : ((layer instanceof FillLayer) ? ((FillLayer) layer).getSourceLayer() : ((layer instanceof CircleLayer) ? ((CircleLayer) layer).getSourceLayer() : ((layer instanceof FillExtrusionLayer) ? ((FillExtrusionLayer) layer).getSourceLayer() : ((layer instanceof HeatmapLayer) ? ((HeatmapLayer) layer).getSourceLayer() : null)))));
                            if (sourceLayer == null) {
                                continue;
                            }
                            if (sourceLayer.length() > 0) {
                                List<Layer> list = sourceLayers.get(sourceLayer);
                                if (list == null) {
                                    list = new ArrayList<>();
                                    sourceLayers.put(sourceLayer, list);
                                }
                                list.add(layer);
                            }
                        }
                    }
                    // Records, for every LayerCategory, the ids of layers on its source layer, or
                    // an empty list when none exist. BUILDINGS_3D keeps only fill-extrusion
                    // layers, so if building holds a flat fill and an extrusion, only the
                    // extrusion id is stored.
                    final IndexedIterator categoryIterator = new IndexedIterator(LayerCategory.entries, (byte) 0);
                    while (categoryIterator.hasNext()) {
                        final LayerCategory category = (LayerCategory) categoryIterator.next();
                        Iterable categoryLayers = sourceLayers.get(category.sourceLayer);
                        if (categoryLayers == null) {
                            categoryLayers = EmptyList.INSTANCE;
                        }
                        final ArrayList<String> ids;
                        if (category == LayerCategory.BUILDINGS_3D) {
                            final ArrayList<FillExtrusionLayer> extrusionLayers = new ArrayList<>();
                            for (final Object element : categoryLayers) {
                                if (element instanceof FillExtrusionLayer) {
                                    extrusionLayers.add((FillExtrusionLayer) element);
                                }
                            }
                            ids = new ArrayList<>(CollectionSizes.capacityFor(extrusionLayers, 10));
                            for (final FillExtrusionLayer extrusionLayer : extrusionLayers) {
                                ids.add(extrusionLayer.getId());
                            }
                        }
                        else {
                            ids = new ArrayList<>(CollectionSizes.capacityFor(categoryLayers, 10));
                            for (final Layer layer : (Iterable<Layer>) categoryLayers) {
                                ids.add(layer.getId());
                            }
                        }
                        categoryIds.put(category, ids);
                    }
                    // Unlike BUILDINGS_3D, the orgs, stops and building id lists keep layers of
                    // every type.
                    Iterable orgList = sourceLayers.get("orgs");
                    if (orgList == null) {
                        orgList = EmptyList.INSTANCE;
                    }
                    final ArrayList<String> orgLayerIds = new ArrayList<>(CollectionSizes.capacityFor(orgList, 10));
                    for (final Layer layer : (Iterable<Layer>) orgList) {
                        orgLayerIds.add(layer.getId());
                    }
                    storage.orgLayerIds = orgLayerIds;
                    Iterable stopList = sourceLayers.get("stops");
                    if (stopList == null) {
                        stopList = EmptyList.INSTANCE;
                    }
                    final ArrayList<String> stopLayerIds = new ArrayList<>(CollectionSizes.capacityFor(stopList, 10));
                    for (final Layer layer : (Iterable<Layer>) stopList) {
                        stopLayerIds.add(layer.getId());
                    }
                    storage.stopLayerIds = stopLayerIds;
                    Iterable buildingList = sourceLayers.get("building");
                    if (buildingList == null) {
                        buildingList = EmptyList.INSTANCE;
                    }
                    final ArrayList<String> buildingLayerIds = new ArrayList<>(CollectionSizes.capacityFor(buildingList, 10));
                    for (final Layer layer : (Iterable<Layer>) buildingList) {
                        buildingLayerIds.add(layer.getId());
                    }
                    storage.buildingLayerIds = buildingLayerIds;
                    // Shared boxed zero used by the traffic color match and the extrusion base
                    // fallback.
                    final Integer zero = 0;
                    // First symbol layer of the base style, used as the insertion anchor
                    final Iterator<Layer> it = style.getLayers().iterator();
                    Layer anchor2;
                    while (true) {
                        if (!it.hasNext()) {
                            anchor2 = null;
                            break;
                        }
                        anchor2 = it.next();
                        if (!(anchor2 instanceof SymbolLayer)) {
                            continue;
                        }
                        final String candidateId = ((SymbolLayer) anchor2).getId();
                        if (!StringMatch.startsWith(candidateId, "tk-", false)) {
                            break;
                        }
                    }
                    // Same anchor search as the car branch; when it is null, fallback layers are
                    // appended on top of the style.
                    final String anchor2Id = (anchor2 != null) ? anchor2.getId() : null;
                    // All fallback steps share one try, so a failure in any of them logs its
                    // message and skips every step after it.
                    try {
                        final LayerCategory traffic = LayerCategory.TRAFFIC;
                        final Collection trafficIds = (Collection) categoryIds.get(traffic);
                        // A traffic source and layer are added only when the base style offered no
                        // layer for TRAFFIC.
                        if (trafficIds == null || trafficIds.isEmpty()) {
                            final String[] tiles = new String[1];
                            // The base URL goes through trimEnd with '/' before the fixed traffic
                            // path. The renderer fills the {z}/{x}/{y} placeholders per tile.
                            tiles[0] = StringTrim.trimEnd((String) storage.apiBaseUrl.get(), '/') + "/v1/tiles/traffic/{z}/{x}/{y}.mvt";
                            final TileSet tileSet = new TileSet("2.2.0", tiles);
                            // Tiles are requested only for zooms 10 to 16; at higher zooms the
                            // vector source reuses zoom-16 tiles.
                            tileSet.minZoom = 10.0f;
                            tileSet.maxZoom = 16.0f;
                            style.addSource(new VectorSource("tk-traffic-src", tileSet));
                            // Color matches the numeric level property: 0, 1 and 2 each have a
                            // color, and any other value takes the default color. Width rises
                            // linearly from 1.5 at zoom 10 to 6 at zoom 18, about 3.75 at zoom 14.
                            // The layer starts hidden with visibility none.
                            final LineLayer trafficLayer = new LineLayer("tk-traffic", "tk-traffic-src")
                                    .withSourceLayer("traffic")
                                    .withProperties(PropertyFactory.lineColor(Expression.match(Expression.toNumber(Expression.get("level")),
                                            Expression.color(-7661030),
                                            Expression.stop(zero, Expression.color(-13715342)),
                                            Expression.stop(Integer.valueOf(1), Expression.color(-675072)),
                                            Expression.stop(Integer.valueOf(2), Expression.color(-1754827)))),
                                            PropertyFactory.lineWidth(Expression.interpolate(Expression.linear(),
                                                    Expression.zoom(),
                                                    Expression.stop(Integer.valueOf(10), Float.valueOf(1.5f)),
                                                    Expression.stop(Integer.valueOf(18), Float.valueOf(6.0f)))),
                                            PropertyFactory.lineCap("round"), PropertyFactory.visibility("none"));
                            // Inserting beneath the first base symbol layer keeps base labels
                            // drawn above traffic.
                            if (anchor2Id != null) {
                                style.addLayerBelow(trafficLayer, anchor2Id);
                            } else {
                                style.addLayer(trafficLayer);
                            }
                            // TRAFFIC now resolves to the added layer instead of an empty list.
                            categoryIds.put(traffic, ListFactory.listOf("tk-traffic"));
                        }
                        // Fallback stop, camera and event layers reuse the source of the first
                        // orgs layer. They are skipped when there is no orgs layer or the style no
                        // longer has it.
                        final String firstOrgId = (String) ListUtils.firstOrNull(storage.orgLayerIds);
                        Layer orgLayer;
                        final String orgSourceId;
                        if (firstOrgId != null && (orgLayer = style.getLayer(firstOrgId)) != null) {
                            orgSourceId = ItemStorage.sourceIdOf(orgLayer);
                        } else {
                            orgSourceId = null;
                        }
                        if (orgSourceId != null) {
                            ItemStorage.addFallbackLayer(storage, style, orgSourceId, LayerCategory.STOPS, -15374912, 14.0f);
                            ItemStorage.addFallbackLayer(storage, style, orgSourceId, LayerCategory.CAMERAS, -12232092, 12.0f);
                            ItemStorage.addFallbackLayer(storage, style, orgSourceId, LayerCategory.EVENTS, -1754827, 11.0f);
                        }
                        final LayerCategory buildings = LayerCategory.BUILDINGS_3D;
                        final Collection buildingIds = (Collection) categoryIds.get(buildings);
                        // A 3D layer is added only when no fill-extrusion layer was found. It
                        // reuses the source of the first building layer.
                        if (buildingIds == null || buildingIds.isEmpty()) {
                            final String firstBuildingId = (String) ListUtils.firstOrNull(storage.buildingLayerIds);
                            Layer buildingLayer;
                            final String buildingSourceId;
                            if (firstBuildingId != null && (buildingLayer = style.getLayer(firstBuildingId)) != null) {
                                buildingSourceId = ItemStorage.sourceIdOf(buildingLayer);
                            } else {
                                buildingSourceId = null;
                            }
                            if (buildingSourceId != null) {
                                // The extrusion color depends on darkTheme. Height and base read
                                // render_height and render_min_height as numbers, with coalesce
                                // supplying 6 and 0 as fallbacks. Opacity is fixed at 0.8.
                                final Layer extrusionLayer = new FillExtrusionLayer("tk-3d", buildingSourceId).withSourceLayer("building")
                                        .withProperties(PropertyFactory.fillExtrusionColor(storage.darkTheme ? -13617860
                                                : -1645862),
                                                PropertyFactory.fillExtrusionHeight(Expression.coalesce(Expression.toNumber(Expression.get("render_height")),
                                                        Expression.literal(Integer.valueOf(6)))),
                                                PropertyFactory.fillExtrusionBase(Expression.coalesce(Expression.toNumber(Expression.get("render_min_height")),
                                                        Expression.literal(zero))),
                                                PropertyFactory.fillExtrusionOpacity(Float.valueOf(0.8f)));
                                // Buildings extrude only from zoom 15 upward.
                                extrusionLayer.setMinZoom(15.0f);
                                if (anchor2Id != null) {
                                    style.addLayerBelow(extrusionLayer, anchor2Id);
                                } else {
                                    style.addLayer(extrusionLayer);
                                }
                                categoryIds.put(buildings, ListFactory.listOf("tk-3d"));
                            }
                        }
                    }
                    catch (final Exception e) {
                        Logging.info("Cannot add fallback layers: ", e.getMessage(), "MapController");
                    }
                    // Images are re-added to each new style. Each custom image goes in its own
                    // try, so one image the style rejects does not stop the rest.
                    AppUtils2.addMapImages(appContext, style);
                    for (final Map.Entry entry : (Set<Map.Entry>) storage.customImages.entrySet()) {
                        final String key = (String) entry.getKey();
                        final Bitmap value = (Bitmap) entry.getValue();
                        try {
                            style.addImage(key, value);
                        } catch (final Throwable ignored) {
                            // images the style rejects are skipped
                        }
                    }
                    // The queued ids are copied, then the shared collection is cleared, so the
                    // removal loop runs over a snapshot while the queue already starts empty.
                    final Iterable sweep = ListUtils.toList(layersToSweep);
                    layersToSweep.clear();
                    for (final String id : (Iterable<String>) sweep) {
                        ItemStorage.removeLayer(style, id);
                    }
                    final MapEnv mapEnv = storage.buildEnv(style);
                    // Iterating a CopyOnWriteArrayList walks a snapshot, so overlays added
                    // meanwhile don't break the loop.
                    for (final MapOverlay2 overlay : (CopyOnWriteArrayList<MapOverlay2>) storage.overlays) {
                        overlay.attach(style, mapEnv);
                    }
                    storage.applyTrackingMode(storage.themeState.getCurrent());
                    storage.routeCache.clear();
                    storage.addCustomLayers(style);
                    final MutableOrgDetailsFlow trackingModeState = storage.trackingModeState;
                    final MapLibreMap mapLibreMap = storage.map;
                    if (mapLibreMap != null) {
                        final LocationComponent locationComponent = mapLibreMap.getLocationComponent();
                        try {
                            // The component is activated only once per map, so options and
                            // listeners are not added again on later style loads. With the default
                            // location engine off, the component produces no fixes of its own.
                            // Render mode 4 is the library's COMPASS mode, with bearing taken from
                            // storage.compassEngine.
                            if (!locationComponent.isLocationComponentActivated()) {
                                final LocationComponentOptions options = LocationComponentOptions.builder(appContext).foregroundDrawable(2131230846).foregroundStaleTintColor(-6381922).backgroundTintColor(-1).bearingDrawable(2131230847).gpsDrawable(2131230848).accuracyColor(-15425446).accuracyAlpha(0.12f).trackingGesturesManagement(true).build();
                                final LocationComponentActivationOptions activationOptions = LocationComponentActivationOptions.builder(appContext, style).locationComponentOptions(options).useDefaultLocationEngine(false).build();
                                locationComponent.activateLocationComponent(activationOptions);
                                locationComponent.setCompassEngine(storage.compassEngine);
                                locationComponent.setRenderMode(4);
                                locationComponent.addOnCameraTrackingChangedListener(new CameraTrackingListener(storage));
                            }
                            // Replays the best known location: lastLocation, else
                            // fallbackLocation, else the permission helper's last state. Nothing
                            // is replayed when all three are null.
                            Location location = storage.lastLocation;
                            if (location == null) {
                                location = storage.fallbackLocation;
                                if (location == null) {
                                    location = (Location) storage.locationPermissions.location.lastLocationState.getValue();
                                }
                            }
                            if (location != null) {
                                storage.onLocation(location);
                            }
                            // Tracking is re-applied only when the component is enabled and the
                            // tracking mode is not NONE.
                            if (locationComponent.isLocationComponentEnabled() && trackingModeState.getValue() != TrackingMode.NONE) {
                                storage.applyTracking(locationComponent, (TrackingMode) trackingModeState.getValue(), false);
                            }
                        }
                        catch (final Exception e2) {
                            // A location failure is logged and does not stop the readiness steps
                            // that follow.
                            Logging.info("Location component activation failed: ", e2.getMessage(), "MapController");
                        }
                    }
                    // Readiness comes last: the owner is notified, a camera state is published
                    // after layout, and readyState becomes true only once layers, images and
                    // location are set up.
                    storage.onStyleReady(style);
                    final View mapView = storage.mapView;
                    if (mapView != null) {
                        // After layout, the camera at start is published as the idle listener (CameraIdleHandler) does.
                        mapView.post(() -> storage.storeCamera(storage.cameraState(true)));
                    }
                    final MutableOrgDetailsFlow readyState = storage.readyState;
                    readyState.updateState(null, Boolean.TRUE);
                    final Action2 pendingAction = storage.pendingAction;
                    if (pendingAction != null) {
                        // pendingAction is cleared before it is invoked, so an action that
                        // schedules a new pending action keeps it and the old action runs only
                        // once.
                        storage.pendingAction = null;
                        pendingAction.invoke();
                    }
                    return;
                }
                return;
            }
        }
    }
}
