/*
 * Turns map links into structured results: a point with optional label and zoom (GeoResult), a map
 * view (MapPosition), a route with destination, optional origin, up to five stops and a travel
 * mode (ResolveRequest), free-text search (SearchQuery), a link kept whole (AddressResult), or
 * EmptyResult. parseUri picks a parser by scheme, and parseHttpUrl then branches on the host. Each
 * parser splits its input into path, query map (parseQuery) and sometimes fragment. Coordinate
 * text then goes through parseLatLng, parseLonLat or toLatLng, which reject values outside the
 * valid latitude and longitude ranges. The only shared state is the static pattern constants, and
 * inputs are cut to fixed lengths before parsing.
 */
package unnamed;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Declared abstract and holds only static members and no instance state, so every entry point is
 * called on the class itself.
 */
public abstract class MapUrlParser {

    /**
     * trimUnbalancedParens checks each trailing character against this array to decide whether it
     * may step past it while looking for unmatched ')'.
     */
    public static final char[] EMPTY_CHARS = {};
    /**
     * toSearch replaces each match of this pattern with a single space before trimming, so the
     * search text is normalized before its 200-character cap is applied.
     */
    public static final GeoParser WHITESPACE_PATTERN = new GeoParser("");
    /**
     * parseGeoUri matches this against the trimmed explicit query value: groups 1 and 2 are read
     * as latitude and longitude, and group 3 as an optional label.
     */
    public static final GeoParser COORDINATE_PATTERN = new GeoParser("");
    /**
     * Matches a URL starting with one of the listed schemes and running until whitespace, '<',
     * '>', a double quote or a guillemet, so a link can be cut out of surrounding text.
     */
    public static final GeoParser MAP_URL_PATTERN = new GeoParser(
            "(?:https?://|yandexnavi://|yandexmaps://|google\\.navigation:|geo:)[^\\s<>\"\u00ab\u00bb]+",
            0);
    public static final GeoParser PLACE_PATTERN = new GeoParser("");
    /**
     * parseHttpUrl searches the whole Google path with this pattern: group 1 is taken as latitude
     * and group 2 as longitude, and toLatLng still range-checks both.
     */
    public static final GeoParser PATH_COORDINATE_PATTERN = new GeoParser("");
    /**
     * A host that matches this pattern, or equals the constant tested just before it, skips the
     * Google, Yandex and OpenStreetMap handling and goes to the short-link and parseFromParams
     * branch of parseHttpUrl.
     */
    public static final GeoParser OTHER_HOST_PATTERN = new GeoParser("");
    /**
     * Accepts any chain of subdomains before google plus a two- or three-letter domain, optionally
     * followed by a two-letter country part; for example maps.google.co.uk matches. Only lowercase
     * letters match, so the host is lowercased first.
     */
    public static final GeoParser GOOGLE_DOMAIN_PATTERN = new GeoParser(
            "^(?:[a-z0-9-]+\\.)*google\\.(?:[a-z]{2,3})(?:\\.[a-z]{2})?$");
    /**
     * Hosts matching this pattern get their path segments scanned for routeSearch, directions and
     * pinned-point keys in parseHttpUrl.
     */
    public static final GeoParser YANDEX_DOMAIN_PATTERN = new GeoParser("");

