/*
 * Turns an incoming Uri into one ParsedLink subtype, such as a stop, an organisation, a map point,
 * a search or a route plan, or into null when the link is not understood. parseDeepLink picks a
 * parser by scheme: parseTakmynLink for the app scheme, parseWebLink for http and https, and
 * parseGeoLink for geo. The route branches share two helpers: parseViaPlaces for intermediate
 * stops and findQueryValue for reading queries from opaque URIs. toDestination maps a SearchResult
 * onto the same link types. All methods are static and keep no state between calls.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import tm.takmyn.core.model.PlaceRef;

/**
 * Parses incoming links (the app's own scheme, geo: URIs and http(s) share links) into a {@link ParsedLink}.
 * Best effort: a link that cannot be understood yields null.
 */
public abstract class DeepLinkParser {

    /**
     * Parses an incoming deep link or shared URL and returns the matching {@link ParsedLink}.
     * Never throws: unsupported or malformed links yield null.
     */
    public static ParsedLink parseDeepLink(Uri incomingUri) {
        // Everything sits inside one try, so an exception from a sub-parser or a Uri accessor
        // becomes null, and callers of this entry point need only a null check.
        try {
            String lowerScheme = incomingUri.getScheme();
            String schemeKey = lowerScheme != null ? lowerScheme.toLowerCase(Locale.ROOT) : null;
            // Relative URIs have no scheme; rejecting them here keeps a null out of the string
            // switch below, which would otherwise throw.
            if (schemeKey == null) return null;

            switch (schemeKey) {
                case "takmyn": return parseTakmynLink(incomingUri);      // the app's own scheme
                case "https":
                case "http":   return parseWebLink(incomingUri);          // matches both http and https
                case "geo":    return parseGeoLink(incomingUri);
                // Any other scheme, for example mailto or tel, is not a link this parser handles.
                default:       return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static ParsedLink parseTakmynLink(Uri incomingUri) {
        List<String> pathSegments = incomingUri.getPathSegments();
        // A null segment list is swapped for an empty one, so firstOrNull yields null instead of
        // failing.
        String firstSegment = (String) ListUtils.firstOrNull(pathSegments == null ? EmptyList.INSTANCE : pathSegments);
        // A non-numeric first segment leaves targetId null. Only the id-based hosts reject that,
        // so hosts such as route, point or search still work whatever their path holds.
        Number targetId = firstSegment == null ? null : StringMatch.toLongOrNull(10, firstSegment);

        String destinationHost = incomingUri.getHost();
        String lowerHost = destinationHost == null ? null : MessageBuilder.lowercase(Locale.ROOT, destinationHost, Locale.ROOT);
        if (lowerHost == null) return null;

        switch (lowerHost) {
            case "transit":
                if (targetId == null) return null;
                long transitId = targetId.longValue();
                return new RouteItem(transitId, null);
            case "stop":
                if (targetId == null) return null;
                return new StopItem(targetId.longValue(), null, null);
            case "route":
                LatLng2Companion companion2 = LatLng2.Companion;
                String fromRaw = incomingUri.getQueryParameter("from");
                companion2.getClass();
                // An absent or unparsable "from" value gives a null fromPoint. That is allowed:
                // fromRef then stays null and the route is built without an explicit origin.
                LatLng2 fromPoint = LatLng2Companion.parse(fromRaw);
                LatLng2 toPoint = LatLng2Companion.parse((String) incomingUri.getQueryParameter(""));
                String modeRaw = incomingUri.getQueryParameter("mode");
                String normalizedMode = null;
                // The mode is normalised and kept only when it appears in TravelModeMapper.MODES.
                // An unknown mode becomes null rather than rejecting the whole link.
                if (modeRaw != null) {
                    String modeKey = TravelModeMapper.normalizeMode(modeRaw);
                    if (TravelModeMapper.MODES.contains(modeKey)) normalizedMode = modeKey;
                }
                // Only the destination is mandatory. Without it the link yields null even when the
                // origin and mode parsed.
                if (toPoint == null) return null;

                PlaceRef fromRef = null;
                if (fromPoint != null) {
                    PlaceRef.Companion companion = PlaceRef.Companion;
                    String fromName = incomingUri.getQueryParameter("from_name");
                    // A blank name counts as absent, so from_name=%20 produces an origin with no
                    // name.
                    if (fromName == null || Strings.isBlank(fromName)) {
                        fromName = null;
                    }
                    fromRef = ((PlaceRef.Companion) null).create(companion, fromPoint, fromName, 28);
                }
                PlaceRef.Companion companion = PlaceRef.Companion;
                String toName = incomingUri.getQueryParameter("to_name");
                if (toName == null || Strings.isBlank(toName)) {
                    toName = null;
                }
                PlaceRef toRef = ((PlaceRef.Companion) null).create(companion, toPoint, toName, 28);
                // Via stops come from repeated "via" parameters, capped at five. Malformed values
                // are dropped silently and never fail the link.
                List intermediates = parseViaPlaces(incomingUri);
                return new RoutePlanner(normalizedMode, intermediates, fromRef, toRef);
            case "building":
                if (targetId == null) return null;
                return new BuildingItem(targetId.longValue(), 6, null);
            case "org":
                if (targetId == null) return null;
                return new OrgCard(targetId.longValue(), null);
            case "nav":
            case "navigation":
                // The nav and navigation hosts share one branch. It ignores the path and the query
                // and always returns an UnknownLink built with null.
                return new UnknownLink(null);
            case "point":
                String latParam = incomingUri.getQueryParameter("lat");
                // Both lat and lon must parse as doubles. A missing parameter or a value such as
                // lat=abc yields null.
                Double latVal = latParam != null ? StringNumbers.toDoubleOrNull(latParam) : null;
                String lonParam = incomingUri.getQueryParameter("lon");
                Double lonVal = lonParam != null ? StringNumbers.toDoubleOrNull(lonParam) : null;
                if (latVal == null || lonVal == null) return null;
                // The coordinates must lie in the valid range. lat=95 returns null, while lat=41.3
                // with lon=69.2 becomes a MapSearchItem, named when a non-blank name parameter is
                // present.
                if (-90.0 <= latVal && latVal <= 90.0 && -180.0 <= lonVal && lonVal <= 180.0) {
                    LatLng2 locPoint = new LatLng2(latVal, lonVal);
                    String pickedName = incomingUri.getQueryParameter("name");
                    if (pickedName == null || Strings.isBlank(pickedName)) pickedName = null;
                    return new MapSearchItem(locPoint, pickedName, 4);
                }
                return null;
            case "search":
                // The search host creates a new empty SearchItem on each call, while friends
                // returns a shared singleton.
                return new SearchItem();
            case "friends":
                return FriendsItem.INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Handles geo: URIs. These are opaque, so the coordinates are cut from the scheme-specific
     * part and the label is read through findQueryValue. Real coordinates give a map point.
     * Otherwise the query text is tried as coordinates, and failing that it becomes a search.
     */
    public static ParsedLink parseGeoLink(Uri incomingUri) {
        String rawCoords = incomingUri.getSchemeSpecificPart();
        if (rawCoords == null) return null;
        // Drops any query and then any parameter list: "41.3,69.2;u=10?q=Cafe" is cut at '?' to
        // "41.3,69.2;u=10" and then at ';' to "41.3,69.2".
        String coordsPart = Strings.substringBefore(Strings.substringBefore(rawCoords, '?'), ';');
        String placeName = findQueryValue(incomingUri, "");
        // The query value is trimmed before use. It may be a plain label, coordinates, or
        // coordinates followed by a label in parentheses.
        if (placeName != null) placeName = Strings.trim(placeName).toString();
        LatLng2Companion companion = LatLng2.Companion;
        companion.getClass();
        LatLng2 coordinates = LatLng2Companion.parse(coordsPart);
        // 0,0 is treated as "no coordinates"
        if (coordinates != null && (coordinates.lat != 0.0 || coordinates.lon != 0.0)) {
            String pointName = null;
            if (placeName != null && !Strings.isBlank(placeName)) {
                // With parentheses, only their content is used as the name: "41.3,69.2 (Cafe)"
                // gives "Cafe". Empty parentheses leave the point unnamed.
                if (Strings.contains((CharSequence) placeName, '(')) {
                    String fallback = placeName;
                    placeName = Strings.trim(Strings.removeSuffix(Strings.substringAfter('(', placeName, fallback), ")")).toString();
                    if (!Strings.isBlank((CharSequence) placeName)) pointName = placeName;
                } else if (LatLng2Companion.parse((String) placeName) == null) {
                    // Reached only when the query has no parentheses. The text names the point
                    // only if it is not itself coordinates, so a query that repeats the position
                    // leaves the point unnamed.
                    pointName = placeName;
                }
            }
            return new MapSearchItem(coordinates, pointName, 4);
        }

        // With no usable coordinates, a blank or missing query leaves nothing to show.
        if (placeName == null || Strings.isBlank(placeName)) return null;

        // Splits the query at '(': "41.3,69.2(Cafe)" gives namePart "41.3,69.2" and pointName
        // "Cafe", which becomes a named map point.
        String namePart = Strings.trim(Strings.substringBefore((CharSequence) placeName, '(')).toString();
        String pointName = null;
        if (Strings.contains(placeName, '(')) {
            String withinParens = Strings.trim(Strings.removeSuffix(Strings.substringAfter('(', placeName, placeName), ")")).toString();
            if (!Strings.isBlank((CharSequence) withinParens)) pointName = withinParens;
        }
        LatLng2 coordsFromName = LatLng2Companion.parse(namePart);
        if (coordsFromName != null) return new MapSearchItem(coordsFromName, pointName, 4);
        // Text that does not parse as coordinates becomes a search for the whole query text,
        // parentheses included.
        return new RubricItem(14, placeName, null, null);
    }

    /**
     * Handles http and https share links. After the host is accepted, the item is the path segment
     * that follows one fixed segment. A route item reads its ends from query parameters. Any other
     * item starts with one letter that picks the kind, and the rest is a numeric id, a coordinate
     * pair or a semicolon-separated list of points.
     */
    public static ParsedLink parseWebLink(Uri incomingUri) {
        String hostWithWww = incomingUri.getHost();
        String str2 = null;
        if (hostWithWww != null) {
            // The host is trimmed and lower-cased with Locale.ROOT. An empty result becomes null,
            // which skips all parsing and reaches the final return null.
            String hostTrimmed = Strings.trim(hostWithWww).toString();
            if (hostTrimmed != null) {
                String hostLowered = MessageBuilder.lowercase(Locale.ROOT, hostTrimmed, Locale.ROOT);
                if (hostLowered.length() <= 0) hostLowered = null;
                if (hostLowered != null) {
                    String hostToCompare = hostLowered;
                    if (!hostToCompare.equals("") && !hostToCompare.equals("")) {
                        String primarySuffix = Strings.trim("").toString();
                        primarySuffix = primarySuffix.toLowerCase(Locale.ROOT);
                        // A host outside the accepted set returns null here, before any path
                        // segment is read.
                        if (!(primarySuffix.length() > 0) || !hostToCompare.equals(primarySuffix)) return null;
                    }

                    List pathSegments = incomingUri.getPathSegments();
                    // A null segment list is treated as empty, so the lookup below finds nothing
                    // instead of failing.
                    if (pathSegments == null) pathSegments = EmptyList.INSTANCE;
                    int pathSegmentIndices = pathSegments.indexOf("");
                    // indexOf returns -1 when the fixed segment is missing, and getOrNull returns
                    // null when that segment comes last. Both cases yield null on the next line.
                    String pathItem = pathSegmentIndices < 0 ? null : (String) ListUtils.getOrNull(pathSegments, pathSegmentIndices + 1);
                    if (pathItem == null) return null;

                    // This route branch mirrors the takmyn route handling. The only change is that
                    // the destination is checked before the mode is parsed, which leaves the
                    // result the same.
                    if (pathItem.equals("")) {
                        LatLng2Companion companion2 = LatLng2.Companion;
                        String fromRaw = incomingUri.getQueryParameter("from");
                        companion2.getClass();
                        LatLng2 fromPoint = LatLng2Companion.parse(fromRaw);
                        LatLng2 toPoint = LatLng2Companion.parse((String) incomingUri.getQueryParameter(""));
                        if (toPoint == null) return null;
                        String modeRaw = incomingUri.getQueryParameter("mode");
                        String normalizedMode = null;
                        if (modeRaw != null) {
                            String modeKey = TravelModeMapper.normalizeMode(modeRaw);
                            if (TravelModeMapper.MODES.contains(modeKey)) normalizedMode = modeKey;
                        }
                        PlaceRef fromRef = null;
                        if (fromPoint != null) {
                            PlaceRef.Companion companion = PlaceRef.Companion;
                            String fromName = incomingUri.getQueryParameter("from_name");
                            if (fromName == null || Strings.isBlank(fromName)) fromName = null;
                            fromRef = ((PlaceRef.Companion) null).create(companion, fromPoint, fromName, 28);
                        }
                        PlaceRef.Companion companion = PlaceRef.Companion;
                        String toName = incomingUri.getQueryParameter("to_name");
                        // str2 is reused as the destination name and stays null when to_name is
                        // missing or blank.
                        if (toName != null && !Strings.isBlank(toName)) str2 = toName;
                        PlaceRef toRef = ((PlaceRef.Companion) null).create(companion, toPoint, str2, 28);
                        List intermediates = parseViaPlaces(incomingUri);
                        return new RoutePlanner(normalizedMode, intermediates, fromRef, toRef);
                    }

                    // first character selects the entity kind, the rest is its id or payload
                    String entityId = Strings.drop(1, pathItem);
                    // The item's first character picks the kind and the rest is its payload:
                    // "o123" gives an OrgCard with id 123, and an empty item returns null.
                    if (pathItem.length() == 0) return null;
                    switch (pathItem.charAt(0)) {
                        case 'o':
                            // For the o, b, s and t kinds the payload must be a base-10 long.
                            // "oabc" returns null instead of an entry with a partial id.
                            Number numberId = StringMatch.toLongOrNull(10, entityId);
                            if (numberId != null) return new OrgCard(numberId.longValue(), null);
                            return null;
                        case 'b':
                            Number numberId2 = StringMatch.toLongOrNull(10, entityId);
                            if (numberId2 != null) return new BuildingItem(numberId2.longValue(), 6, null);
                            return null;
                        case 's':
                            Number stopNumber = StringMatch.toLongOrNull(10, entityId);
                            if (stopNumber != null) return new StopItem(stopNumber.longValue(), null, null);
                            return null;
                        case 't':
                            Number transitNumber = StringMatch.toLongOrNull(10, entityId);
                            if (transitNumber != null) return new RouteItem(transitNumber.longValue(), null);
                            return null;
                        case 'p':
                            LatLng2Companion companion = LatLng2.Companion;
                            // The payload is decoded once more before parsing, so percent-escapes
                            // still present in the segment become literal characters.
                            String entityIdDecoded = Uri.decode(entityId);
                            companion.getClass();
                            LatLng2 placePoint = LatLng2Companion.parse(entityIdDecoded);
                            if (placePoint == null) return null;
                            // The point name is read with findQueryValue rather than
                            // getQueryParameter, which gives the same '+' and percent decoding as
                            // the geo path. A blank name is dropped.
                            String pointName = findQueryValue(incomingUri, "name");
                            if (pointName == null || Strings.isBlank(pointName)) pointName = null;
                            return new MapSearchItem(placePoint, pointName, 4);
                        case 'r':
                            String decodedPath = Uri.decode(entityId);
                            // The decoded payload is split on ';', and each trimmed token is
                            // parsed. Tokens that fail are skipped, so "41.3,69.2;bad;41.2,69.3"
                            // yields two points.
                            Iterable tokens = Strings.split(decodedPath, new char[]{';'});
                            ArrayList coordinates = new ArrayList();
                            Iterator<String> iterator = ((Iterable<String>) tokens).iterator();
                            while (iterator.hasNext()) {
                                LatLng2Companion companion2b = LatLng2.Companion;
                                String tokenText = Strings.trim(iterator.next()).toString();
                                companion2b.getClass();
                                LatLng2 point = LatLng2Companion.parse(tokenText);
                                if (point != null) coordinates.add(point);
                            }
                            // At least a start and an end are needed. A single valid point returns
                            // null.
                            if (coordinates.size() < 2) return null;
                            String rawMode = findQueryValue(incomingUri, "mode");
                            String resolvedMode = null;
                            if (rawMode != null) {
                                String modeKeyB = TravelModeMapper.normalizeMode(rawMode);
                                if (TravelModeMapper.MODES.contains(modeKeyB)) resolvedMode = modeKeyB;
                            }
                            // first and last points are the ends, the points between become via stops
                            Iterable middlePoints = coordinates.subList(1, coordinates.size() - 1);
                            Iterator it2 = middlePoints.iterator();
                            // Each inner point becomes an unnamed PlaceRef. Four path points give
                            // two via stops, and two points give none.
                            ArrayList via = new ArrayList(CollectionSizes.collectionSizeOrDefault(middlePoints, 10));
                            while (it2.hasNext()) {
                                via.add(PlaceRef.Companion.create(PlaceRef.Companion, (LatLng2) it2.next(), null, 30));
                            }
                            // Via stops from the query string are parsed as well and added after
                            // the path's inner points.
                            List intermediates = parseViaPlaces(incomingUri);
                            PlaceRef.Companion companion3 = PlaceRef.Companion;
                            LatLng2 firstPoint = (LatLng2) ListUtils.first(coordinates);
                            String startName = findQueryValue(incomingUri, "from_name");
                            if (startName == null || Strings.isBlank(startName)) startName = null;
                            PlaceRef initialDeparture = ((PlaceRef.Companion) null).create(companion3, firstPoint, startName, 28);
                            LatLng2 lastPoint = (LatLng2) ListUtils.last(coordinates);
                            String endName = findQueryValue(incomingUri, "to_name");
                            PlaceRef destination = ((PlaceRef.Companion) null).create(companion3, lastPoint, (endName == null || Strings.isBlank(endName)) ? null : endName, 28);
                            // Path stops come first, then query stops, and the combined list is
                            // cut to five. Four inner path points plus three via parameters keep
                            // all four path stops and the first query stop.
                            List combinedVia = ListUtils.take(ListUtils.plus(via, intermediates), 5);
                            return new RoutePlanner(resolvedMode, combinedVia, initialDeparture, destination);
                        default:
                            return null;
                    }
                }
            }
        }
        // Reached when the host is null or blank after trimming.
        return null;
    }

    /**
     * Parses the "via" query parameters into intermediate places, at most 5; any failure yields an empty list.
     */
    public static List parseViaPlaces(Uri incomingUri) {
        // Repeated via parameters are read in order, and each may hold several points separated by
        // ';'. For example via=1,2;3,4&via=5,6 gives three places. Unparsable tokens are dropped
        // before the cap of five, so bad entries do not use up slots.
        Object result;
        try {
            Iterable rawValues = incomingUri.getQueryParameters("via");
            ArrayList flatTokens = new ArrayList();
            for (Object valueItem : rawValues) {
                String rawValue = (String) valueItem;
                CollectionOps.addAll(flatTokens, Strings.split(rawValue, new char[]{';'}));
            }
            ArrayList resolved = new ArrayList();
            for (Object tokenItem : flatTokens) {
                String viaToken = (String) tokenItem;
                LatLng2Companion companionA = LatLng2.Companion;
                String trimmedCoordText = Strings.trim(viaToken).toString();
                companionA.getClass();
                LatLng2 latLng = LatLng2Companion.parse(trimmedCoordText);
                PlaceRef placeRef = latLng != null ? PlaceRef.Companion.create(PlaceRef.Companion, latLng, null, 30) : null;
                if (placeRef != null) resolved.add(placeRef);
            }
            result = ListUtils.take(resolved, 5);
        } catch (Throwable el) {
            // Any Throwable, such as getQueryParameters refusing an opaque URI, is turned into a
            // failure marker rather than being thrown.
            result = new FailureResult2(el);
        }
        // The failure marker becomes an empty list, so callers always get a list and never null.
        return (List) (result instanceof FailureResult2 ? EmptyList.INSTANCE : result);
    }

    /** Looks up a query parameter in the scheme-specific part, so it also works on opaque URIs such as geo:. */
    public static String findQueryValue(Uri incomingUri, String parameterName) {
        // Uses the encoded form first, so a percent-encoded '&' or '=' inside a value does not
        // split a pair. Keys and values are decoded only after splitting.
        try {
            String schemeSpecificPart = incomingUri.getEncodedSchemeSpecificPart();
            if (schemeSpecificPart == null) {
                schemeSpecificPart = incomingUri.getSchemeSpecificPart();
                if (schemeSpecificPart == null) return null;
            }
            // Without a '?' there is no query, and the length check below returns null.
            String queryStringPart = Strings.substringAfter('?', schemeSpecificPart, "");
            // Any fragment is removed, so "?name=A#top" gives the value "A".
            String rawQueryString = Strings.substringBefore(queryStringPart, '#');
            if (rawQueryString.length() == 0) return null;
            List pairs = Strings.split((CharSequence) rawQueryString, new char[]{'&'});
            Iterator<String> iterator = pairs.iterator();
            while (iterator.hasNext()) {
                String pairEntry = iterator.next();
                String paramValue = null;
                // A pair must have a key before '='. Entries such as "=x", or a bare flag with no
                // '=', can never match.
                int equalsIndex = Strings.indexOf(pairEntry, '=', 0, 6);
                if (equalsIndex > 0) {
                    String keyPart = pairEntry.substring(0, equalsIndex);
                    // Uri.decode does not turn '+' into a space, so '+' is first rewritten to %20:
                    // "to+go" decodes to "to go" for keys and values alike.
                    String decodedKey = Uri.decode(StringMatch.replace(keyPart, "+", "%20"));
                    if (StringUtils.areEqual(decodedKey, parameterName)) {
                        String valuePart = pairEntry.substring(equalsIndex + 1);
                        paramValue = Uri.decode(StringMatch.replace(valuePart, "+", "%20"));
                    }
                }
                // The first matching pair wins, and later duplicates of the same key are ignored.
                if (paramValue != null) return paramValue;
            }
            return null;
        } catch (Exception e) {
            // Any failure while decoding or splitting is reported as null, the same as a missing
            // parameter.
            return null;
        }
    }

    /**
     * Maps a {@link ResolveResult} to a {@link ParsedLink}. A route needs coordinates for its destination,
     * for every via stop and for the origin when one is given.
     */
    public static ParsedLink toDestination(SearchResult result) {
        // A geographic result becomes a map point labelled with its own label.
        if (result instanceof GeoResult) return new MapSearchItem(
            ((GeoResult) result).point,
            ((GeoResult) result).label,
            4
        );

        // A text query becomes a search for that query string.
        if (result instanceof SearchQuery) return new RubricItem(
            14,
            ((SearchQuery) result).query,
            null,
            null
        );

        // A route request succeeds only if the destination, every via stop and any given origin
        // have coordinates. Otherwise the whole route yields null rather than a partial one.
        if (result instanceof ResolveRequest) {
            Iterable intermediateStops = ((ResolveRequest) result).via;
            LocationPoint target = ((ResolveRequest) result).destination;
            LatLng2 targetPoint = target.point;
            ArrayList intermediatePoints = new ArrayList(CollectionSizes.collectionSizeOrDefault(intermediateStops, 10));
            Iterator it2 = intermediateStops.iterator();
            while (it2.hasNext()) {
                intermediatePoints.add(((LocationPoint) it2.next()).point);
            }
            // The via points are gathered before this check, but the destination is tested first.
            // Then any null via point rejects the route.
            if (targetPoint == null) return null;
            Iterator it3 = intermediatePoints.iterator();
            while (it3.hasNext()) {
                if (it3.next() == null) return null;
            }
            LocationPoint origin = ((ResolveRequest) result).origin;
            // The origin is optional, but one without coordinates rejects the route instead of
            // being dropped.
            if (origin != null && origin.point == null) return null;
            PlaceRef originRef = null;
            if (origin != null) {
                originRef = PlaceRef.Companion.create(PlaceRef.Companion, origin.point, origin.name, 28);
            }
            PlaceRef targetRef = PlaceRef.Companion.create(PlaceRef.Companion, targetPoint, target.name, 28);

            ArrayList viaRefs = new ArrayList(CollectionSizes.collectionSizeOrDefault(intermediateStops, 10));
            Iterator it4 = intermediateStops.iterator();
            while (it4.hasNext()) {
                PlaceRef.Companion companion = PlaceRef.Companion;
                LocationPoint intermediate = (LocationPoint) it4.next();
                LatLng2 intermediatePoint = intermediate.point;
                viaRefs.add(((PlaceRef.Companion) null).create(companion, intermediatePoint, intermediate.name, 28));
            }
            // The mode follows the same rule as the link parsers: it is normalised and kept only
            // if listed in MODES, and otherwise it is null.
            String mode = ((ResolveRequest) result).mode;
            String normalizedMode = null;
            if (mode != null) {
                String nMode = TravelModeMapper.normalizeMode(mode);
                if (TravelModeMapper.MODES.contains(nMode)) normalizedMode = nMode;
            }
            return new RoutePlanner(normalizedMode, viaRefs, originRef, targetRef);
        } else {
            // Unknown, address and empty results map to null. Any other SearchResult type reaches
            // noBranchMatched.
            if ((result instanceof UnknownResult) || (result instanceof AddressResult) || result.equals(EmptyResult.INSTANCE)) return null;
            AssertionsKt.noBranchMatched();
            return null;
        }
    }
}
