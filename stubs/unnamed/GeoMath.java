package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonEncoder;

/**
 * Grab-bag of library checks under an invented name: Intrinsics.checkNotNull(value, message) and
 * kotlinx.serialization.json's asJsonDecoder/asJsonEncoder (the JSON element serializers work only
 * with the Json format).
 */
public final class GeoMath {
    private GeoMath() {
    }

    public static void requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static JsonDecoder checkDecoder(Decoder decoder) {
        if (decoder instanceof JsonDecoder json) return json;
        throw new IllegalStateException("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " + decoder.getClass());
    }

    public static JsonEncoder checkEncoder(Encoder encoder) {
        if (encoder instanceof JsonEncoder json) return json;
        throw new IllegalStateException("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " + encoder.getClass());
    }

    public static JsonDecoder requireJsonDecoder(Decoder decoder) {
        return checkDecoder(decoder);
    }

    public static JsonEncoder requireJsonEncoder(Encoder encoder) {
        return checkEncoder(encoder);
    }

    // bearing: the initial great-circle bearing from one point to another, in degrees 0..360 (north = 0).
    public static Double bearing(LatLng2 from, LatLng2 to) {
        double phi1 = Math.toRadians(from.latitude);
        double phi2 = Math.toRadians(to.latitude);
        double deltaLambda = Math.toRadians(to.longitude - from.longitude);
        double x = Math.cos(phi2) * Math.sin(deltaLambda);
        double y = Math.cos(phi1) * Math.sin(phi2) - Math.sin(phi1) * Math.cos(phi2) * Math.cos(deltaLambda);
        return (Math.toDegrees(Math.atan2(x, y)) % 360.0 + 360.0) % 360.0;
    }

    // The string tables' byte-size text (the app's own SizeFormatter, under this name in the Turkmen and Russian tables).
    public static String formatBytes(long bytes, String kb, String mb, String gb, boolean decimalComma) {
        return SizeFormatter.format(bytes, kb, mb, gb, decimalComma);
    }

    // r: the great-circle distance in metres between two points (the search view model's 3 km / 500 m checks).
    public static double r(LatLng2 from, LatLng2 to) {
        return Utils.haversineDistance(from.latitude, from.longitude, to.latitude, to.longitude);
    }

    // Math.toRadians under the callers' name (NavigationController's event projection).
    public static double toRadians(double degrees) {
        return Math.toRadians(degrees);
    }

    // distance: the same great-circle distance in metres from plain coordinates (lat1, lon1, lat2, lon2).
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        return Utils.haversineDistance(lat1, lon1, lat2, lon2);
    }

    // The same distance between two points (the car map's small-move check).
    public static double distance(GeoPoint from, GeoPoint to) {
        return r(from, to);
    }

    // bearingDelta: the signed turn in degrees from one bearing to another, the shorter way (-180..180].
    public static double bearingDelta(double from, double to) {
        double delta = ((to - from) % 360.0 + 360.0) % 360.0;
        return delta > 180.0 ? delta - 360.0 : delta;
    }

    // LifecycleOwner.lifecycleScope, as the car session and its screens launch their jobs in it (a TaskScope view).
    public static TaskScope lifecycleScope(androidx.lifecycle.LifecycleOwner owner) {
        return TaskScope.of(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner));
    }

    public static TaskScope scopeOf(androidx.lifecycle.LifecycleOwner owner) {
        return lifecycleScope(owner);
    }

    public static TaskScope scopeFor(androidx.lifecycle.LifecycleOwner owner) {
        return lifecycleScope(owner);
    }

    // distances: the distance in metres along the polyline from its first point to each point (0 first), as
    // MockLocationHelper.interpolate and the car trip updater's start point read them.
    public static double[] distances(java.util.List points) {
        double[] out = new double[points.size()];
        for (int i = 1; i < points.size(); i++) {
            out[i] = out[i - 1] + r((LatLng2) points.get(i - 1), (LatLng2) points.get(i));
        }
        return out;
    }

    // distanceBetween: the same great-circle distance as r (the car trip updater's nearest route point).
    public static double distanceBetween(LatLng2 from, LatLng2 to) {
        return r(from, to);
    }

    // distanceMeters: the same distance under the name the navigation fix handler's reroute check reads.
    public static double distanceMeters(LatLng2 from, LatLng2 to) {
        return r(from, to);
    }

    // The place pin icon the favourites list shows for a saved point of any other kind (material Place).
    public static androidx.compose.ui.graphics.vector.ImageVector E() {
        return androidx.compose.material.icons.filled.PlaceKt.getPlace(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
    // The map-pick banner's icon above "Choose a point" (material Place, a map pin).
    public static androidx.compose.ui.graphics.vector.ImageVector getPickIcon() {
        return androidx.compose.material.icons.filled.PlaceKt.getPlace(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