    /**
     * Decodes '+' to a space and %XX sequences as UTF-8. If decoding throws, for example on a
     * malformed escape such as "%zz", the raw text comes back unchanged, so a bad segment never
     * aborts parsing.
     */
    public static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (Exception ignored) {
            return value;
        }
    }

    /**
     * Receives the text after "geo:". The order of checks sets precedence: an explicit query value
     * matching COORDINATE_PATTERN wins, then coordinates in the path, and last a text search built
     * from that query value. Returns null when none of these applies.
     */
    public static SearchResult parseGeoUri(String input) {
        // Caps the work on oversized input; anything past 2048 characters is ignored.
        if (input.length() > 2048) {
            input = input.substring(0, 2048);
        }
        // Drops the query and any ';' parameters, so "37.7,-122.4;u=35?z=10" leaves the path
        // "37.7,-122.4".
        final String path = Strings.substringBefore(Strings.substringBefore(input, '?'), ';');
        final Map<String, String> query = parseQuery(Strings.substringAfterChar('?', input, ""));
        // Null when the value is absent, unparsable or not finite; the result then carries no
        // zoom.
        final Double zoom = parseFiniteDouble(query.get(""));
        final String queryValue = query.get("");
        final String explicit = queryValue != null ? Strings.trim(queryValue).toString() : null;
        if (explicit != null && explicit.length() != 0) {
            GeoMatch explicitMatch = GeoParser.find(COORDINATE_PATTERN, explicit);
            if (explicitMatch != null) {
                // toLatLng can still reject the matched groups, for example a latitude of 95, and
                // in that case parsing falls through to the path.
                LatLng2 latLng = toLatLng((String) ((GroupValues) explicitMatch.groups()).get(1),
                        (String) ((GroupValues) explicitMatch.groups()).get(2));
                if (latLng != null) {
                    CharSequence label = (CharSequence) ((GroupValues) explicitMatch.groups()).get(3);
                    // A blank label group becomes null rather than an empty label.
                    return new GeoResult(latLng, (String) (!Strings.isBlank(label) ? label : null), zoom);
                }
            }
        }
        // parseLatLng needs exactly two comma-separated parts, so a path with a third part, such
        // as an altitude, gives no point here.
        LatLng2 latLng = parseLatLng(path);
        // (0,0) counts as no location
        if (latLng == null || latLng.lat == 0.0 && latLng.lng == 0.0) {
            latLng = null;
        }
        if (latLng != null) {
            // The explicit query text becomes the label only when it did not match as coordinates
            // above. For example, path "48.85,2.29" with query text "Tower" gives a point labelled
            // "Tower".
            return new GeoResult(latLng, explicit != null && !Strings.isBlank(explicit) ? explicit : null, zoom);
        }
        // Without usable path coordinates the query text becomes a search. toSearch returns null
        // for null or blank text, so "geo:0,0" alone yields null.
        return toSearch(explicit);
    }

    /**
     * Receives the text after "google.navigation:". It finds a destination parameter, falling back
     * to "ll". It builds a LocationPoint from coordinates when they parse, or else from the
     * trimmed text, and adds an optional travel mode. Returns null when there is no destination or
     * it is blank.
     */
    public static ResolveRequest parseGoogleNavigationUri(String input) {
        // Cut to 2048 characters and stripped of trailing '/', so a final slash does not stick to
        // the last parameter value.
        input = Strings.trimEndChar(Strings.truncate(2048, input), '/');

        final String query;
        if (Strings.startsWithChar(input, '?')) {
            query = Strings.substringFrom(1, input);
        } else if (Strings.containsChar(Strings.substringBefore(input, '?'), '=')) {
            query = input;
        } else {
            // Otherwise only text after '?' counts. Without a '?' this is empty, parseQuery
            // returns an empty map, and the method returns null.
            query = Strings.substringAfterChar('?', input, "");
        }
        final Map<String, String> params = parseQuery(query);
        String destination = params.get("");
        if (destination == null) {
            destination = params.get("ll");
            if (destination == null) {
                return null;
            }
        }
        final LatLng2 latLng = parseLatLng(destination);
        final LocationPoint destinationPlace;
        // Coordinates win over text, so "52.5,13.4" becomes a point while "Berlin" becomes a named
        // place.
        if (latLng != null) {
            destinationPlace = new LocationPoint(latLng, null);
        } else {
            String trimmed = Strings.trim(destination).toString();
            // A destination of only whitespace is treated as missing.
            if (trimmed.length() <= 0) {
                trimmed = null;
            }
            if (trimmed == null) {
                return null;
            }
            destinationPlace = new LocationPoint(null, trimmed);
        }

        final String mode = params.get("mode");
        final String lowerMode;
        if (mode != null) {
            Locale locale = Locale.ROOT;
            // Lowercasing in the root locale keeps the comparison independent of the device
            // language.
            lowerMode = TextCase.lowercase(locale, mode, locale);
        } else {
            lowerMode = null;
        }
        String travelMode;
        if (lowerMode != null) {
            // Branches on the hash of the lowered mode and then confirms with equals. A mode that
            // matches no hash, or fails the equals check, leaves the travel mode null rather than
            // failing the parse.
            int hashCode = lowerMode.hashCode();
            if (hashCode == 98) {
                travelMode = lowerMode.equals("") ? "bicycle" : null;
            } else if (hashCode == 100) {
                travelMode = lowerMode.equals("") ? "" : null;
            } else if (hashCode == 108) {
                travelMode = lowerMode.equals("") ? "" : null;
            } else if (hashCode == 119) {
                travelMode = lowerMode.equals("") ? "pedestrian" : null;
            } else {
                travelMode = null;
            }
        } else {
            travelMode = null;
        }
        // This form carries no origin and no intermediate stops.
        return new ResolveRequest(destinationPlace, null, EmptyItems.INSTANCE, travelMode);
    }

    /**
     * Lowercases in the root locale, so "WALKING" yields "pedestrian". "two-wheeler" and "driving"
     * share one result. Unknown values and null give null, meaning no travel mode.
     */
    public static String mapGoogleTravelMode(String mode) {
        final String lowerMode;
        if (mode != null) {
            Locale locale = Locale.ROOT;
            lowerMode = TextCase.lowercase(locale, mode, locale);
        } else {
            lowerMode = null;
        }
        if (lowerMode == null) {
            return null;
        }
        switch (lowerMode) {
            case "bicycling":
                return "bicycle";
            case "transit":
                return "transit";
            case "walking":
                return "pedestrian";
            case "two-wheeler":
            case "driving":
                return "";
            default:
                return null;
        }
    }

    // "lon,lat" order
    public static LatLng2 parseLonLat(String in) {
        // Two or more parts are accepted and any beyond the second are ignored. For example,
        // "37.62,55.75" yields latitude 55.75 and longitude 37.62. This differs from parseLatLng,
        // which requires exactly two parts in latitude-first order.
        if (in != null) {
            List<String> parts = Strings.split(in, new char[]{','});
            if (parts.size() >= 2) {
                return toLatLng(parts.get(1), parts.get(0));
            }
        }
        return null;
    }

    /**
     * Main entry point. It trims the input, caps it at 4096 characters, finds the scheme before
     * the first ':', and hands the input to the parser for that scheme. Unknown schemes and input
     * without a colon give null.
     */
    public static SearchResult parseUri(String input) {
        final String trimmed = Strings.trim(input.length() > 4096 ? input.substring(0, 4096) : input).toString();
        final int colonIndex = Strings.indexOf(trimmed, ':', 0, 6);
        final String scheme = colonIndex == -1 ? "" : trimmed.substring(0, colonIndex);
        Locale locale = Locale.ROOT;
        // The scheme is lowercased in the root locale, so "HTTPS:" and "Geo:" dispatch like their
        // lowercase forms.
        final String lowerScheme = TextCase.lowercase(locale, scheme, locale);
        try {
            switch (lowerScheme) {
                case "yandexmaps": {
                    return parseYandexUri(trimmed, /* isNaviLink= */ false);
                }
                case "yandexnavi": {
                    return parseYandexUri(trimmed, /* isNaviLink= */ true);
                }
                case "google.navigation": {
                    // Passes only the text after the first ':'. The fallback argument returns the
                    // whole string if no colon is found.
                    return parseGoogleNavigationUri(Strings.substringAfterChar(':', trimmed, trimmed));
                }
                case "geo": {
                    return parseGeoUri(Strings.substringAfterChar(':', trimmed, trimmed));
                }
                case "http":
                case "https": {
                    return parseHttpUrl(trimmed);
                }
                default: {
                    return null;
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Blank text and the phrases "My Location" and "Current Location" (any case) give null, so
     * such a stop counts as absent. Text that parses as "lat,lng" becomes a point, and anything
     * else is kept as a place name.
     */
    public static LocationPoint toPlaceRef(String text) {
        final String trimmed = Strings.trim(text).toString();
        if (trimmed.length() == 0 || trimmed.equalsIgnoreCase("My Location")
                || trimmed.equalsIgnoreCase("Current Location")) {
            return null;
        }
        final LatLng2 latLng = parseLatLng(trimmed);
        if (latLng != null) {
            return new LocationPoint(latLng, null);
        }
        return new LocationPoint(null, trimmed);
    }

    public static LatLng2 parseLatLng(String latLng) {
        // Exactly two comma-separated parts are required. "55.7, 37.6" yields (55.7, 37.6) because
        // toLatLng trims each part, while "1,2,3" and "1" give null.
        if (latLng != null) {
            List<String> split = Strings.split(latLng, new char[]{','});
            if (split.size() == 2) {
                return toLatLng(split.get(0), split.get(1));
            }
        }
        return null;
    }

    /**
     * Returns null if either text is null or does not parse, if either value is NaN, or if
     * latitude lies outside -90..90 or longitude outside -180..180, with both bounds inclusive.
     * Infinities fail the range test. For example, ("-90", "180") is accepted and ("91", "0") is
     * rejected.
     */
    public static LatLng2 toLatLng(String lat, String lng) {
        if (lat == null) {
            return null;
        }
        // The parse result is checked for null before use, so unparsable text such as "abc" ends
        // here.
        final Double latValue = StringNumbers.parseDouble(Strings.trim(lat).toString());
        if (latValue == null || lng == null) {
            return null;
        }
        final Double lngValue = StringNumbers.parseDouble(Strings.trim(lng).toString());
        if (lngValue == null) {
            return null;
        }
        final double lat2 = latValue;
        final double lng2 = lngValue;
        if (!Double.isNaN(lat2) && !Double.isNaN(lng2) && -90.0 <= lat2 && lat2 <= 90.0
                && -180.0 <= lng2 && lng2 <= 180.0) {
            return new LatLng2(lat2, lng2);
        }
        return null;
    }

    /**
     * Splits on '&' and, within each pair, at the first '='; both key and value are URL-decoded.
     * The first occurrence of a key wins, empty decoded keys are skipped, at most 32 keys are
     * kept, and values are cut to 512 characters. For example, "a=1&a=2&b&=x" gives {a=1, b=""}.
     * The LinkedHashMap keeps insertion order, and an empty query returns EmptyEntries.INSTANCE
     * instead.
     */
    public static Map<String, String> parseQuery(String query) {
        if (Strings.startsWithChar(query, '?')) {
            query = Strings.substringFrom(1, query);
        }
        // The 2048-character cap is applied after removing the leading '?', so the cap counts only
        // parameter text.
        if (query.length() > 2048) {
            query = query.substring(0, 2048);
        }
        if (query.length() == 0) {
            return EmptyEntries.INSTANCE;
        }
        final int maxItems = 32;
        final int maxValueLength = 512;

        final LinkedHashMap<String, String> result = new LinkedHashMap<>();
        int ix;
        // start == query.length() is possible on the last iteration
        for (int start = 0; start <= query.length() && result.size() < maxItems; start = ix + 1) {
            ix = Strings.indexOf(query, '&', start, 4);
            int end;
            if (ix < 0) {
                end = query.length();
            } else {
                end = ix;
            }
            // Empty pairs from "&&" or a trailing '&' are skipped.
            if (end > start) {
                int iEqual = Strings.indexOf(query, '=', start, 4);
                String key;
                String value;
                // The '=' search runs past this pair's end, so its index must fall inside [start,
                // end). In "a&b=1" the pair "a" finds '=' at index 3, beyond its end of 1, so "a"
                // gets an empty value.
                if (start <= iEqual && iEqual < end) {
                    key = query.substring(start, iEqual);
                    value = query.substring(iEqual + 1, end);
                } else {
                    key = query.substring(start, end);
                    value = ""; // No value for this key.
                }
                String keyDecoded = decode(key);
                // Checking the key first means a duplicate key's value is never decoded or stored.
                if (keyDecoded.length() > 0 && !result.containsKey(keyDecoded)) {
                    String valueDecoded = decode(value);
                    if (valueDecoded.length() > maxValueLength) {
                        valueDecoded = valueDecoded.substring(0, maxValueLength);
                    }
                    result.put(keyDecoded, valueDecoded);
                }
            }
            // Without this break, ix of -1 would restart the loop at 0 and repeat the first pair
            // forever.
            if (ix < 0) {
                break;
            }
        }
        return result;
    }

    /**
     * Cuts the text to 800 characters before collapsing whitespace so the regex work stays
     * bounded. It then trims and caps the result at 200 characters. Null, empty or all-whitespace
     * text yields null instead of an empty search.
     */
    public static SearchQuery toSearch(String text) {
        SearchQuery result = null;
        if (text != null) {
            final String truncated = Strings.truncate(800, text);
            final String normalized = Strings.trim(WHITESPACE_PATTERN.replaceAll(truncated, " ")).toString();
            String maybeTruncated = Strings.truncate(200, normalized);
            if (maybeTruncated.length() <= 0) {
                maybeTruncated = null;
            }
            if (maybeTruncated != null) {
                result = new SearchQuery(maybeTruncated);
            }
        }
        return result;
    }

    /**
     * The absolute-value test fails for infinities and for NaN, because NaN comparisons are false.
     * Only finite numbers come back; "12.5" passes, while an unparsable string or an infinite
     * value yields null.
     */
    public static Double parseFiniteDouble(String s) {
        if (s != null) {
            Double n = StringNumbers.parseDouble(s);
            if (n != null && Math.abs(n.doubleValue()) <= Double.MAX_VALUE) {
                return n;
            }
        }
        return null;
    }

    // drops trailing ')' that have no matching '('
    public static String trimUnbalancedParens(String input) {
        // Counts every '(' and ')' in the whole string, then walks back from the end. Each ')' is
        // dropped while closers still outnumber openers. The walk stops at the first ')' that is
        // balanced or at a character not in EMPTY_CHARS. For example, "Park (North))" has 1 opener
        // and 2 closers and becomes "Park (North)".
        int openParens = 0;
        for (int i = 0; i < input.length(); i++) {
            if (input.charAt(i) == '(') {
                openParens++;
            }
        }
        int closeParens = 0;
        for (int i = 0; i < input.length(); i++) {
            if (input.charAt(i) == ')') {
                closeParens++;
            }
        }
        int maybeTruncatedIndex;
        for (maybeTruncatedIndex = input.length(); maybeTruncatedIndex > 0; maybeTruncatedIndex--) {
            char ch = input.charAt(maybeTruncatedIndex - 1);
            if (ch == ')') {
                if (closeParens <= openParens) {
                    break;
                }
                closeParens--;
            } else if (!ArrayStats.contains(EMPTY_CHARS, ch)) {
                break;
            }
        }
        // Returns the same instance when nothing was removed.
        return maybeTruncatedIndex == input.length() ? input : input.substring(0, maybeTruncatedIndex);
    }

    /**
     * Uses the first occurrence of key and returns the element right after it, or null when the
     * key is missing or is the last element. For example, ["from", "x", "rsType", "car"] with key
     * "rsType" gives "car".
     */
    public static final String getValueAfter(String key, List<String> list) {
        int index = list.indexOf(key);
        if (index < 0) {
            return null;
        }
        return (String) ListUtils.getOrNull(list, index + 1);
    }

    /**
     * Only the text before the first '|' is read, as "lon,lat", and any name after the bar is
     * ignored. "37.6,55.7|Moscow" yields a point at latitude 55.7, longitude 37.6, with no name.
     * Returns null when that part does not parse.
     */
    public static final LocationPoint parsePipePlace(String text) {
        final LatLng2 location = parseLonLat(Strings.substringBefore(text, '|'));
        if (location != null) {
            return new LocationPoint(location, null);
        }
        return null;
    }

    /**
     * Lowercases in the root locale and maps several aliases onto one mode; "pt", "bus" and
     * "public_transport" all give "transit". Unknown values and null give null, so the route has
     * no travel mode.
     */
    public static final String mapTransportType(String rtt) {
        final String lowerType;
        if (rtt != null) {
            Locale locale = Locale.ROOT;
            lowerType = TextCase.lowercase(locale, rtt, locale);
        } else {
            lowerType = null;
        }
        if (lowerType == null) {
            return null;
        }
        switch (lowerType) {
            case "public_transport":
            case "pt":
            case "bus": {
                return "transit";
            }
            case "car": {
                return "";
            }
            case "bike": {
                return "bicycle";
            }
            case "scooter": {
                return "scooter";
            }
            case "taxi": {
                return "taxi";
            }
            case "pedestrian": {
                return "pedestrian";
            }
            case "bicycle": {
                return "bicycle";
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Splits the URL into a lowercased host without user info or port, a path, a query map and a
     * fragment, then branches on the host. Google map pages, Yandex path segments and
     * OpenStreetMap links are parsed in place. Some hosts are returned whole as AddressResult.
     * Hosts matching OTHER_HOST_PATTERN use short-link checks and parseFromParams. Unrecognized
     * hosts give null, while a Google map page or other-host link that yields nothing gives
     * EmptyResult.
     */
    public static SearchResult parseHttpUrl(String input) {
        // Without "://" the whole input is treated as starting at the authority.
        final String withoutScheme = Strings.substringAfter(input, "://", input);
        final String authority = Strings.substringBefore(
                Strings.substringBefore(Strings.substringBefore(withoutScheme, '/'), '?'), '#');
        final String host = Strings.substringBefore(Strings.substringAfterLastChar('@', authority, authority), ':');
        Locale locale = Locale.ROOT;
        final String lcHost = TextCase.lowercase(locale, host, locale);
        final String pathAndQuery = Strings.substringFrom(Strings.substringBefore(
                Strings.substringBefore(Strings.substringBefore(withoutScheme, '/'), '?'), '#').length(), withoutScheme);
        String engineName = "";
        // The fragment is kept separately because OpenStreetMap carries the map view there. It is
        // empty when there is no '#'.
        final String hash = Strings.substringAfterChar('#', pathAndQuery, "");
        final String withoutHash = Strings.substringBefore(pathAndQuery, '#');
        final String path = Strings.substringBefore(withoutHash, '?');
        final Map<String, String> query = parseQuery(Strings.substringAfterChar('?', withoutHash, ""));
        final String host2 = Strings.removePrefix(Strings.removePrefix(lcHost, ""), "");
        final boolean hostMatches = host2.equals("");

        // Hosts that equal the constant or match OTHER_HOST_PATTERN go to the final else branch.
        // All other hosts take the service-specific handling inside this block.
        if (!hostMatches && !OTHER_HOST_PATTERN.matches(host2)) {
            // These host checks return the full input untouched as an AddressResult. One of them
            // applies only when the path starts with "/maps".
            if (host2.equals("") || host2.equals("") && StringChecks.startsWith(path, "/maps", false)) {
                return new AddressResult(input, null);
            }
            final boolean isGoogleDomain = GOOGLE_DOMAIN_PATTERN.matches(host2);
            List<LocationPoint> intermediate = EmptyItems.INSTANCE;
            // This block handles every host other than a Google map page, meaning a Google domain
            // on a "maps." host or a "/maps" path. A Google host outside maps also lands here and
            // gets null at the end unless a later host check matches it.
            if (!isGoogleDomain || !StringChecks.startsWith(host2, "maps.", false)
                    && !StringChecks.startsWith(path, "/maps", false)) {
                if (host2.equals("")) {
                    return new AddressResult(input, null);
                }
                if (YANDEX_DOMAIN_PATTERN.matches(host2)) {
                    // Empty segments from doubled or trailing slashes are dropped before decoding.
                    // For example, "/maps/-/routeSearch//from/37.6%2C55.7" yields ["maps", "-",
                    // "routeSearch", "from", "37.6,55.7"].
                    final List<String> segmentsEncoded = Strings.split(path, new char[]{'/'});
                    final ArrayList<String> nonEmptySegments = new ArrayList<>();
                    for (String segment : segmentsEncoded) {
                        if (segment.length() > 0) {
                            nonEmptySegments.add(segment);
                        }
                    }
                    final ArrayList<String> segments = new ArrayList<>(
                            CollectionSizes.initialCapacity(nonEmptySegments, 10));
                    for (int i = 0; i < nonEmptySegments.size(); i++) {
                        segments.add(decode(nonEmptySegments.get(i)));
                    }

                    // A routeSearch segment takes precedence over directions and pinned points.
                    final int routeSearchIndex = segments.indexOf("routeSearch");
                    if (routeSearchIndex >= 0) {
                        // The segments after routeSearch are read as key/value pairs of adjacent
                        // segments, using getValueAfter.
                        final List<String> allQuery = ListUtils.drop(segments, routeSearchIndex + 1);
                        final String rtextLegacy = getValueAfter("", allQuery);
                        if (rtextLegacy != null) {
                            // The destination must parse as "lon,lat"; otherwise parsing drops to
                            // the final null of this block.
                            final LocationPoint destinationLegacy = parsePipePlace(rtextLegacy);
                            if (destinationLegacy != null) {
                                final String fromLegacy = getValueAfter("from", allQuery);
                                // The origin is optional and stays null when its segment is
                                // missing or does not parse.
                                final LocationPoint originLegacy = fromLegacy != null ? parsePipePlace(fromLegacy) : null;
                                final String rtltLegacy = mapTransportType(getValueAfter("rsType", allQuery));
                                return new ResolveRequest(destinationLegacy, originLegacy, intermediate, rtltLegacy);
                            }
                        }
                    } else {
                        final int directionsIndex = segments.indexOf("directions");
                        if (directionsIndex >= 0) {
                            final List<String> allQuery = ListUtils.drop(segments, directionsIndex + 1);
                            final int pointsIndex = allQuery.indexOf("points");
                            if (pointsIndex >= 0) {
                                // The segment right after "points" holds all route points; if it
                                // is missing, no route is built.
                                final String routePointsPart = (String) ListUtils.getOrNull(allQuery, pointsIndex + 1);
                                if (routePointsPart != null) {
                                    final List<String> parts = Strings.split(routePointsPart, new char[]{});
                                    final ArrayList<LocationPoint> points = new ArrayList<>(
                                            CollectionSizes.initialCapacity(parts, 10));
                                    for (String part : parts) {
                                        String item = Strings.trim(part).toString();
                                        if (item.length() <= 0) {
                                            item = null;
                                        }
                                        // Blank items become null entries. parsePipePlace can also
                                        // give null, so the list may contain gaps.
                                        points.add(item != null ? parsePipePlace(item) : null);
                                    }
                                    // A route needs a parsable last point as its destination;
                                    // otherwise the method returns null.
                                    final LocationPoint destination = (LocationPoint) ListUtils.lastOrNull(points);
                                    if (destination != null) {
                                        // The first point is the origin only when there are at
                                        // least two points. With a single point it serves only as
                                        // the destination.
                                        final LocationPoint origin = points.size() >= 2 ? (LocationPoint) ListUtils.firstOrNull(points) : null;
                                        if (points.size() > 2) {
                                            intermediate = ListUtils.toList(points.subList(1, points.size() - 1));
                                        }
                                        final int tabIndex = allQuery.indexOf("tab");
                                        final String rttFull = tabIndex >= 0
                                                ? (String) ListUtils.getOrNull(allQuery, tabIndex + 1)
                                                : null;
                                        // At most five intermediate stops are kept. With 8 points
                                        // this gives origin, the first five of the six middle
                                        // points, then the destination.
                                        return new ResolveRequest(destination, origin, ListUtils.take(intermediate, 5),
                                                mapTransportType(rttFull));
                                    }
                                }
                            }
                        } else {
                            // For each key in this list, in order, every segment after that key is
                            // tried as "lon,lat". The first one that parses is returned as a point
                            // with the fixed zoom 6.
                            for (String key : (List<String>) ListFactory.listOf(new String[]{"", "firm"})) {
                                final int keyIndex = segments.indexOf(key);
                                if (keyIndex >= 0) {
                                    for (String segment : ListUtils.drop(segments, keyIndex + 1)) {
                                        final LatLng2 pinnedLocation = parseLonLat(segment);
                                        if (pinnedLocation != null) {
                                            return new GeoResult(pinnedLocation, null, 6);
                                        }
                                    }
                                }
                            }
                            final String ll = query.get("");
                            if (ll != null) {
                                // The value is "lon,lat" with an optional zoom after '/'. For
                                // example, "37.6,55.7/12" yields a map view at latitude 55.7,
                                // longitude 37.6 with zoom 12.
                                final LatLng2 latLng = parseLonLat(Strings.substringBefore(ll, '/'));
                                if (latLng != null) {
                                    return new MapPosition(latLng,
                                            parseFiniteDouble(Strings.substringAfterChar('/', ll, "")));
                                }
                            }
                        }
                    }
                } else if (host2.equals("openstreetmap.org") || host2.equals("")) {
                    // The fragment is parsed like a query. Its "map" value has the form
                    // zoom/lat/lon, so "#map=15/51.5/-0.1" gives zoom 15 and center (51.5, -0.1).
                    final String urlParamStr = parseQuery(hash).get("map");
                    final List<String> mapHash;
                    if (urlParamStr != null) {
                        mapHash = Strings.split(urlParamStr, new char[]{'/'});
                    } else {
                        mapHash = null;
                    }
                    final Double zoom = parseFiniteDouble(mapHash != null ? (String) ListUtils.getOrNull(mapHash, 0) : null);
                    if (StringChecks.endsWith(Strings.trimStartChar(path, '/'), "/directions", false)) {
                        final String routeLegacy = query.get("route");
                        final ArrayList<LocationPoint> waypointsLegacy;
                        if (routeLegacy != null) {
                            // Waypoints are separated by ';', each in latitude-first form.
                            // "51.5,-0.1;51.6,-0.2" gives origin (51.5,-0.1) and destination
                            // (51.6,-0.2). Parts that do not parse stay in the list as nulls.
                            final List<String> parts = Strings.split(routeLegacy, new char[]{';'});
                            waypointsLegacy = new ArrayList<>(CollectionSizes.initialCapacity(parts, 10));
                            for (String part : parts) {
                                String item = Strings.trim(part).toString();
                                if (item.length() <= 0) {
                                    item = null;
                                }
                                LatLng2 location;
                                LocationPoint place;
                                if (item != null && (location = parseLatLng(item)) != null) {
                                    place = new LocationPoint(location, null);
                                } else {
                                    place = null;
                                }
                                waypointsLegacy.add(place);
                            }
                        } else {
                            waypointsLegacy = null;
                        }
                        final LocationPoint to = waypointsLegacy != null
                                ? (LocationPoint) ListUtils.lastOrNull(waypointsLegacy)
                                : null;
                        if (to != null) {
                            // The engine name's suffix, checked in a fixed order, selects the
                            // travel mode. A name that matches no check leaves the mode null.
                            final String engineLegacy = query.get("engine");
                            if (engineLegacy != null) {
                                engineName = engineLegacy;
                            }
                            final String type = StringChecks.endsWith(engineName, "", false) ? ""
                                    : StringChecks.endsWith(engineName, "_foot", false) ? "pedestrian"
                                    : !StringChecks.endsWith(engineName, "_bicycle", false)
                                            && !StringChecks.endsWith(engineName, "_bike", false) ? null : "bicycle";
                            return new ResolveRequest(
                                    to,
                                    waypointsLegacy.size() >= 2 ? (LocationPoint) ListUtils.firstOrNull(waypointsLegacy) : null,
                                    intermediate,
                                    type
                            );
                        }
                    }
                    // A marker from mlat/mlon takes priority over the map view in the fragment. It
                    // reuses the fragment's zoom when one is present.
                    final LatLng2 latLng = toLatLng(query.get("mlat"), query.get("mlon"));
                    if (latLng != null) {
                        return new GeoResult(latLng, null, zoom);
                    }
                    // Without a marker, the fragment's center becomes a map view. Its parts 1 and
                    // 2 are latitude and longitude.
                    if (mapHash != null) {
                        final LatLng2 latLng2 = toLatLng((String) ListUtils.getOrNull(mapHash, 1),
                                (String) ListUtils.getOrNull(mapHash, 2));
                        if (latLng2 != null) {
                            return new MapPosition(latLng2, zoom);
                        }
                    }
                }
                // Recognized hosts whose links carried nothing usable, and all unrecognized hosts,
                // end here with null.
                return null;
            }

            // google.com/maps
            final List<String> segmentsEncoded = Strings.split(path, new char[]{'/'});
            final ArrayList<String> nonEmptySegments = new ArrayList<>();
            for (String segment : segmentsEncoded) {
                if (segment.length() > 0) {
                    nonEmptySegments.add(segment);
                }
            }
            final ArrayList<String> segments = new ArrayList<>(CollectionSizes.initialCapacity(nonEmptySegments, 10));
            for (int i = 0; i < nonEmptySegments.size(); i++) {
                segments.add(decode(nonEmptySegments.get(i)));
            }
            List<String> mapSegments = segments;
            final int mapsIndex = segments.indexOf("maps");
            if (mapsIndex >= 0) {
                mapSegments = ListUtils.drop(mapSegments, mapsIndex + 1);
            }

            SearchResult result;
            // Labelled block: each case sets result and breaks out, so all outcomes share the null
            // check and the EmptyResult fallback below.
            parsing:
            {
                // Maps URLs with api=1 and a first segment of "dir" need a destination that
                // toPlaceRef accepts, or the result is null. The origin is optional. Waypoints are
                // split on '|', and entries toPlaceRef rejects, such as blanks or "My Location",
                // are dropped rather than kept as nulls.
                if (Equality.areEqual(query.get("api"), "1") && Equality.areEqual(ListUtils.headOrNull(mapSegments), "dir")) {
                    final String destinationText = query.get("destination");
                    LocationPoint destination;
                    if (destinationText != null && (destination = toPlaceRef(destinationText)) != null) {
                        final String originText = query.get("origin");
                        final LocationPoint origin = originText != null ? toPlaceRef(originText) : null;
                        final String waypointsText = query.get("waypoints");
                        final ArrayList<LocationPoint> waypoints;
                        if (waypointsText != null) {
                            waypoints = new ArrayList<>();
                            for (String part : Strings.split(waypointsText, new char[]{'|'})) {
                                final LocationPoint waypoint = toPlaceRef(part);
                                if (waypoint != null) {
                                    waypoints.add(waypoint);
                                }
                            }
                        } else {
                            waypoints = null;
                        }
                        // Without a waypoints parameter the route gets the shared empty list.
                        final List<LocationPoint> stops = waypoints != null ? waypoints : intermediate;
                        result = new ResolveRequest(destination, origin, ListUtils.take(stops, 5),
                                mapGoogleTravelMode(query.get("travelmode")));
                    } else {
                        result = null;
                    }
                } else if (!Equality.areEqual(query.get("api"), "1")
                        || !Equality.areEqual(ListUtils.headOrNull(mapSegments), "search")) {
                    // The coordinate pattern runs over the raw path, not only the segments after
                    // "maps".
                    final GeoMatch pathMatch = GeoParser.find(PATH_COORDINATE_PATTERN, path);
                    LatLng2 pathLatLng;
                    if (pathMatch != null) {
                        pathLatLng = toLatLng((String) ((GroupValues) pathMatch.groups()).get(1),
                                (String) ((GroupValues) pathMatch.groups()).get(2));
                    } else {
                        pathLatLng = null;
                    }
                    // first segment in the "@lat,lng,zoom" form
                    String atSegment = null;
                    for (String segment : mapSegments) {
                        if (StringChecks.startsWith(segment, "@", false)) {
                            atSegment = segment;
                            break;
                        }
                    }
                    final ValuePair viewport;
                    // The first "@" segment is read as lat,lng and an optional zoom. For example,
                    // "@48.85,2.29,17z" gives center (48.85, 2.29). The third part counts as zoom
                    // only if it passes the suffix check and the rest parses as a finite number.
                    if (atSegment != null) {
                        final List<String> coordinates = Strings.split(Strings.removePrefix(atSegment, "@"), new char[]{','});
                        final LatLng2 atLatLng = toLatLng((String) ListUtils.getOrNull(coordinates, 0),
                                (String) ListUtils.getOrNull(coordinates, 1));
                        if (atLatLng != null) {
                            String zoomPart = (String) ListUtils.getOrNull(coordinates, 2);
                            final String zoomText;
                            if (zoomPart != null) {
                                if (!StringChecks.endsWith(zoomPart, "", false)) {
                                    zoomPart = null;
                                }
                                if (zoomPart != null) {
                                    zoomText = Strings.removeSuffix(zoomPart, "");
                                } else {
                                    zoomText = null;
                                }
                            } else {
                                zoomText = null;
                            }
                            // The pair holds the center and a zoom that may be null, and later
                            // cases read them as first and second.
                            viewport = new ValuePair(atLatLng, parseFiniteDouble(zoomText));
                        } else {
                            viewport = null;
                        }
                    } else {
                        viewport = null;
                    }

                    // The first map segment picks a case. Any other value, or no segments at all,
                    // falls through to the query-parameter checks below.
                    final String firstSegment = (String) ListUtils.headOrNull(mapSegments);
                    if (firstSegment != null) {
                        switch (firstSegment) {
                            case "place": {
                                // A second segment starting with '@' is the viewport, not a place
                                // name.
                                String name = (String) ListUtils.getOrNull(mapSegments, 1);
                                if (name == null || StringChecks.startsWith(name, "@", false)) {
                                    name = null;
                                }
                                // Where the point comes from, in order: the path pattern, the name
                                // read as "lat,lng", then the viewport center. If all three fail,
                                // the name becomes a search, or the result is null when there is
                                // no name.
                                if (pathLatLng == null) {
                                    pathLatLng = name != null ? parseLatLng(name) : null;
                                    if (pathLatLng == null) {
                                        pathLatLng = viewport != null ? (LatLng2) viewport.first : null;
                                        if (pathLatLng == null) {
                                            result = name != null ? toSearch(name) : null;
                                            break parsing;
                                        }
                                    }
                                }
                                // A name that is itself coordinates is not repeated as a label.
                                // "/maps/place/48.85,2.29" gives an unlabelled point.
                                final String label = name == null || parseLatLng(name) != null ? null : name;
                                final Double zoom = viewport != null ? (Double) viewport.second : null;
                                result = new GeoResult(pathLatLng, label, zoom);
                                break parsing;
                            }
                            case "dir": {
                                // Reads the raw path after "/dir/" instead of mapSegments, so
                                // empty parts between slashes keep their position in the stop
                                // list. Without "/dir/" there are no stops.
                                final List<String> dirParts = Strings.split(
                                        Strings.trimStartChar(Strings.substringAfter(path, "/dir/", ""), '/'), new char[]{'/'});
                                final ArrayList<String> decodedParts = new ArrayList<>(
                                        CollectionSizes.initialCapacity(dirParts, 10));
                                for (String part : dirParts) {
                                    decodedParts.add(decode(part));
                                }
                                final ArrayList<String> stopTexts = new ArrayList<>();
                                for (int i = 0; i < decodedParts.size(); i++) {
                                    final String part = decodedParts.get(i);
                                    // Collection stops at the first part that one of these prefix
                                    // checks matches, such as a viewport "@" segment or a "data="
                                    // segment.
                                    if (StringChecks.startsWith(part, "@", false) || StringChecks.startsWith(part, "data=", false)
                                            || StringChecks.startsWith(part, "", false)) {
                                        break;
                                    }
                                    stopTexts.add(part);
                                }
                                final ArrayList<LocationPoint> stops = new ArrayList<>(CollectionSizes.initialCapacity(stopTexts, 10));
                                for (int i = 0; i < stopTexts.size(); i++) {
                                    String part = stopTexts.get(i);
                                    // Blank parts, and parts toPlaceRef rejects such as "My
                                    // Location", become null entries. A route from the current
                                    // location therefore arrives with a null origin.
                                    if (Strings.isBlank(part)) {
                                        part = null;
                                    }
                                    stops.add(part != null ? toPlaceRef(part) : null);
                                }
                                // A missing or rejected last stop means no route, and the result
                                // is null.
                                final LocationPoint destination = (LocationPoint) ListUtils.lastOrNull(stops);
                                if (destination == null) {
                                    result = null;
                                    break parsing;
                                }
                                final LocationPoint origin = stops.size() >= 2 ? (LocationPoint) ListUtils.firstOrNull(stops) : null;
                                // Middle stops exist only with three or more entries. Otherwise
                                // the route uses the shared empty list.
                                final List<LocationPoint> waypoints = stops.size() > 2
                                        ? ListUtils.toList(stops.subList(1, stops.size() - 1))
                                        : intermediate;
                                result = new ResolveRequest(destination, origin, ListUtils.take(waypoints, 5),
                                        mapGoogleTravelMode(query.get("travelmode")));
                                break parsing;
                            }
                            case "search": {
                                String searchText = (String) ListUtils.getOrNull(mapSegments, 1);
                                // A second segment that is coordinates gives a point with fixed
                                // zoom 6; any other text becomes a search. A missing segment, or
                                // one starting with '@', falls back to the viewport and then to
                                // null.
                                if (searchText != null) {
                                    if (StringChecks.startsWith(searchText, "@", false)) {
                                        searchText = null;
                                    }
                                    if (searchText != null) {
                                        final LatLng2 latLng = parseLatLng(searchText);
                                        if (latLng != null) {
                                            result = new GeoResult(latLng, null, 6);
                                            break parsing;
                                        }
                                        result = toSearch(searchText);
                                        break parsing;
                                    }
                                }
                                if (viewport != null) {
                                    result = new MapPosition((LatLng2) viewport.first, (Double) viewport.second);
                                    break parsing;
                                }
                                result = null;
                                break parsing;
                            }
                            default:
                                break;
                        }
                    }

                    final String queryText = query.get("");
                    if (queryText != null) {
                        // Coordinates are read from the text before '(' and a label from inside
                        // the parentheses. For example, "48.85,2.29(Tower)" gives a point labelled
                        // "Tower" with the fixed zoom 4. Text that does not parse becomes a
                        // search.
                        final LatLng2 latLng = parseLatLng(Strings.trim(Strings.substringBefore(queryText, '(')).toString());
                        if (latLng != null) {
                            final String label = Strings.removeSuffix(Strings.substringAfterChar('(', queryText, ""), ")");
                            result = new GeoResult(latLng, Strings.isBlank(label) ? null : label, 4);
                        } else {
                            result = toSearch(queryText);
                        }
                    } else {
                        final String daddr = query.get("daddr");
                        LocationPoint destination;
                        // daddr and saddr give a route whose destination must pass toPlaceRef. The
                        // origin is optional and there are no intermediate stops.
                        if (daddr != null && (destination = toPlaceRef(daddr)) != null) {
                            final String saddr = query.get("saddr");
                            final LocationPoint origin = saddr != null ? toPlaceRef(saddr) : null;
                            result = new ResolveRequest(destination, origin, intermediate, null);
                        } else {
                            final String ll = query.get("ll");
                            LatLng2 center;
                            // Fallback order: the ll center with a zoom from the query, then the
                            // path-pattern point with the viewport zoom, then the viewport alone,
                            // and finally null.
                            if (ll != null && (center = parseLatLng(ll)) != null) {
                                result = new MapPosition(center, parseFiniteDouble(query.get("")));
                            } else if (pathLatLng != null) {
                                result = new GeoResult(pathLatLng, null, viewport != null ? (Double) viewport.second : null);
                            } else if (viewport != null) {
                                result = new MapPosition((LatLng2) viewport.first, (Double) viewport.second);
                            } else {
                                result = null;
                            }
                        }
                    }
                } else {
                    // For api=1 search links, the "query" parameter gives a point with zoom 6 when
                    // it is coordinates, or a text search otherwise.
                    final String searchQuery = query.get("query");
                    if (searchQuery != null) {
                        final LatLng2 latLng = parseLatLng(searchQuery);
                        if (latLng != null) {
                            result = new GeoResult(latLng, null, 6);
                        } else {
                            result = toSearch(searchQuery);
                        }
                    } else {
                        result = null;
                    }
                }
            }
            // A null result is replaced by EmptyResult below, which marks a recognized Google map
            // link that carried nothing usable.
            if (result != null) {
                return result;
            }
        } else {
            // "/maps/-/" and "/navi/-/" paths are short links and are returned whole for later
            // resolution.
            if (StringChecks.startsWith(path, "/maps/-/", false) || StringChecks.startsWith(path, "/navi/-/", false)) {
                return new AddressResult(input, null);
            }
            // Other paths on these hosts count only when the host starts with "maps." or the path
            // starts with "/maps" or "/navi"; the rest give null.
            if (!StringChecks.startsWith(host2, "maps.", false) && !StringChecks.startsWith(path, "/maps", false)
                    && !StringChecks.startsWith(path, "/navi", false)) {
                return null;
            }
            // A path containing "/org/" marks an organization page, which makes parseFromParams
            // prefer the ll center as a point.
            final SearchResult result = parseFromParams(query, Strings.contains(path, "/org/", false));
            if (result != null) {
                return result;
            }
        }
        // Reached by Google map pages and other-host map links that yielded no result, which lets
        // callers tell them apart from the null returned for unrecognized links.
        return EmptyResult.INSTANCE;
    }

    /**
     * The action is the text after the scheme's colon, up to the first '?', '/' or '#',
     * lowercased. Three actions are handled directly: building a route from lat_to/lon_to, running
     * a text search, or showing a point. If none of them applies, yandexmaps links, and yandexnavi
     * links whose action contains '.', try parseFromParams. Everything else gets EmptyResult.
     */
    public static SearchResult parseYandexUri(String trimmed, boolean isNaviLink) {
        // Trailing slashes are trimmed first, so they never end up in the last query value.
        final String withoutScheme = Strings.trimEndChar(Strings.substringAfterChar(':', trimmed, trimmed), '/');
        final String actionPart = Strings.substringBefore(
                Strings.substringBefore(Strings.substringBefore(withoutScheme, '?'), '/'), '#');
        Locale locale = Locale.ROOT;
        final String action = TextCase.lowercase(locale, actionPart, locale);
        final Map<String, String> query = parseQuery(Strings.substringAfterChar('?', withoutScheme, ""));

        switch (action) {
            case "build_route_on_map": {
                final LatLng2 end = toLatLng(query.get("lat_to"), query.get("lon_to"));
                ResolveRequest route = null;
                // A route needs a valid end point. Without one, the switch breaks out to the
                // parameter fallback.
                if (end != null) {
                    final LatLng2 start = toLatLng(query.get("lat_from"), query.get("lon_from"));
                    final IntSpan range = Ranges.until(0, 20);
                    final ArrayList<LatLng2> vias = new ArrayList<>();
                    final Iterator iterator = range.iterator();
                    while (true) {
                        IntSpanIterator spanIterator = (IntSpanIterator) iterator;
                        if (!spanIterator.hasMore) {
                            break;
                        }
                        int index = spanIterator.nextInt();
                        // Each lat_via_N/lon_via_N pair in the span is tried in order. Gaps and
                        // invalid pairs are skipped, and only the first five valid vias are kept.
                        LatLng2 via = toLatLng(query.get("lat_via_" + index), query.get("lon_via_" + index));
                        if (via != null) {
                            vias.add(via);
                        }
                    }
                    final List<LatLng2> intermediate = ListUtils.take(vias, 5);
                    final LocationPoint destination = new LocationPoint(end, null);
                    final LocationPoint origin = start != null ? new LocationPoint(start, null) : null;
                    final ArrayList<LocationPoint> intermediatePlaces = new ArrayList<>(
                            CollectionSizes.initialCapacity(intermediate, 10));
                    for (LatLng2 it : intermediate) {
                        intermediatePlaces.add(new LocationPoint(it, null));
                    }
                    // Routes from this action always carry the same fixed travel mode.
                    route = new ResolveRequest(destination, origin, intermediatePlaces, "");
                }
                if (route != null) {
                    return route;
                }
                break;
            }
            case "map_search": {
                final String searchText = query.get("text");
                if (searchText != null) {
                    // Blank or whitespace-only text makes toSearch return null, and parsing falls
                    // through to the fallback.
                    final SearchQuery search = toSearch(searchText);
                    if (search != null) {
                        return search;
                    }
                }
                break;
            }
            case "show_point_on_map": {
                final LatLng2 point = toLatLng(query.get("lat"), query.get("lon"));
                if (point != null) {
                    final String desc = query.get("desc");
                    return new GeoResult(
                            point,
                            desc != null && !Strings.isBlank(desc) ? desc : null,
                            parseFiniteDouble(query.get("zoom"))
                    );
                }
                break;
            }
            default: {
                break;
            }
        }

        // Navi links reach the shared parameter parser only when their action contains a dot.
        if (!isNaviLink || Strings.containsChar(action, '.')) {
            final SearchResult result = parseFromParams(query, /* isOrganization= */ false);
            if (result != null) {
                return result;
            }
        }
        return EmptyResult.INSTANCE;
    }

    /**
     * Checks parameters in a fixed priority: an rtext route first, then a pinned point,
     * whatshere[point], the ll center on organization pages, text (coordinates or search), and
     * finally the ll center as a map view. Returns null when none of them applies.
     */
    public static SearchResult parseFromParams(Map<String, String> query, boolean isOrganization) {
        final String rtext = query.get("rtext");
        if (rtext != null) {
            // Route points are separated by '~' and written latitude first, unlike ll and
            // whatshere, which are longitude first. For example, "55.75,37.62~59.93,30.31" gives
            // origin (55.75,37.62) and destination (59.93,30.31).
            final List<String> parts = Strings.split(rtext, new char[]{'~'});
            final ArrayList<LocationPoint> locations = new ArrayList<>(CollectionSizes.initialCapacity(parts, 10));
            for (String part : parts) {
                String item = Strings.trim(part).toString();
                if (item.length() <= 0) {
                    item = null;
                }
                LocationPoint place;
                if (item != null) {
                    final LatLng2 location = parseLatLng(item);
                    // Points that do not parse as coordinates are kept as named places, so an
                    // address can serve as a stop.
                    place = location != null ? new LocationPoint(location, null) : new LocationPoint(null, item);
                } else {
                    place = null;
                }
                locations.add(place);
            }
            final LocationPoint lastPlace = (LocationPoint) ListUtils.lastOrNull(locations);
            // An empty last point skips the route and lets the other parameters be tried.
            if (lastPlace != null) {
                final String rtlt = query.get("");
                final String rtltLower;
                if (rtlt != null) {
                    Locale locale = Locale.ROOT;
                    rtltLower = TextCase.lowercase(locale, rtlt, locale);
                } else {
                    rtltLower = null;
                }
                String rtt;
                if (rtltLower != null) {
                    // Branches on the hash of the lowered value and then confirms with equals. For
                    // example, "masstransit" gives "transit", "taxi" gives "taxi", and "auto"
                    // gives the same value mapTransportType returns for "car". Unknown values give
                    // no mode.
                    int hashCode = rtltLower.hashCode();
                    if (hashCode == -92343201) {
                        rtt = rtltLower.equals("masstransit") ? "transit" : null;
                    } else if (hashCode == 3137) {
                        rtt = rtltLower.equals("") ? "bicycle" : null;
                    } else if (hashCode == 3495) {
                        rtt = rtltLower.equals("") ? "transit" : null;
                    } else if (hashCode == 3572) {
                        rtt = rtltLower.equals("") ? "pedestrian" : null;
                    } else if (hashCode == 3664) {
                        rtt = rtltLower.equals("") ? "scooter" : null;
                    } else if (hashCode == 3005871) {
                        rtt = rtltLower.equals("auto") ? "" : null;
                    } else if (hashCode == 3552798) {
                        rtt = rtltLower.equals("taxi") ? "taxi" : null;
                    } else {
                        rtt = null;
                    }
                } else {
                    rtt = null;
                }
                // Origin and middle stops follow the same rules as the other route parsers: the
                // first point is the origin only when there are two or more points, and at most
                // five middle stops are kept.
                final LocationPoint firstPlace = locations.size() >= 2 ? (LocationPoint) ListUtils.firstOrNull(locations) : null;
                final List<LocationPoint> intermediate = locations.size() > 2
                        ? ListUtils.toList(locations.subList(1, locations.size() - 1))
                        : EmptyItems.INSTANCE;
                return new ResolveRequest(lastPlace, firstPlace, ListUtils.take(intermediate, 5), rtt);
            }
        }

        String text = query.get("text");
        // Blank text counts as absent, so it cannot produce an empty search.
        if (text == null || Strings.isBlank(text)) {
            text = null;
        }

        final String skipZ = query.get("");
        if (skipZ != null) {
            // The last piece of this value is tried as "lon,lat". On success a pinned point is
            // returned with zoom from the query.
            final LatLng2 latLng2 = parseLonLat((String) ListUtils.last(Strings.split(skipZ, new char[]{})));
            if (latLng2 != null) {
                return new GeoResult(latLng2, null, parseFiniteDouble(query.get("")));
            }
        }

        final String pointString = query.get("whatshere[point]");
        if (pointString != null) {
            // whatshere[point] is longitude first. Its zoom comes from whatshere[zoom] and is null
            // when that value is missing or not finite.
            final LatLng2 point = parseLonLat(pointString);
            if (point != null) {
                return new GeoResult(point, null, parseFiniteDouble(query.get("whatshere[zoom]")));
            }
        }

        final String pointString2 = query.get("ll");
        final LatLng2 latLngCenter;
        if (pointString2 != null) {
            // ll is longitude first, so "37.62,55.75" gives latitude 55.75.
            latLngCenter = parseLonLat(pointString2);
        } else {
            latLngCenter = null;
        }
        // On organization pages the ll center is the place itself, so it becomes a point before
        // text is considered.
        if (isOrganization && latLngCenter != null) {
            return new GeoResult(latLngCenter, null, parseFiniteDouble(query.get("")));
        }

        if (text != null) {
            // Text that is coordinates gives a point with the fixed zoom 6; any other text becomes
            // a search.
            final LatLng2 latLng3 = parseLatLng(text);
            if (latLng3 != null) {
                return new GeoResult(latLng3, null, 6);
            }
            return toSearch(text);
        }
        // With no text, ll only positions the map, so it becomes a map view with zoom from the
        // query.
        if (latLngCenter != null) {
            return new MapPosition(latLngCenter, parseFiniteDouble(query.get("")));
        }
        return null;
    }
}
