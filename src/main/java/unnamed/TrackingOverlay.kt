/*
 * Drives the car screen's MapLibre map. It loads a style chosen by theme, language and POI
 * version, keeps four overlay layers (routes, road events, places and the position marker) in step
 * with shared state, and moves the camera according to `followMode`. Positions arrive through
 * `updateLocation`. Small moves are animated by a `ValueAnimator`, and large ones are applied at
 * once through `updatePuck` and `applyCamera`. Most update methods return early while `style` is
 * null, and `shownRoutes`/`lastPuckItems` skip redraws until `updateStyle` or `detachMap` resets
 * them. Road events load in `scope` through `onCameraChanged`, one refresh at a time.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.os.SystemClock
import android.view.animation.LinearInterpolator
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.math.min
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.camera.CameraUpdate
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.Style
import org.maplibre.android.style.layers.CircleLayer
import org.maplibre.android.style.layers.FillExtrusionLayer
import org.maplibre.android.style.layers.FillLayer
import org.maplibre.android.style.layers.Layer
import org.maplibre.android.style.layers.LineLayer
import org.maplibre.android.style.layers.PropertyFactory
import org.maplibre.android.style.layers.SymbolLayer
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.Point
import kotlin.Pair
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Наложение на автомобильную карту: маршруты, точки, текущая позиция, дорожные события, камеры. */
class CarMapController(
    @JvmField val container: AppContainer,
    val controller: MapController3,
) {
    /**
     * The car map's style builder, with the tile base URL the phone map's styles take.
     */
    @JvmField val fonts = FontOwner(container.app, container.getMapImages().apiBaseUrl)
    /**
     * Scales the 32-unit margin in `fitBounds` into pixels; at 2.0 the margin is 64 px.
     */
    @JvmField var density = 1.0f

    val routeLayer = RouteLayerController()
    val eventsLayer = RoadEventsLayer()
    @JvmField val refresher = MapRefresher(container)
    /**
     * Filled by `updatePlaces` with one point per entry of `places`, each carrying a "label"
     * property.
     */
    private val placesLayer = FeatureLayerProvider("car-places", false, ComposeLambda2(11.toByte()))
    /**
     * Holds either no feature or exactly one point with "icon" and "rotation" properties, written
     * by `updatePuck`.
     */
    private val puckLayer = FeatureLayerProvider("car-puck", false, ComposeLambda2(12.toByte()))
    /**
     * Every layer here has `attachedStyle` cleared when a new style starts loading and when the
     * map detaches.
     */
    @JvmField internal val layers: List<MapOverlay2> = listOf(routeLayer, eventsLayer, placesLayer, puckLayer)

    /**
     * `map`, `context` and `style` are all null after `detachMap`. `updateStyle` also clears
     * `style` before each load, so methods that check it do nothing until it is set again.
     */
    @JvmField var map: MapLibreMap? = null
    @JvmField var context: Context? = null
    @JvmField var style: Style? = null
    /**
     * Composite of day flag, language code, POI version and `nightMode`. An equal key skips the
     * reload unless forced, and null forces the next load.
     */
    private var styleKey: String? = null
    /** The theme of the last style requested, and whether a failed load already fell back to the built-in style. */
    @JvmField var darkTheme = false
    /**
     * Passed as the last argument to `buildMapStyle` on every style build.
     */
    @JvmField var fallbackStyleLoaded = false
    /** Номер "поколения" загружаемого стиля — защита от гонок при быстрой смене стиля. */
    @JvmField internal var styleGeneration = 0
    /**
     * Set when `fitBounds` runs without a map or style, and cleared once a fit actually runs.
     */
    @JvmField internal var pendingBounds: BoundingBox2? = null
    /**
     * `setPadding` refits this in FREE mode. `clearPlaces`/`clearRouteOverride` forget it only
     * when the other overlay is gone too, and a manual FREE zoom forgets it.
     */
    @JvmField internal var lastBounds: BoundingBox2? = null
    /** Последняя позиция камеры перед отключением карты. */
    var lastCamera: CameraPosition? = null
    /**
     * The position the marker is drawn at. `updateLocation` sets it directly only for jumps.
     */
    @JvmField var target: GeoPoint? = null
    /**
     * Heading in degrees. It gives the marker rotation and the NAVIGATION camera bearing.
     */
    @JvmField var bearing = 0.0
    @JvmField var showArrow = false
    /**
     * The newest accepted fix and its heading, which are the end point of a running animation.
     * Compared against incoming fixes to drop near-duplicates.
     */
    @JvmField var lastTarget: GeoPoint? = null
    @JvmField var lastTargetBearing = 0.0
    /**
     * `elapsedRealtime` of the last fix. The gap to the next fix sets the animation length.
     */
    @JvmField var lastAnimMillis = 0L
    /**
     * At most one animation runs; it is cancelled before a new one starts and on detach.
     */
    @JvmField var animator: ValueAnimator? = null
    /** Показывать камеры и оповещения о них независимо от настроек пользователя. */
    @JvmField var tracking: Boolean = false
    /** Маршруты, показываемые вместо [routeState]; сбрасываются в [clearRouteOverride]. */
    var overrideRoutes: ArrayList<Any?>? = null
    /**
     * Used only while `overrideRoutes` is set; otherwise `routeState.selectedIndex` applies.
     */
    var selectedIndex = 0
    /**
     * Compared by identity, so a new list object rebuilds the routes even with equal contents.
     * Null forces a rebuild.
     */
    private var shownRoutes: List<Any?>? = null
    /**
     * True only for the duration of the instant `moveCamera` in `applyCamera`; `finally` resets it
     * even if the move throws.
     */
    var programmaticMove = false
    /** Отдельно показываемые точки с подписями. */
    var places: List<Pair<String, LatLng2>> = emptyList()
    /**
     * Key of the drawn marker: `HIDDEN_PUCK` or [lat, lon, icon, rotation×10 rounded]. Null forces
     * a redraw.
     */
    private var lastPuckItems: List<Any?>? = null
    var pendingTask: Any? = null // only ever cleared (ItemStorage holds the same field as Object)

    var isDay: Boolean = false
    /**
     * Part of the style key. Under `ThemeMode.SYSTEM` it also decides day versus night.
     */
    @JvmField var nightMode: Boolean = false
    /**
     * Positive values replace `map.width`/`map.height` in the padding and fit calculations; 0 or
     * less means use the map's own size.
     */
    var overrideWidth = 0
    var overrideHeight = 0
    @JvmField var followMode: MapFollowMode = MapFollowMode.FOLLOW
    /** Зум следования / режима по курсу; сохраняется между включениями режима. */
    @JvmField var zoomFollow = 16.0
    /**
     * Clamped to 12–19 by `zoomBy`, while `zoomFollow` allows 5–19.
     */
    @JvmField var zoomHeading = 17.0
    /**
     * Told about a mode change only when `setFollowMode` actually changes the mode.
     */
    var listener: MultiActionFunction? = null
    /**
     * Rectangle of the unobscured area in map pixels, stored as a copy in `setPadding`.
     */
    private var padding: Rect? = null

    /**
     * The source of routes and the progress pin whenever no override is set.
     */
    @JvmField var routeState = RouteDisplayState()
    /** The road-event refresh running in [scope] (TrackingTask kind 6); one at a time. */
    @JvmField var refreshJob: kotlinx.coroutines.Job? = null
    /** The scope the map's collectors run in; made when a map attaches, cancelled when it detaches. */
    @JvmField var scope: TaskScope? = null

    /**
     * Skips the reload when the settings key is unchanged and `force` is false. Otherwise it
     * clears every cache tied to the old style and starts an asynchronous load.
     */
    fun updateStyle(force: Boolean) {
        val map = map ?: return
        val settings = container.settings.current()
        val day = when (settings.theme) {
            ThemeMode.SYSTEM -> !nightMode
            ThemeMode.LIGHT -> true
            ThemeMode.DARK -> false
        }
        // `nightMode` is in the key even under LIGHT or DARK, so toggling it reloads the style in
        // every theme.
        val key = "$day|${settings.language.code}|${settings.poiVersion}|$nightMode"
        if (!force && key == styleKey) return
        styleKey = key
        // Dropping the attachments and caches makes the next updates redraw everything on the new
        // style rather than skip as unchanged.
        layers.forEach { it.attachedStyle = null }
        shownRoutes = null
        lastPuckItems = null
        style = null
        darkTheme = !day
        val baseJson = fonts.buildMapStyle(!day, settings.language, settings.poiVersion, fallbackStyleLoaded)
        // If rewriting throws, the unrewritten JSON is loaded instead.
        val json = runCatching { MapStyleRewriter.rewrite(baseJson) }.getOrDefault(baseJson)
        // Each load gets a larger number than any earlier one. The handler for an older load
        // therefore holds a value below `styleGeneration`.
        val generation = ++styleGeneration
        // The style load is StyleLoadHandler kind 0's: the car's puck and place images, the overlays and the camera.
        map.setStyle(Style.Builder().fromJson(json), StyleLoadHandler(this, map, generation, 0))
    }

    /**
     * Sets visibility on base-style layers by their vector source layer, then redraws the road
     * events.
     */
    fun updateOverlay() {
        val style = style ?: return
        val settings = container.settings.current()
        for (layer in style.layers) {
            val id = layer.id
            // The controller's own layers are left alone.
            if (id.startsWith("car-") || id.startsWith("tk-")) continue
            val src = sourceLayerOf(layer) ?: continue
            // Layers with any other source layer keep the visibility the style gave them.
            val show = when (src) {
                // События базового стиля скрыты: их рисует собственный слой событий.
                "events" -> false
                "cameras" -> tracking || settings.showCameras
                "traffic" -> settings.showTraffic
                else -> continue
            }
            // A failure on one layer is swallowed so the remaining layers still get updated.
            try {
                layer.setProperties(PropertyFactory.visibility(if (show) "visible" else "none"))
            } catch (_: Throwable) {
            }
        }
        renderEvents()
    }

    /**
     * Rebuilds the routes only when the list object changed; otherwise it just moves the
     * selection.
     */
    fun updateRoutes() {
        if (style == null) return
        val override = overrideRoutes
        val routes = override ?: routeState.routes
        if (routes !== shownRoutes) {
            shownRoutes = routes
            routeLayer.setRoutes(routes, if (override != null) selectedIndex else routeState.selectedIndex)
        } else {
            routeLayer.selectRoute(if (override != null) selectedIndex else routeState.selectedIndex)
        }
        // The progress pin follows `routeState` only; while an override shows, the pin is not
        // touched.
        if (override == null) routeLayer.setPinPosition(routeState.progressIndex, routeState.progressPoint)
    }

    /**
     * The saved bounds are kept while a route override is still shown, so FREE-mode refits keep
     * framing it.
     */
    fun clearPlaces() {
        if (places.isEmpty()) return
        places = emptyList()
        if (overrideRoutes == null) {
            pendingBounds = null
            lastBounds = null
        }
        updatePlaces()
    }

    /**
     * Mirrors `clearPlaces`: bounds survive while places remain.
     */
    fun clearRouteOverride() {
        if (overrideRoutes == null) return
        overrideRoutes = null
        if (places.isEmpty()) {
            pendingBounds = null
            lastBounds = null
        }
        updateRoutes()
    }

    fun detachMap() {
        // The camera is saved before `map` is cleared, since it can only be read from the map.
        map?.cameraPosition?.let { lastCamera = it }
        animator?.cancel()
        animator = null
        refreshJob?.cancel(null)
        refreshJob = null
        // Cancelling the scope stops the map's collectors. The refresh job was already cancelled
        // on its own above.
        scope?.cancel()
        scope = null
        pendingTask = null
        layers.forEach { it.attachedStyle = null }
        shownRoutes = null
        lastPuckItems = null
        map = null
        context = null
        style = null
        // A null key makes the next `updateStyle` load even without `force`.
        styleKey = null
    }

    /** Показывает [bounds] целиком; без карты или стиля откладывает до загрузки стиля. */
    fun fitBounds(bounds: BoundingBox2) {
        // Recorded before the availability check, so even a deferred call can later be refit by
        // `setPadding`.
        lastBounds = bounds
        lastCamera = null
        val map = map
        if (map == null || style == null) {
            pendingBounds = bounds
            return
        }
        pendingBounds = null
        // For example, density 2.0 gives a 64 px margin on each side, added to the camera padding.
        val margin = (32.0f * density).toInt()
        val basePadding = cameraPadding(false)
        // If `LatLngBounds.from` throws for the given bounds, the call ends with no camera change.
        val latLngBounds = runCatching {
            LatLngBounds.from(bounds.north, bounds.east, bounds.south, bounds.west)
        }.getOrNull() ?: return
        // A box under 1e-5° on both axes cannot be fitted, so the camera eases to zoom 16 centred
        // on its north-east corner.
        if (bounds.east - bounds.west < 1e-05 && bounds.north - bounds.south < 1e-05) {
            map.easeCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(LatLng(bounds.north, bounds.east)).zoom(16.0).bearing(0.0).tilt(0.0)
                        .padding(basePadding)
                        .build(),
                ),
                600,
            )
            return
        }
        val fitted = runCatching {
            var width = overrideWidth
            if (width <= 0) width = map.width.toInt()
            var height = overrideHeight
            if (height <= 0) height = map.height.toInt()
            var left = basePadding[0].toInt() + margin
            var top = basePadding[1].toInt() + margin
            var right = basePadding[2].toInt() + margin
            var bottom = basePadding[3].toInt() + margin
            // Поля сжимаются, чтобы под содержимое оставалось не меньше 64 px.
            if (width > 64) {
                val sum = left + right
                val limit = width - 64
                if (sum > limit) {
                    val scale = limit.toFloat() / sum.coerceAtLeast(1)
                    left = (left * scale).toInt()
                    right = (right * scale).toInt()
                }
            }
            if (height > 64) {
                val sum = top + bottom
                val limit = height - 64
                if (sum > limit) {
                    val scale = limit.toFloat() / sum.coerceAtLeast(1)
                    top = (top * scale).toInt()
                    bottom = (bottom * scale).toInt()
                }
            }
            // The padding order is left, top, right, bottom.
            map.getCameraForLatLngBounds(latLngBounds, intArrayOf(left, top, right, bottom))
        }.getOrNull() ?: return
        // Zoom is capped at 17, and the camera is set north-up and flat with zero padding.
        map.easeCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder(fitted)
                    .zoom(min(fitted.zoom, 17.0)).bearing(0.0).tilt(0.0).padding(0.0, 0.0, 0.0, 0.0)
                    .build(),
            ),
            600,
        )
    }

    /** Переносит камеру к текущей позиции; при [instant] без анимации. */
    fun applyCamera(instant: Boolean) {
        val map = map ?: return
        // Without a known position it keeps the camera's current target. If neither exists,
        // nothing happens.
        val point = target?.let { LatLng(it.latitude, it.longitude) } ?: map.cameraPosition.target ?: return
        val camera = when (followMode) {
            MapFollowMode.FOLLOW -> CameraPosition.Builder()
                .target(point).zoom(zoomFollow).bearing(0.0).tilt(0.0)
                .padding(cameraPadding(false))
                .build()
            // The tilted padding moves the focus point 40% lower.
            MapFollowMode.NAVIGATION -> CameraPosition.Builder()
                .target(point).zoom(zoomHeading).bearing(bearing).tilt(45.0)
                .padding(cameraPadding(true))
                .build()
            // In FREE mode the camera is left alone, and the marker is not refreshed either.
            MapFollowMode.FREE -> return
        }
        val update: CameraUpdate = CameraUpdateFactory.newCameraPosition(camera)
        if (instant) {
            // The flag lets camera listeners tell this move apart from a user gesture.
            programmaticMove = true
            try { map.moveCamera(update) } finally { programmaticMove = false }
        } else {
            map.easeCamera(update, 600)
        }
        updatePuck() // поворот маркера зависит от направления камеры
    }

    /** Текущая позиция: последнее принятое значение или последнее известное от службы геолокации. */
    fun currentTarget(): GeoPoint? {
        val location = container.locationService
        // A mock location source bypasses the permission check; otherwise a missing or disabled
        // permission hides the position.
        if (!location.isMock &&
            (container.locationState.tracker.status.value == PermissionState.NO_PERMISSION ||
                container.locationState.tracker.status.value == PermissionState.DISABLED)
        ) {
            return null
        }
        return target ?: location.lastKnown()
    }

    /** The current position in the form the car screens read it. */
    fun getCurrentPosition(): LatLng2? = currentTarget()?.let { LatLng2(it.lat, it.lon) }

    /** A camera move shows another area: its road events load, unless a load is still running. */
    fun onCameraChanged() {
        val scope = scope ?: return
        // While a refresh is active, camera changes are dropped rather than queued; the next
        // change after it ends starts a new one.
        if (refreshJob?.isActive == true) return
        refreshJob = CoroutineLauncher.launch(scope, null, null, TrackingTask(this, null, 6), 3)
    }

    /** Загружает дорожные события для видимой области и перерисовывает их при изменении. */
    suspend fun refreshRoadEvents() {
        // `CancellationException` is rethrown so that cancelling the job (for example in
        // `detachMap`) still ends the coroutine. Other errors are logged and treated as unchanged.
        val changed: Boolean = try {
            refresher.refreshIfMoved(visibleBounds(), container.locationService.isMock, container.connectivity.isOnline())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogUtils.log("Car road events: ", e.message, "CarMap")
            false
        }
        if (changed) renderEvents()
    }

    /** Принимает новую позицию; небольшие перемещения анимируются, большие применяются сразу. */
    fun updateLocation(point: GeoPoint, course: Double?, arrow: Boolean) {
        val now = SystemClock.elapsedRealtime()
        val previous = target
        val arrowChanged = showArrow != arrow
        showArrow = arrow
        // Without a course, the previous heading carries over.
        val heading = course ?: lastTargetBearing
        val last = lastTarget
        // Позиция и курс почти не изменились — только отмечаем время.
        if (last != null && GeoMath.distance(last, point) < 0.05 &&
            abs(GeoMath.bearingDelta(lastTargetBearing, heading)) < 0.5 &&
            !arrowChanged && previous != null && map != null
        ) {
            lastAnimMillis = now
            return
        }
        // Moves up to 500 units are animated; a NaN distance also counts as small here.
        if (previous != null && map != null && !(GeoMath.distance(previous, point) > 500.0)) {
            // The animation starts from the currently shown bearing and position, not from the
            // last fix.
            val fromBearing = bearing
            lastTarget = point
            lastTargetBearing = heading
            // Fixes 1 s apart animate over 1000 ms; 100 ms apart gives 250 ms, and 5 s gives 1200
            // ms.
            val duration = (now - lastAnimMillis).coerceIn(250L, 1200L)
            lastAnimMillis = now
            animator?.cancel()
            val next = ValueAnimator.ofFloat(0.0f, 1.0f)
            next.duration = duration
            next.interpolator = LinearInterpolator()
            next.addUpdateListener(MarkerAnimationListener(this, LatLng2(previous.lat, previous.lon), LatLng2(point.lat, point.lon), fromBearing, heading))
            next.start()
            animator = next
            return
        }
        // First fix, no map, or a jump: the position is applied at once and the camera moves
        // without animation.
        animator?.cancel()
        target = point
        bearing = heading
        lastTarget = point
        lastTargetBearing = heading
        lastAnimMillis = now
        updatePuck()
        applyCamera(true)
    }

    /** Поля камеры (слева, сверху, справа, снизу); при [tilted] точка опускается на 40% высоты. */
    fun cameraPadding(tilted: Boolean): DoubleArray {
        val rect = padding
        var width = overrideWidth
        if (width <= 0) {
            width = map?.width?.toInt() ?: 0
        }
        var height = overrideHeight
        if (height <= 0) {
            height = map?.height?.toInt() ?: 0
        }
        // `rect` is the visible area, so right and bottom are measured from the far edges.
        // Example: width 800 with rect.right 600 gives right padding 200.
        if (rect != null && width != 0 && height != 0) {
            val left = rect.left.toDouble()
            val right = (width - rect.right).coerceAtLeast(0).toDouble()
            val bottom = (height - rect.bottom).coerceAtLeast(0).toDouble()
            // Tilted example: rect top 50 and height 400 give 50 + 160 = 210.
            val top = rect.top + (if (tilted) rect.height() * 0.4 else 0.0)
            return doubleArrayOf(left, top, right, bottom)
        }
        // Without a rectangle or size, only the tilted top offset remains; with height 0 every
        // side is 0.
        return doubleArrayOf(0.0, if (tilted) height * 0.4 else 0.0, 0.0, 0.0)
    }

    fun updatePlaces() {
        // All place features are rebuilt on every call. `Point.fromLngLat` takes longitude first.
        val features = places.map { (label, point) ->
            Feature.fromGeometry(Point.fromLngLat(point.longitude, point.latitude)).apply {
                addStringProperty("label", label)
            }
        }
        placesLayer.data = FeatureCollection.fromFeatures(features)
        placesLayer.refresh()
    }

    /** Обновляет маркер позиции, если изменились координаты, значок или поворот. */
    fun updatePuck() {
        if (style == null) return
        val point = target
        if (point == null) {
            // The empty collection is written only once per hide.
            if (lastPuckItems != HIDDEN_PUCK) {
                lastPuckItems = HIDDEN_PUCK
                puckLayer.data = FeatureCollection.fromFeatures(emptyList<Feature>())
                puckLayer.refresh()
            }
            return
        }
        // Rotation is relative to the camera's bearing. Example: heading 10° under camera 350°
        // gives (−340 % 360 + 360) % 360 = 20°.
        val cameraBearing = map?.cameraPosition?.bearing ?: 0.0
        val arrow = showArrow
        val icon = if (arrow) "car-puck-arrow" else "car-puck-dot"
        var rotation = 0.0
        if (arrow) {
            val delta = bearing - cameraBearing
            // A NaN or infinite difference fails this check and leaves the rotation at 0.
            if (abs(delta) <= Double.MAX_VALUE) {
                rotation = (delta % 360.0 + 360.0) % 360.0
            }
        }
        // Rotation is keyed at tenths of a degree, so 20.04° and 20.02° both map to 200 and do not
        // rewrite the source.
        val items: List<Any?> = listOf(point.latitude, point.longitude, icon, Math.round(10.0 * rotation))
        if (items != lastPuckItems) {
            lastPuckItems = items
            val feature = Feature.fromGeometry(Point.fromLngLat(point.longitude, point.latitude))
            feature.addStringProperty("icon", icon)
            feature.addNumberProperty("rotation", rotation)
            puckLayer.data = FeatureCollection.fromFeature(feature)
            puckLayer.refresh()
        }
    }

    /** While navigating, cameras and their alerts show whatever the settings say; a change redraws the overlay. */
    fun setTracking(on: Boolean) {
        if (tracking == on) return
        tracking = on
        updateOverlay()
    }

    fun setFollowMode(mode: MapFollowMode) {
        if (this.followMode == mode) return
        this.followMode = mode
        listener?.onModeChanged(mode)
    }

    /** Область карты, не закрытая интерфейсом; в свободном режиме заново вписывает последние границы. */
    fun setPadding(rect: Rect) {
        // Stored as a copy, so later changes to the caller's `Rect` do not leak in.
        padding = Rect(rect)
        val bounds = pendingBounds ?: lastBounds
        // In FOLLOW or NAVIGATION the camera eases to the new padding. In FREE without bounds,
        // `applyCamera` returns without moving.
        if (followMode == MapFollowMode.FREE && bounds != null) {
            fitBounds(bounds)
            return
        }
        applyCamera(false)
    }

    fun renderEvents() {
        val settings = container.settings.current()
        // Tracking forces camera alerts on regardless of the setting.
        val showAlerts = tracking || settings.showCameraAlerts
        val active = container.roadEvents().activeAt(System.currentTimeMillis())
        val now = System.currentTimeMillis()
        eventsLayer.show(now, active, showAlerts)
    }

    fun visibleBounds(): BoundingBox2? {
        val m = map ?: return null
        val b = runCatching { m.projection.visibleRegion.latLngBounds }.getOrNull() ?: return null
        // Rejects infinite or NaN edges.
        if (abs(b.latitudeNorth) <= Double.MAX_VALUE && abs(b.longitudeEast) <= Double.MAX_VALUE) {
            // A region whose north is not above its south (including NaN) gives null. Values go in
            // as west, south, east, north.
            if (!(b.latitudeNorth <= b.latitudeSouth)) {
                return BoundingBox2(b.longitudeWest, b.latitudeSouth, b.longitudeEast, b.latitudeNorth)
            }
        }
        return null
    }

    /** Меняет зум: в режимах следования — сохранённый зум режима, в свободном — саму камеру. */
    fun zoomBy(delta: Double, focal: android.graphics.Point?, animate: Boolean) {
        // NaN or infinite deltas are ignored.
        if (!(abs(delta) <= Double.MAX_VALUE)) return
        when (followMode) {
            MapFollowMode.FOLLOW -> {
                zoomFollow = (zoomFollow + delta).coerceIn(5.0, 19.0)
                // `animate` false becomes an instant move.
                applyCamera(!animate)
            }
            MapFollowMode.NAVIGATION -> {
                zoomHeading = (zoomHeading + delta).coerceIn(12.0, 19.0)
                applyCamera(!animate)
            }
            MapFollowMode.FREE -> {
                // Ручной зум отменяет вписывание сохранённых границ.
                pendingBounds = null
                lastBounds = null
                val map = map ?: return
                // With a focal point, that screen point stays fixed while zooming.
                val update = if (focal != null) {
                    CameraUpdateFactory.zoomBy(delta, focal)
                } else {
                    CameraUpdateFactory.zoomBy(delta)
                }
                if (animate) {
                    map.easeCamera(update, 300)
                } else {
                    map.moveCamera(update)
                }
            }
        }
    }

    companion object {
        /** Ключ состояния скрытого маркера позиции. */
        val HIDDEN_PUCK: List<Any?> = listOf("none")

        /** Исходный слой векторного слоя стиля; null, если его нет или он пустой. */
        fun sourceLayerOf(layer: Layer): String? = when (layer) {
            is SymbolLayer -> layer.sourceLayer
            is LineLayer -> layer.sourceLayer
            is FillLayer -> layer.sourceLayer
            is CircleLayer -> layer.sourceLayer
            is FillExtrusionLayer -> layer.sourceLayer
            else -> null
        }?.takeIf { it.isNotEmpty() }
    }
}
