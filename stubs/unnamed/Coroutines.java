package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

// Static helpers merged under one name; these members stand for kotlinx.serialization pieces
// that the generated serializers call (each says which).
public final class Coroutines {
    // OfflineItemCoroutine's first step of a pack's removal: the pack's queued work cancelled and its row of the packs
    // table deleted, from the app (OfflineStore.delete has cleared the screen's state and progress).
    public static Object clearPackData(tm.takmyn.TakmynApp app, String packId, kotlin.coroutines.Continuation continuation) {
        androidx.work.WorkManager.getInstance(app).cancelUniqueWork("pack-" + packId);
        return app.getContainer().getDatabase().getPrimaryDao().delete(packId, continuation);
    }

    // The settings screen's light theme and map style rows' icon (Filled.LightMode).
    public static ow1 lightIcon() {
        return new ow1(androidx.compose.material.icons.filled.LightModeKt.getLightMode(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    // throwMissingField: required elements were absent (kotlinx.serialization's PluginExceptionsKt.throwMissingFieldException).
    public static void throwMissingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    // throwMissingFieldException: required elements were absent (kotlinx.serialization's PluginExceptionsKt.throwMissingFieldException).
    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    // throwMissingFields: required elements were absent (kotlinx.serialization's PluginExceptionsKt.throwMissingFieldException).
    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    // N: required elements were absent (kotlinx.serialization's PluginExceptionsKt.throwMissingFieldException).
    public static void N(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    // missingFields: required elements were absent (kotlinx.serialization's PluginExceptionsKt.throwMissingFieldException).
    public static void missingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    // missingField: required elements were absent (kotlinx.serialization's PluginExceptionsKt.throwMissingFieldException).
    public static void missingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    // rememberSaveable under the callers' names (androidx.compose.runtime.saveable); see Equality.
    public static Object rememberSaveable(Object[] inputs, Object init, Object composer, int changed) {
        return Equality.rememberSaveable(inputs, init, composer, changed);
    }

    public static Object rememberSaved(Object[] inputs, Object init, Object composer, int changed) {
        return Equality.rememberSaveable(inputs, init, composer, changed);
    }

    public static Object rememberFlow(Object[] inputs, Object init, Object composer, int changed) {
        return Equality.rememberSaveable(inputs, init, composer, changed);
    }

    // MapLibre GeoJSON: an empty FeatureCollection, what a source starts with before any feature is set.
    public static org.maplibre.geojson.FeatureCollection emptyCollection() {
        return org.maplibre.geojson.FeatureCollection.fromFeatures(new java.util.ArrayList<>());
    }

    public static org.maplibre.geojson.FeatureCollection emptyFeatureCollection() {
        return emptyCollection();
    }

    // MapLibre GeoJSON point of a position (GeoJSON orders longitude first).
    public static org.maplibre.geojson.Point toPoint(LatLng2 position) {
        return org.maplibre.geojson.Point.fromLngLat(position.lon, position.lat);
    }
    // createJson: kotlinx.serialization.json's Json { ... } under the passkey reader's name, wrapped as LazyManager.
    public static LazyManager createJson(kotlin.jvm.functions.Function1 builderAction) {
        return new LazyManager(kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builderAction));
    }

    // lazyOf: kotlinx.serialization.json's Json { ... } (JsonKt.Json(Json.Default, builderAction)) as MapStyleRewriter builds it.
    public static kotlinx.serialization.json.Json lazyOf(ik1 builderAction) {
        return kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, (kotlin.jvm.functions.Function1) builderAction);
    }

    // The overlays' GeoJSON helpers (MapLibre GeoJSON): an empty source, a point feature's position, a colour as "#RRGGBB".
    public static org.maplibre.geojson.FeatureCollection emptyGeoJson() {
        return emptyCollection();
    }

    public static LatLng2 toLatLng(org.maplibre.geojson.Feature feature) {
        org.maplibre.geojson.Geometry geometry = feature.geometry();
        if (!(geometry instanceof org.maplibre.geojson.Point)) {
            return null;
        }
        org.maplibre.geojson.Point point = (org.maplibre.geojson.Point) geometry;
        return new LatLng2(point.latitude(), point.longitude());
    }

    public static GeoPoint latLngOf(org.maplibre.geojson.Feature feature) {
        LatLng2 position = toLatLng(feature);
        return position != null ? new GeoPoint(position.lat, position.lon) : null;
    }

    public static String colorToHex(int color) {
        return String.format("#%06X", color & 0xFFFFFF);
    }

    public static String colorToString(int color) {
        return colorToHex(color);
    }

    // launch: kotlinx.coroutines launch, the same call as CoroutineLauncher.launch.
    public static b14.LaunchedJob launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object start, kotlin.jvm.functions.Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }

    // render: the composable LambdaWrapper kind 1 restarts (built nowhere); its body is lost.
    public static void render(Action2 content, ComposerScope composer, int changed) {
        throw new UnsupportedOperationException("the composable LambdaWrapper kind 1 restarts is lost");
    }
}
