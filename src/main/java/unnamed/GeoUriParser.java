/*
 * Splits a geo: URI into its coordinates (before '?', with ;-parameters cut off) and its q= value,
 * then chooses the GeoTarget. A query that itself parses as coordinates wins, with any text in
 * parentheses as its label. Otherwise a query alone becomes a text search, and real coordinates
 * become a location that keeps the query. Coordinates of exactly 0,0 count as absent, so geo:0,0
 * without a usable query gives null.
 */
package unnamed;

import android.net.Uri;

/**
 * Reads the geo: URI of a car NAVIGATE intent: geo:lat,lng[?q=query], geo:0,0?q=lat,lng(label)
 * or geo:0,0?q=address. Returns null for anything else.
 */
public final class GeoUriParser {

    public static GeoTarget parse(String uriString) {
        // The scheme check ignores case, so "GEO:" passes too.
        if (uriString == null || !uriString.regionMatches(true, 0, "geo:", 0, 4)) {
            return null;
        }
        String rest = uriString.substring(4);
        int queryStart = rest.indexOf('?');
        String coordsPart = queryStart < 0 ? rest : rest.substring(0, queryStart);
        // ;crs= and ;u= parameters follow the coordinates
        int paramsStart = coordsPart.indexOf(';');
        if (paramsStart >= 0) {
            coordsPart = coordsPart.substring(0, paramsStart);
        }
        String query = null;
        if (queryStart >= 0) {
            for (String pair : rest.substring(queryStart + 1).split("&")) {
                // Each q= pair overwrites the one before, so only the last counts; '+' becomes %20
                // so it decodes as a space.
                if (pair.startsWith("q=")) {
                    query = Uri.decode(pair.substring(2).replace("+", "%20")).trim();
                }
            }
            if (query != null && query.isEmpty()) {
                query = null;
            }
        }
        LatLng2 position = LatLng2Companion.parse(Uri.decode(coordsPart));
        // 0,0 stands for "no coordinates" in geo: URIs that carry only a query
        if (position != null && position.lat == 0.0 && position.lon == 0.0) {
            position = null;
        }
        if (query != null) {
            int labelStart = query.indexOf('(');
            // For "41.3,69.2 (Home)" the point text is "41.3,69.2" and the label "Home"; every ')'
            // is dropped from the label.
            String pointPart = labelStart < 0 ? query : query.substring(0, labelStart).trim();
            LatLng2 queryPoint = LatLng2Companion.parse(pointPart);
            if (queryPoint != null) {
                String label = null;
                if (labelStart >= 0) {
                    label = query.substring(labelStart + 1).replace(")", "").trim();
                    if (label.isEmpty()) {
                        label = null;
                    }
                }
                return new GeoTargetPoint(label, queryPoint);
            }
            // A text query beside real coordinates falls through to GeoTargetLocation instead.
            if (position == null) {
                return new GeoTargetQuery(query);
            }
        }
        if (position == null) {
            return null;
        }
        return new GeoTargetLocation(new GeoLocation(position, query));
    }
}
