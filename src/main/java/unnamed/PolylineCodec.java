package unnamed;

import java.util.List;

/**
 * Route progress's polyline decoder, under the name RouteProgress calls: LocaleStrings.decodePolyline
 * decodes (its GeoPoints are the LatLng2 points RouteProgress and GeoUtils read).
 */
public final class PolylineCodec {
    private PolylineCodec() {
    }

    public static List<LatLng2> decode(String encoded) {
        return LocaleStrings.decodePolyline(encoded);
    }
}
