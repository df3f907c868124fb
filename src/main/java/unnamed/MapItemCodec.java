/*
 * Converts between JSON text holding an array of tagged objects and a list of parsed link items,
 * in both directions. parseItems reads the array and switches on each object's "t" string. It
 * builds the matching item from the object's other keys and silently drops entries whose tag is
 * unknown or whose required fields are missing or invalid. itemsToJson goes the other way: it
 * writes each item as an object under the same "t" tags, leaves out null optional fields and skips
 * three item types. parsePlaceRef and placeRefToJson handle the nested place objects used by both
 * route kinds, so every key and tag written on one side must match the one read on the other.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import tm.takmyn.core.model.PlaceRef;

/**
 * Converts a list of parsed links to and from a JSON array whose objects carry their type in the "t" key.
 */
public final class MapItemCodec {
    /**
     * Builds a PlaceRef from a place object. It returns null when the object is null or when lat
     * or lon is missing, not a number, not finite or out of range; every other key is optional.
     * Coordinates are read from the primitive's content text, so both 55.75 and "55.75" parse. For
     * example, lat 55.75 with lon 37.62 gives a place, while lat 91 or lon -180.5 gives null.
     * Callers treat null as an absent place: route_results then drops its whole item,
     * route_planner keeps the item with a null end, and via lists skip the entry.
     */
    public static PlaceRef parsePlaceRef(JsonObject obj) {
        Double lat;
        // The null guard lets callers pass the result of an instanceof test straight in, so a
        // "from" that is a string or an array is handled like a missing one.
        if (obj == null) {
            return null;
        }
        JsonElement latElement = (JsonElement) obj.get("lat");
        if (latElement == null) {
            return null;
        }
        JsonPrimitive latPrimitive = JsonNumbers.jsonPrimitive(latElement);
        Double parsedLat = StringNumbers.toDoubleOrNull(latPrimitive.getContent());
        if (parsedLat == null) {
            return null;
        }
        double doubleValue = parsedLat.doubleValue();
        // Both bounds are inclusive, so -90 and 90 are accepted and 90.0001 is not. Should the
        // parse produce NaN or an infinity, isFinite rejects it before the range test.
        if (!Double.isFinite(doubleValue) || doubleValue < -90.0d || doubleValue > 90.0d) {
            lat = null;
        } else {
            lat = parsedLat;
        }
        if (lat == null) {
            return null;
        }
        // From here on latValue is a checked primitive. The boxed value is unboxed only after all
        // the null and range checks above have passed.
        double latValue = lat.doubleValue();
        JsonElement lonElement = (JsonElement) obj.get("lon");
        if (lonElement == null) {
            return null;
        }
        // Longitude is read the same way as latitude, through the primitive's content text, so a
        // quoted number is accepted here too.
        Double lon = StringNumbers.toDoubleOrNull(JsonNumbers.jsonPrimitive(lonElement).getContent());
        if (lon == null) {
            return null;
        }
        double lonDouble = lon.doubleValue();
        // Longitude uses the inclusive range -180 to 180. For example, 180 passes and 180.5 makes
        // the whole place null.
        if (!Double.isFinite(lonDouble) || lonDouble < -180.0d || lonDouble > 180.0d) {
            lon = null;
        }
        if (lon == null) {
            return null;
        }
        double lonValue = lon.doubleValue();
        JsonElement titleElement = (JsonElement) obj.get("title");
        // Title, subtitle and kind are optional. An absent key leaves the field null, and
        // placeRefToJson writes each of them back only when it is non-null.
        String title = titleElement != null ? JsonNumbers.contentOrNull(JsonNumbers.jsonPrimitive(titleElement)) : null;
        JsonElement subtitleElement = (JsonElement) obj.get("subtitle");
        String subtitle = subtitleElement != null ? JsonNumbers.contentOrNull(JsonNumbers.jsonPrimitive(subtitleElement)) : null;
        JsonElement kindElement = (JsonElement) obj.get("kind");
        String kind = kindElement != null ? JsonNumbers.contentOrNull(JsonNumbers.jsonPrimitive(kindElement)) : null;
        // refId starts as null and stays null when the key is absent. A value that parseLong
        // rejects is swallowed, so a bad refId clears only that field and the place is still
        // returned.
        Long refId = null;
        JsonElement refIdElement = (JsonElement) obj.get("refId");
        if (refIdElement != null) {
            JsonPrimitive refIdPrimitive = JsonNumbers.jsonPrimitive(refIdElement);
            try {
                refId = JsonNumbers.parseLong(refIdPrimitive);
            } catch (JsonParseException ignored) {
            }
        }
        JsonElement myElement = (JsonElement) obj.get("my");
        Boolean my;
        boolean isMyLocation;
        // isMyLocation is true only when "my" is present and reads as a boolean true. It is false
        // when the key is absent or not a boolean, which matches placeRefToJson writing "my" only
        // for true.
        if (myElement != null && (my = JsonNumbers.booleanOrNull(JsonNumbers.jsonPrimitive(myElement))) != null) {
            isMyLocation = my;
        } else {
            isMyLocation = false;
        }
        return new PlaceRef(latValue, lonValue, title, subtitle, kind, refId, isMyLocation);
    }

    /**
     * Parses raw JSON text into a list of items, kept in the order of the array elements. The root
     * must be a JSON array; any other root ends in an exception and nothing is returned. Elements
     * with a missing or unknown "t", or with a missing or unparsable required id, add nothing
     * instead of failing the whole list. For example, [{"t":"home"},{"t":"org"}] yields only the
     * home item, because the org entry has no "id".
     */
    public static ArrayList parseItems(String raw) {
        JsonElement root = JsonFormats.DEFAULT.parseToJsonElement(raw);
        JsonArray array;
        if (root instanceof JsonArray) {
            array = (JsonArray) root;
        } else {
            array = null;
        }
        // A non-array root leaves array null and takes this branch. The parse must stop here,
        // because the loop below would otherwise iterate a null array.
        if (array == null) {
            // typeError is given the expected type name and the actual root. The throw that
            // follows guarantees that no value is returned for a non-array root, even if typeError
            // itself returns.
            JsonNumbers.typeError("JsonArray", root);
            throw null;
        }
        // The result list is raw-typed and holds only non-null items, one per accepted element.
        ArrayList arrayList = new ArrayList<>();
        for (JsonElement el : (List<JsonElement>) array) {
            JsonObject obj = JsonNumbers.jsonObject(el);
            // Each element is taken as an object, and its "t" key picks the branch below. A
            // missing "t" leaves type null, so the switch is skipped and the element adds nothing.
            JsonElement typeElement = (JsonElement) obj.get("t");
            String type = typeElement != null ? JsonNumbers.contentOrNull(JsonNumbers.jsonPrimitive(typeElement)) : null;
            // carouselItem stays null in every branch that rejects the element, and only a
            // non-null value is added after the switch.
            Object carouselItem = null;
            if (type != null) {
                // Each case label is the String.hashCode value of the tag literal it then compares
                // with equals. The equals check stops a different string with the same hash from
                // matching; such a string breaks out with no item. Every case ends in break on all
                // paths, so no case falls through into the next.
                switch (type.hashCode()) {
                    case -1822955661:
                        if (!type.equals("offline_maps")) {
                            break;
                        } else {
                            // A tag that carries no fields maps to a shared singleton. Any extra
                            // keys in the object are ignored, and itemsToJson writes such items
                            // back with only "t".
                            carouselItem = OfflineMaps.INSTANCE;
                            break;
                        }
                    case -1785238953:
                        if (!type.equals("favorites")) {
                            break;
                        } else {
                            carouselItem = Favorites.INSTANCE;
                            break;
                        }
                    case -1759036416:
                        if (!type.equals("route_results")) {
                            break;
                        } else {
                            // route_results needs from, to and mode. Each end goes through
                            // parsePlaceRef, which returns null for a missing, non-object or
                            // out-of-range place.
                            Object fromValue = obj.get("from");
                            PlaceRef from = parsePlaceRef(fromValue instanceof JsonObject ? (JsonObject) fromValue : null);
                            Object toValue = obj.get("to");
                            PlaceRef to = parsePlaceRef(toValue instanceof JsonObject ? (JsonObject) toValue : null);
                            JsonElement modeElement = (JsonElement) obj.get("mode");
                            String mode = modeElement != null ? JsonNumbers.contentOrNull(JsonNumbers.jsonPrimitive(modeElement)) : null;
                            // The item is dropped unless both ends are valid places and mode is
                            // present and non-blank. For example, a mode of "  " or a "to" with
                            // lat 95 discards the whole entry.
                            if (from == null || to == null || mode == null || StringUtils.isBlank(mode)) {
                                break;
                            } else {
                                Object viaValue = obj.get("via");
                                // via is used only when it is a JSON array; any other value counts
                                // as missing. Entries that fail parsePlaceRef are skipped, so
                                // [{"lat":1,"lon":2},{"lat":200,"lon":2}] gives a via list with
                                // one place.
                                JsonArray viaArray = viaValue instanceof JsonArray ? (JsonArray) viaValue : null;
                                ArrayList viaList = null;
                                if (viaArray != null) {
                                    viaList = new ArrayList<>();
                                    for (JsonElement viaElement : (List<JsonElement>) viaArray) {
                                        PlaceRef viaRef = parsePlaceRef(viaElement instanceof JsonObject ? (JsonObject) viaElement : null);
                                        if (viaRef != null) {
                                            viaList.add(viaRef);
                                        }
                                    }
                                }
                                // A missing via becomes the shared EmptyList, so the item never
                                // holds a null list. itemsToJson relies on this when it calls
                                // via.isEmpty() without a null check.
                                List via = viaList == null ? EmptyList.INSTANCE : viaList;
                                carouselItem = new RouteResults(mode, via, from, to);
                                break;
                            }
                        }
                    case -1474112584:
                        if (!type.equals("write_review")) {
                            break;
                        } else {
                            // write_review needs a numeric orgId. A missing id, or one that
                            // parseLong rejects, leaves orgId null and drops the item.
                            JsonElement orgIdElement = (JsonElement) obj.get("orgId");
                            Long orgId = null;
                            if (orgIdElement != null) {
                                JsonPrimitive orgIdPrimitive = JsonNumbers.jsonPrimitive(orgIdElement);
                                try {
                                    orgId = JsonNumbers.parseLong(orgIdPrimitive);
                                } catch (JsonParseException ignored) {
                                }
                            }
                            if (orgId != null) {
                                long orgIdValue = orgId.longValue();
                                JsonElement orgNameElement = (JsonElement) obj.get("orgName");
                                String orgName = orgNameElement != null ? JsonNumbers.contentOrNull(JsonNumbers.jsonPrimitive(orgNameElement)) : null;
                                JsonElement ratingElement = (JsonElement) obj.get("rating");
                                int rating;
                                // rating defaults to 0 when the key is absent, when parseLong
                                // rejects the value, or when the value does not fit in an int.
                                if (ratingElement != null) {
                                    JsonPrimitive ratingPrimitive = JsonNumbers.jsonPrimitive(ratingElement);
                                    Long ratingLong = null;
                                    try {
                                        ratingLong = JsonNumbers.parseLong(ratingPrimitive);
                                    } catch (JsonParseException ignored) {
                                    }
                                    Integer ratingInt;
                                    if (ratingLong != null) {
                                        long ratingValue = ratingLong;
                                        // Only values within the int range are narrowed. For
                                        // example, 5 becomes 5, while 5000000000 is above
                                        // Integer.MAX_VALUE (2147483647) and falls back to 0
                                        // instead of wrapping around.
                                        if (Integer.MIN_VALUE <= ratingValue && ratingValue <= Integer.MAX_VALUE) {
                                            ratingInt = (int) ratingValue;
                                        } else {
                                            ratingInt = null;
                                        }
                                    } else {
                                        ratingInt = null;
                                    }
                                    if (ratingInt != null) {
                                        rating = ratingInt;
                                    } else {
                                        rating = 0;
                                    }
                                } else {
                                    rating = 0;
                                }
                                // orgName may be null. itemsToJson writes it back only when it is
                                // non-null, but always writes rating.
                                carouselItem = new WriteReview(orgIdValue, rating, orgName);
                                break;
                            } else {
                                carouselItem = null;
                                break;
                            }
                        }
                    case -1430646092:
                        if (!type.equals("building")) {
                            break;
                        } else {
                            // building needs a numeric "id"; a missing or unparsable one drops the
                            // item. title is optional.
                            JsonElement idElement = (JsonElement) obj.get("id");
                            Long id = null;
                            if (idElement != null) {
                                JsonPrimitive idPrimitive = JsonNumbers.jsonPrimitive(idElement);
                                try {
                                    id = JsonNumbers.parseLong(idPrimitive);
                                } catch (JsonParseException ignored) {
                                }
                            }
                            if (id != null) {
                                long idValue = id.longValue();
                                JsonElement titleElement = (JsonElement) obj.get("title");
                                String title = titleElement != null ? JsonNumbers.contentOrNull(JsonNumbers.jsonPrimitive(titleElement)) : null;
                                carouselItem = new BuildingItem(idValue, 2, title);
                                break;
                            } else {
                                carouselItem = null;
                                break;
                            }
                        }
                    case -1179377443:
                        if (!type.equals("transit_route")) {
                            break;
                        } else {
                            // transit_route needs a numeric routeId. variantId is optional, and
                            // one that parseLong rejects becomes null without dropping the item.
                            JsonElement routeIdElement = (JsonElement) obj.get("routeId");
                            Long routeId = null;
                            if (routeIdElement != null) {
                                JsonPrimitive routeIdPrimitive = JsonNumbers.jsonPrimitive(routeIdElement);
                                try {
                                    routeId = JsonNumbers.parseLong(routeIdPrimitive);
                                } catch (JsonParseException ignored) {
                                }
                            }
                            if (routeId != null) {
                                long routeIdValue = routeId.longValue();
                                JsonElement variantIdElement = (JsonElement) obj.get("variantId");
                                Long variantId = null;
                                if (variantIdElement != null) {
                                    JsonPrimitive variantIdPrimitive = JsonNumbers.jsonPrimitive(variantIdElement);
                                    try {
                                        variantId = JsonNumbers.parseLong(variantIdPrimitive);
                                    } catch (JsonParseException ignored) {
                                    }
                                }
                                // variantId stays boxed, so RouteItem can hold null. itemsToJson
                                // writes "variantId" only when it is non-null.
                                carouselItem = new RouteItem(routeIdValue, variantId);
                                break;
                            } else {
                                carouselItem = null;
                                break;
                            }
                        }
                    case -1148248506:
                        if (!type.equals("add_org")) {
                            break;
                        } else {
                            // add_org checks lat and lon independently, with the same ranges as
                            // parsePlaceRef. Unlike most id-bearing tags, it always produces an
                            // item, even when no field is valid.
                            JsonElement latElement = (JsonElement) obj.get("lat");
                            Double lat;
                            double latValue;
                            // The assignments inside the condition run left to right and
                            // short-circuit. latValue is therefore read only after lat is known to
                            // be non-null, and any failed step sets lat to null.
                            if (latElement == null || (lat = StringNumbers.toDoubleOrNull(JsonNumbers.jsonPrimitive(latElement).getContent())) == null
                                    || !Double.isFinite(latValue = lat.doubleValue())
                                    || latValue < -90.0d || latValue > 90.0d) {
                                lat = null;
                            }
                            JsonElement lonElement = (JsonElement) obj.get("lon");
                            Double lon;
                            double lonValue;
                            if (lonElement == null || (lon = StringNumbers.toDoubleOrNull(JsonNumbers.jsonPrimitive(lonElement).getContent())) == null
                                    || !Double.isFinite(lonValue = lon.doubleValue())
                                    || lonValue < -180.0d || lonValue > 180.0d) {
                                lon = null;
                            }
                            // A point is built only when both coordinates are valid. For example,
                            // lat 40 with lon 200 gives a null point, while buildingId and address
                            // are still kept.
                            LatLng2 latLng = (lat == null || lon == null) ? null : new LatLng2(lat.doubleValue(), lon.doubleValue());
                            // buildingId is optional. A value that parseLong rejects becomes null
                            // without dropping the item, matching itemsToJson, which writes it
                            // only when it is non-null.
                            JsonElement buildingIdElement = (JsonElement) obj.get("buildingId");
                            Long buildingId = null;
                            if (buildingIdElement != null) {
                                JsonPrimitive buildingIdPrimitive = JsonNumbers.jsonPrimitive(buildingIdElement);
                                try {
                                    buildingId = JsonNumbers.parseLong(buildingIdPrimitive);
                                } catch (JsonParseException ignored) {
                                }
                            }
                            JsonElement addressElement = (JsonElement) obj.get("address");
                            String address = addressElement != null ? JsonNumbers.contentOrNull(JsonNumbers.jsonPrimitive(addressElement)) : null;
                            carouselItem = new AddOrg(latLng, buildingId, address);
                            break;
                        }
                    case -600094315:
                        if (!type.equals("friends")) {
                            break;
                        } else {
                            carouselItem = FriendsItem.INSTANCE;
                            break;
                        }
                    case -589005594:
                        if (!type.equals("my_content")) {
                            break;
                        } else {
                            // my_content needs a "kind" string. A missing kind drops the item,
                            // which is why itemsToJson writes kind without a null check.
                            JsonElement kindElement = (JsonElement) obj.get("kind");
                            String kind = kindElement != null ? JsonNumbers.contentOrNull(JsonNumbers.jsonPrimitive(kindElement)) : null;
                            if (kind == null) {
                                break;
                            } else {
                                carouselItem = new MyContent(kind);
                                break;
                            }
                        }
                    case -309425751:
                        if (!type.equals("profile")) {
                            break;
                        } else {
                            carouselItem = ProfileConfig.INSTANCE;
                            break;
                        }
                    case -25407024:
                        if (!type.equals("branches")) {
                            break;
                        } else {
                            // branches needs a numeric orgId and keeps an optional title. The pair
                            // is stored in a CheckedHolder, which itemsToJson writes back under
                            // the same "branches" tag.
                            JsonElement orgIdElement = (JsonElement) obj.get("orgId");
                            Long orgId = null;
                            if (orgIdElement != null) {
                                JsonPrimitive orgIdPrimitive = JsonNumbers.jsonPrimitive(orgIdElement);
                                try {
                                    orgId = JsonNumbers.parseLong(orgIdPrimitive);
                                } catch (JsonParseException ignored) {
                                }
                            }
                            if (orgId != null) {
                                long orgIdValue = orgId.longValue();
                                JsonElement titleElement = (JsonElement) obj.get("title");
                                String title = titleElement != null ? JsonNumbers.contentOrNull(JsonNumbers.jsonPrimitive(titleElement)) : null;
                                carouselItem = new CheckedHolder(orgIdValue, title);
                                break;
                            } else {
                                carouselItem = null;
                                break;
                            }
                        }
                    case -12958576:
                        if (!type.equals("voice_settings")) {
                            break;
                        } else {
                            carouselItem = VoiceSettings.INSTANCE;
                            break;
                        }
                    case 110308:
                        if (!type.equals("org")) {
                            break;
                        } else {
                            // org needs a numeric "id"; a missing or unparsable one drops the
                            // item.
                            JsonElement idElement = (JsonElement) obj.get("id");
                            Long id = null;
                            if (idElement != null) {
                                JsonPrimitive idPrimitive = JsonNumbers.jsonPrimitive(idElement);
                                try {
                                    id = JsonNumbers.parseLong(idPrimitive);
                                } catch (JsonParseException ignored) {
                                }
                            }
                            if (id != null) {
                                // The second OrgCard argument is always null here. itemsToJson
                                // writes only the id, so a round trip keeps just the id.
                                carouselItem = new OrgCard(id.longValue(), null);
                                break;
                            } else {
                                carouselItem = null;
                                break;
                            }
                        }
                    case 3005864:
                        if (!type.equals("auth")) {
                            break;
                        } else {
                            // auth always produces an item. reason is optional and stays null when
                            // it is absent.
                            JsonElement reasonElement = (JsonElement) obj.get("reason");
                            carouselItem = new ContextHolder3(reasonElement != null ? JsonNumbers.contentOrNull(JsonNumbers.jsonPrimitive(reasonElement)) : null);
                            break;
                        }
                    case 3208415:
                        if (!type.equals("home")) {
                            break;
                        } else {
                            carouselItem = RootRoute.INSTANCE;
                            break;
                        }
                    case 106845584:
                        if (!type.equals("point")) {
                            break;
                        } else {
                            // point uses the same per-coordinate checks as add_org. Here, though,
                            // both coordinates are required, and a missing or out-of-range one
                            // drops the whole item.
                            JsonElement latElement = (JsonElement) obj.get("lat");
                            Double lat;
                            double latValue;
                            if (latElement == null || (lat = StringNumbers.toDoubleOrNull(JsonNumbers.jsonPrimitive(latElement).getContent())) == null
                                    || !Double.isFinite(latValue = lat.doubleValue())
                                    || latValue < -90.0d || latValue > 90.0d) {
                                lat = null;
                            }
                            JsonElement lonElement = (JsonElement) obj.get("lon");
                            Double lon;
                            double lonValue;
                            if (lonElement == null || (lon = StringNumbers.toDoubleOrNull(JsonNumbers.jsonPrimitive(lonElement).getContent())) == null
                                    || !Double.isFinite(lonValue = lon.doubleValue())
                                    || lonValue < -180.0d || lonValue > 180.0d) {
                                lon = null;
                            }
                            if (lat != null && lon != null) {
                                // bbox is optional, and a value that is not an array counts as
                                // missing. In that case bbox stays null and is passed to
                                // TownCompanion.fromList as null.
                                Object bboxValue = obj.get("bbox");
                                JsonArray bboxArray = bboxValue instanceof JsonArray ? (JsonArray) bboxValue : null;
                                ArrayList bbox = null;
                                if (bboxArray != null) {
                                    bbox = new ArrayList<>();
                                    for (JsonElement value : (List<JsonElement>) bboxArray) {
                                        // Each bbox entry is read as text and kept only if it
                                        // parses to a finite number. Entries carry no range check.
                                        // A rejected entry is removed rather than replaced, so
                                        // later values shift: [10, "x", 20, 30] becomes [10, 20,
                                        // 30].
                                        Number number = StringNumbers.toDoubleOrNull(JsonNumbers.jsonPrimitive(value).getContent());
                                        if (number == null || !Double.isFinite(number.doubleValue())) {
                                            number = null;
                                        }
                                        if (number != null) {
                                            bbox.add(number);
                                        }
                                    }
                                }
                                LatLng2 point = new LatLng2(lat.doubleValue(), lon.doubleValue());
                                JsonElement titleElement = (JsonElement) obj.get("title");
                                String title = titleElement != null ? JsonNumbers.contentOrNull(JsonNumbers.jsonPrimitive(titleElement)) : null;
                                // The point is built from the checked coordinates, and the bbox
                                // list goes to TownCompanion.fromList. itemsToJson writes bounds
                                // back as west, south, east, north.
                                carouselItem = new MapSearchItem(point, title, TownCompanion.fromList(bbox));
                                break;
                            } else {
                                carouselItem = null;
                                break;
                            }
                        }
                    case 453591667:
                        if (!type.equals("search_input")) {
                            break;
                        } else {
                            // search_input always produces an item. A missing "q" becomes an empty
                            // string, so SearchItem never holds a null query and itemsToJson
                            // writes "q" without a check.
                            JsonElement queryElement = (JsonElement) obj.get("q");
                            String query = queryElement != null ? JsonNumbers.contentOrNull(JsonNumbers.jsonPrimitive(queryElement)) : null;
                            if (query == null) {
                                query = "";
                            }
                            carouselItem = new SearchItem(query);
                            break;
                        }
                    case 931602314:
                        if (!type.equals("transit_list")) {
                            break;
                        } else {
                            // transit_list always produces an item, and its kind may be null.
                            JsonElement kindElement = (JsonElement) obj.get("kind");
                            carouselItem = new TransitList(kindElement != null ? JsonNumbers.contentOrNull(JsonNumbers.jsonPrimitive(kindElement)) : null);
                            break;
                        }
                    case 931821294:
                        if (!type.equals("transit_stop")) {
                            break;
                        } else {
                            // transit_stop needs a numeric stopId. name and location are optional.
                            JsonElement stopIdElement = (JsonElement) obj.get("stopId");
                            Long stopId = null;
                            if (stopIdElement != null) {
                                JsonPrimitive stopIdPrimitive = JsonNumbers.jsonPrimitive(stopIdElement);
                                try {
                                    stopId = JsonNumbers.parseLong(stopIdPrimitive);
                                } catch (JsonParseException ignored) {
                                }
                            }
                            if (stopId != null) {
                                long stopIdValue = stopId.longValue();
                                JsonElement latElement = (JsonElement) obj.get("lat");
                                Double lat;
                                double latValue;
                                // These are the same inclusive latitude and longitude checks as in
                                // add_org and point, applied to the stop's own lat and lon keys.
                                if (latElement == null || (lat = StringNumbers.toDoubleOrNull(JsonNumbers.jsonPrimitive(latElement).getContent())) == null
                                        || !Double.isFinite(latValue = lat.doubleValue())
                                        || latValue < -90.0d || latValue > 90.0d) {
                                    lat = null;
                                }
                                JsonElement lonElement = (JsonElement) obj.get("lon");
                                Double lon;
                                double lonValue;
                                if (lonElement == null || (lon = StringNumbers.toDoubleOrNull(JsonNumbers.jsonPrimitive(lonElement).getContent())) == null
                                        || !Double.isFinite(lonValue = lon.doubleValue())
                                        || lonValue < -180.0d || lonValue > 180.0d) {
                                    lon = null;
                                }
                                JsonElement nameElement = (JsonElement) obj.get("name");
                                String name = nameElement != null ? JsonNumbers.contentOrNull(JsonNumbers.jsonPrimitive(nameElement)) : null;
                                // location is set only when both coordinates pass. itemsToJson
                                // writes lat and lon only for a non-null location, so a partial
                                // pair is not restored.
                                LatLng2 location = (lat == null || lon == null) ? null : new LatLng2(lat.doubleValue(), lon.doubleValue());
                                carouselItem = new StopItem(stopIdValue, name, location);
                                break;
                            } else {
                                carouselItem = null;
                                break;
                            }
                        }
                    case 944497116:
                        if (!type.equals("route_planner")) {
                            break;
                        } else {
                            // route_planner accepts every field as optional. from and to may be
                            // null and mode is not checked for blanks, unlike route_results, so a
                            // bare {"t":"route_planner"} still yields an item.
                            Object fromValue = obj.get("from");
                            PlaceRef from = parsePlaceRef(fromValue instanceof JsonObject ? (JsonObject) fromValue : null);
                            Object toValue = obj.get("to");
                            PlaceRef to = parsePlaceRef(toValue instanceof JsonObject ? (JsonObject) toValue : null);
                            JsonElement modeElement = (JsonElement) obj.get("mode");
                            String mode = modeElement != null ? JsonNumbers.contentOrNull(JsonNumbers.jsonPrimitive(modeElement)) : null;
                            Object viaValue = obj.get("via");
                            JsonArray viaArray = viaValue instanceof JsonArray ? (JsonArray) viaValue : null;
                            ArrayList viaList = null;
                            if (viaArray != null) {
                                viaList = new ArrayList<>();
                                for (JsonElement viaElement : (List<JsonElement>) viaArray) {
                                    PlaceRef viaRef = parsePlaceRef(viaElement instanceof JsonObject ? (JsonObject) viaElement : null);
                                    if (viaRef != null) {
                                        viaList.add(viaRef);
                                    }
                                }
                            }
                            // A missing or non-array via becomes EmptyList, as in route_results,
                            // so RoutePlanner never holds a null list.
                            List via = viaList == null ? EmptyList.INSTANCE : viaList;
                            carouselItem = new RoutePlanner(mode, via, from, to);
                            break;
                        }
                    case 1099953179:
                        if (!type.equals("reviews")) {
                            break;
                        } else {
                            // reviews needs a numeric orgId; orgName is optional.
                            JsonElement orgIdElement = (JsonElement) obj.get("orgId");
                            Long orgId = null;
                            if (orgIdElement != null) {
                                JsonPrimitive orgIdPrimitive = JsonNumbers.jsonPrimitive(orgIdElement);
                                try {
                                    orgId = JsonNumbers.parseLong(orgIdPrimitive);
                                } catch (JsonParseException ignored) {
                                }
                            }
                            if (orgId != null) {
                                long orgIdValue = orgId.longValue();
                                JsonElement orgNameElement = (JsonElement) obj.get("orgName");
                                carouselItem = new Reviews(orgIdValue, orgNameElement != null ? JsonNumbers.contentOrNull(JsonNumbers.jsonPrimitive(orgNameElement)) : null);
                                break;
                            } else {
                                carouselItem = null;
                                break;
                            }
                        }
                    case 1252597855:
                        if (!type.equals("search_results")) {
                            break;
                        } else {
                            // search_results always produces an item, and q, rubric and title may
                            // each be null.
                            JsonElement queryElement = (JsonElement) obj.get("q");
                            String query = queryElement != null ? JsonNumbers.contentOrNull(JsonNumbers.jsonPrimitive(queryElement)) : null;
                            JsonElement rubricElement = (JsonElement) obj.get("rubric");
                            String rubric = rubricElement != null ? JsonNumbers.contentOrNull(JsonNumbers.jsonPrimitive(rubricElement)) : null;
                            JsonElement titleElement = (JsonElement) obj.get("title");
                            String title = titleElement != null ? JsonNumbers.contentOrNull(JsonNumbers.jsonPrimitive(titleElement)) : null;
                            JsonElement promoElement = (JsonElement) obj.get("promo");
                            // promo is true only when the value reads as a boolean true. A missing
                            // key, a false value or a non-boolean value all give false, matching
                            // itemsToJson, which writes "promo" only when it is true.
                            boolean promo = promoElement != null ? Objects2.areEqual(JsonNumbers.booleanOrNull(JsonNumbers.jsonPrimitive(promoElement)), Boolean.TRUE) : false;
                            carouselItem = new RubricItem(query, rubric, title, promo);
                            break;
                        }
                    case 1387731985:
                        if (!type.equals("friend_card")) {
                            break;
                        } else {
                            // friend_card needs a numeric userId; a missing or unparsable one
                            // drops the item. name is optional.
                            JsonElement userIdElement = (JsonElement) obj.get("userId");
                            Long userId = null;
                            if (userIdElement != null) {
                                JsonPrimitive userIdPrimitive = JsonNumbers.jsonPrimitive(userIdElement);
                                try {
                                    userId = JsonNumbers.parseLong(userIdPrimitive);
                                } catch (JsonParseException ignored) {
                                }
                            }
                            if (userId != null) {
                                long userIdValue = userId.longValue();
                                JsonElement nameElement = (JsonElement) obj.get("name");
                                carouselItem = new FriendCard(userIdValue, nameElement != null ? JsonNumbers.contentOrNull(JsonNumbers.jsonPrimitive(nameElement)) : null);
                                break;
                            } else {
                                carouselItem = null;
                                break;
                            }
                        }
                    case 1434631203:
                        if (!type.equals("settings")) {
                            break;
                        } else {
                            carouselItem = SettingsScreen.INSTANCE;
                            break;
                        }
                    case 1539820518:
                        if (!type.equals("rubrics")) {
                            break;
                        } else {
                            // rubrics always produces an item. parentId is optional, and one that
                            // parseLong rejects becomes null instead of dropping the entry.
                            JsonElement parentIdElement = (JsonElement) obj.get("parentId");
                            Long parentId = null;
                            if (parentIdElement != null) {
                                JsonPrimitive parentIdPrimitive = JsonNumbers.jsonPrimitive(parentIdElement);
                                try {
                                    parentId = JsonNumbers.parseLong(parentIdPrimitive);
                                } catch (JsonParseException ignored) {
                                }
                            }
                            JsonElement titleElement = (JsonElement) obj.get("title");
                            carouselItem = new Rubrics(parentId, titleElement != null ? JsonNumbers.contentOrNull(JsonNumbers.jsonPrimitive(titleElement)) : null);
                            break;
                        }
                    case 1751898966:
                        if (!type.equals("takmyn_id")) {
                            break;
                        } else {
                            carouselItem = IdAccount.INSTANCE;
                            break;
                        }
                    case 1862666772:
                        if (!type.equals("navigation")) {
                            break;
                        } else {
                            // navigation reads routeId as text, not as a number, and keeps it as a
                            // String that may be null. itemsToJson writes it back the same way.
                            JsonElement routeIdElement = (JsonElement) obj.get("routeId");
                            carouselItem = new UnknownLink(routeIdElement != null ? JsonNumbers.contentOrNull(JsonNumbers.jsonPrimitive(routeIdElement)) : null);
                            break;
                        }
                    case 1995003623:
                        if (!type.equals("friend_privacy")) {
                            break;
                        } else {
                            // friend_privacy follows the same rules as friend_card: a numeric
                            // userId is required, name is optional, and the item goes under its
                            // own tag.
                            JsonElement userIdElement = (JsonElement) obj.get("userId");
                            Long userId = null;
                            if (userIdElement != null) {
                                JsonPrimitive userIdPrimitive = JsonNumbers.jsonPrimitive(userIdElement);
                                try {
                                    userId = JsonNumbers.parseLong(userIdPrimitive);
                                } catch (JsonParseException ignored) {
                                }
                            }
                            if (userId != null) {
                                long userIdValue = userId.longValue();
                                JsonElement nameElement = (JsonElement) obj.get("name");
                                carouselItem = new FriendPrivacy(userIdValue, nameElement != null ? JsonNumbers.contentOrNull(JsonNumbers.jsonPrimitive(nameElement)) : null);
                                break;
                            } else {
                                carouselItem = null;
                                break;
                            }
                        }
                    // A tag with no case here leaves carouselItem null, so the element adds
                    // nothing to the list.
                    default:
                        break;
                }
            }
            // Only accepted elements are added, so the output can be shorter than the input array
            // but never longer.
            if (carouselItem != null) {
                arrayList.add(carouselItem);
            }
        }
        return arrayList;
    }

    /**
     * Writes a PlaceRef as the object that parsePlaceRef reads back; p must be non-null, since lat
     * is read at once. lat and lon are always written. title, subtitle, kind and refId are written
     * only when non-null, and "my" only when true. For example, a place at 55.75, 37.62 with no
     * title and isMyLocation false becomes {"lat":55.75,"lon":37.62} and reads back to an equal
     * set of fields.
     */
    public static JsonObject placeRefToJson(PlaceRef p) {
        JsonMapBuilder builder = new JsonMapBuilder((byte) 15);
        builder.put("lat", JsonNumbers.primitiveOf(p.lat));
        builder.put("lon", JsonNumbers.primitiveOf(p.lon));
        String title = p.title;
        if (title != null) {
            AppUtils2.putString(builder, "title", title);
        }
        String subtitle = p.subtitle;
        if (subtitle != null) {
            AppUtils2.putString(builder, "subtitle", subtitle);
        }
        String kind = p.kind;
        if (kind != null) {
            AppUtils2.putString(builder, "kind", kind);
        }
        Long refId = p.refId;
        if (refId != null) {
            builder.put("refId", JsonNumbers.primitiveOf(refId.longValue()));
        }
        if (p.isMyLocation) {
            // Only a true flag is written, and parsePlaceRef treats an absent "my" as false, so
            // both states survive a round trip.
            builder.put("my", new kotlinx.serialization.json.JsonLiteral(Boolean.TRUE, false, null));
        }
        return builder.build();
    }

    /**
     * Writes the items as JSON array text in list order, one object per persisted item, with the
     * "t" tags that parseItems switches on. Each element must be a ParsedLink, or the cast fails.
     * The tag strings here and in parseItems must stay in step, because an unmatched tag is
     * silently dropped on the next parse.
     */
    public static String itemsToJson(ArrayList items) {
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : items) {
            ParsedLink parsedLink = (ParsedLink) obj;
            JsonObject carouselItem = null;
            // Items without fields are matched by equality with their singleton instance. Items
            // that carry data are matched by instanceof, and the first matching branch writes the
            // item.
            if (Objects2.areEqual(parsedLink, RootRoute.INSTANCE)) {
                LinkedHashMap map = new LinkedHashMap<>();
                // The LinkedHashMap keeps insertion order, so "t" is the first key of the objects
                // built this way.
                HashUtils.putPrimitive("home", map, "t");
                carouselItem = new JsonObject(map);
            } else if (parsedLink instanceof SearchItem) {
                LinkedHashMap map = new LinkedHashMap<>();
                HashUtils.putPrimitive("search_input", map, "t");
                // query is written without a null check. This relies on SearchItem always holding
                // a string, which parseItems ensures by turning a missing "q" into an empty
                // string.
                HashUtils.putPrimitive(((SearchItem) parsedLink).query, map, "q");
                carouselItem = new JsonObject(map);
            } else if (parsedLink instanceof RubricItem) {
                JsonMapBuilder builder = new JsonMapBuilder((byte) 15);
                AppUtils2.putString(builder, "t", "search_results");
                RubricItem rubricItem = (RubricItem) parsedLink;
                String query = rubricItem.query;
                if (query != null) {
                    AppUtils2.putString(builder, "q", query);
                }
                String rubric = rubricItem.rubric;
                if (rubric != null) {
                    AppUtils2.putString(builder, "rubric", rubric);
                }
                String title = rubricItem.title;
                if (title != null) {
                    AppUtils2.putString(builder, "title", title);
                }
                // promo is written only when true. Reading back an absent "promo" gives false, so
                // the flag survives a round trip.
                if (rubricItem.promo) {
                    builder.put("promo", new kotlinx.serialization.json.JsonLiteral(Boolean.TRUE, false, null));
                }
                carouselItem = builder.build();
            } else if (parsedLink instanceof Rubrics) {
                JsonMapBuilder builder = new JsonMapBuilder((byte) 15);
                AppUtils2.putString(builder, "t", "rubrics");
                Rubrics rubrics = (Rubrics) parsedLink;
                Long parentId = rubrics.parentId;
                if (parentId != null) {
                    // parentId is written as a number only when it is present. parseItems turns an
                    // absent parentId back into null.
                    builder.put("parentId", JsonNumbers.primitiveOf(parentId.longValue()));
                }
                String title = rubrics.title;
                if (title != null) {
                    AppUtils2.putString(builder, "title", title);
                }
                carouselItem = builder.build();
            } else if (parsedLink instanceof OrgCard) {
                LinkedHashMap map = new LinkedHashMap<>();
                HashUtils.putPrimitive("org", map, "t");
                // Only cardId is written under "id". parseItems rebuilds the OrgCard with null as
                // its second argument.
                JsonPrimitive primitive = JsonNumbers.primitiveOf(((OrgCard) parsedLink).cardId);
                map.put("id", primitive);
                carouselItem = new JsonObject(map);
            } else if (parsedLink instanceof BuildingItem) {
                JsonMapBuilder builder = new JsonMapBuilder((byte) 15);
                AppUtils2.putString(builder, "t", "building");
                BuildingItem buildingItem = (BuildingItem) parsedLink;
                builder.put("id", JsonNumbers.primitiveOf(buildingItem.id));
                String title = buildingItem.title;
                if (title != null) {
                    AppUtils2.putString(builder, "title", title);
                }
                carouselItem = builder.build();
            } else if (parsedLink instanceof MapSearchItem) {
                JsonMapBuilder builder = new JsonMapBuilder((byte) 15);
                AppUtils2.putString(builder, "t", "point");
                MapSearchItem mapSearchItem = (MapSearchItem) parsedLink;
                LatLng2 point = mapSearchItem.point;
                // lat and lon come straight from the stored point. parseItems checks their ranges
                // again when reading, and rejects the whole item if either one fails.
                builder.put("lat", JsonNumbers.primitiveOf(point.lat));
                builder.put("lon", JsonNumbers.primitiveOf(point.lon));
                String title = mapSearchItem.title;
                if (title != null) {
                    AppUtils2.putString(builder, "title", title);
                }
                BoundingBox2 bounds = mapSearchItem.bounds;
                // bounds are written as a four-number array in the order west, south, east, north.
                // parseItems keeps finite entries in array order and passes them to
                // TownCompanion.fromList.
                if (bounds != null) {
                    ArrayList bbox = new ArrayList<>();
                    bbox.add(JsonNumbers.primitiveOf(bounds.west));
                    bbox.add(JsonNumbers.primitiveOf(bounds.south));
                    bbox.add(JsonNumbers.primitiveOf(bounds.east));
                    bbox.add(JsonNumbers.primitiveOf(bounds.north));
                    builder.put("bbox", new JsonArray(bbox));
                }
                carouselItem = builder.build();
            } else if (parsedLink instanceof CheckedHolder) {
                JsonMapBuilder builder = new JsonMapBuilder((byte) 15);
                AppUtils2.putString(builder, "t", "branches");
                CheckedHolder checkedHolder = (CheckedHolder) parsedLink;
                builder.put("orgId", JsonNumbers.primitiveOf(checkedHolder.orgId));
                String title = checkedHolder.title;
                if (title != null) {
                    AppUtils2.putString(builder, "title", title);
                }
                carouselItem = builder.build();
            } else if (parsedLink instanceof RoutePlanner) {
                JsonMapBuilder builder = new JsonMapBuilder((byte) 15);
                AppUtils2.putString(builder, "t", "route_planner");
                RoutePlanner routePlanner = (RoutePlanner) parsedLink;
                // RoutePlanner may hold null ends or a null mode, so each is written only when
                // present. This matches parseItems treating all three as optional for
                // route_planner.
                List via = routePlanner.via;
                PlaceRef from = routePlanner.from;
                if (from != null) {
                    builder.put("from", placeRefToJson(from));
                }
                PlaceRef to = routePlanner.to;
                if (to != null) {
                    builder.put("to", placeRefToJson(to));
                }
                String mode = routePlanner.mode;
                if (mode != null) {
                    AppUtils2.putString(builder, "mode", mode);
                }
                // via is written only when it is non-empty, and parseItems turns an absent via
                // back into EmptyList. An empty list and a missing list therefore serialize the
                // same way.
                if (!via.isEmpty()) {
                    ArrayList viaJson = new ArrayList<>();
                    Iterator it = via.iterator();
                    while (it.hasNext()) {
                        PlaceRef placeRef = (PlaceRef) it.next();
                        viaJson.add(placeRefToJson(placeRef));
                    }
                    builder.put("via", new JsonArray(viaJson));
                }
                carouselItem = builder.build();
            } else if (parsedLink instanceof RouteResults) {
                JsonMapBuilder builder = new JsonMapBuilder((byte) 15);
                AppUtils2.putString(builder, "t", "route_results");
                RouteResults routeResults = (RouteResults) parsedLink;
                List via = routeResults.via;
                // RouteResults ends and mode are written without checks, because parseItems
                // requires all three for route_results and drops the item if any is missing.
                builder.put("from", placeRefToJson(routeResults.from));
                builder.put("to", placeRefToJson(routeResults.to));
                AppUtils2.putString(builder, "mode", routeResults.mode);
                if (!via.isEmpty()) {
                    ArrayList viaJson = new ArrayList<>();
                    Iterator it = via.iterator();
                    while (it.hasNext()) {
                        PlaceRef placeRef = (PlaceRef) it.next();
                        viaJson.add(placeRefToJson(placeRef));
                    }
                    builder.put("via", new JsonArray(viaJson));
                }
                carouselItem = builder.build();
            } else if (parsedLink instanceof UnknownLink) {
                LinkedHashMap map = new LinkedHashMap<>();
                HashUtils.putPrimitive("navigation", map, "t");
                String routeId = ((UnknownLink) parsedLink).routeId;
                if (routeId != null) {
                    HashUtils.putPrimitive(routeId, map, "routeId");
                }
                carouselItem = new JsonObject(map);
            } else if (parsedLink instanceof TransitList) {
                LinkedHashMap map = new LinkedHashMap<>();
                HashUtils.putPrimitive("transit_list", map, "t");
                String kind = ((TransitList) parsedLink).kind;
                if (kind != null) {
                    HashUtils.putPrimitive(kind, map, "kind");
                }
                carouselItem = new JsonObject(map);
            } else if (parsedLink instanceof RouteItem) {
                LinkedHashMap map = new LinkedHashMap<>();
                HashUtils.putPrimitive("transit_route", map, "t");
                RouteItem routeItem = (RouteItem) parsedLink;
                // routeId is always written. variantId is added only when non-null, and parseItems
                // restores an absent variantId as null.
                JsonPrimitive routeIdPrimitive = JsonNumbers.primitiveOf(routeItem.routeId);
                map.put("routeId", routeIdPrimitive);
                Long variantId = routeItem.variantId;
                if (variantId != null) {
                    JsonPrimitive variantIdPrimitive = JsonNumbers.primitiveOf(variantId.longValue());
                    map.put("variantId", variantIdPrimitive);
                }
                carouselItem = new JsonObject(map);
            } else if (parsedLink instanceof StopItem) {
                JsonMapBuilder builder = new JsonMapBuilder((byte) 15);
                AppUtils2.putString(builder, "t", "transit_stop");
                StopItem stopItem = (StopItem) parsedLink;
                builder.put("stopId", JsonNumbers.primitiveOf(stopItem.stopId));
                String name = stopItem.name;
                if (name != null) {
                    AppUtils2.putString(builder, "name", name);
                }
                LatLng2 location = stopItem.location;
                // lat and lon are written together only when location is non-null, so a StopItem
                // without a location reads back without one.
                if (location != null) {
                    builder.put("lat", JsonNumbers.primitiveOf(location.lat));
                    builder.put("lon", JsonNumbers.primitiveOf(location.lon));
                }
                carouselItem = builder.build();
            } else if (parsedLink instanceof Reviews) {
                JsonMapBuilder builder = new JsonMapBuilder((byte) 15);
                AppUtils2.putString(builder, "t", "reviews");
                Reviews reviews = (Reviews) parsedLink;
                builder.put("orgId", JsonNumbers.primitiveOf(reviews.orgId));
                String orgName = reviews.orgName;
                if (orgName != null) {
                    AppUtils2.putString(builder, "orgName", orgName);
                }
                carouselItem = builder.build();
            } else if (parsedLink instanceof WriteReview) {
                JsonMapBuilder builder = new JsonMapBuilder((byte) 15);
                AppUtils2.putString(builder, "t", "write_review");
                WriteReview writeReview = (WriteReview) parsedLink;
                builder.put("orgId", JsonNumbers.primitiveOf(writeReview.orgId));
                String orgName = writeReview.orgName;
                if (orgName != null) {
                    AppUtils2.putString(builder, "orgName", orgName);
                }
                // rating is always written, even when it is 0. On reading, an absent or unusable
                // rating also becomes 0.
                builder.put("rating", JsonNumbers.primitiveOf(writeReview.rating));
                carouselItem = builder.build();
            } else if (Objects2.areEqual(parsedLink, Favorites.INSTANCE)) {
                LinkedHashMap map = new LinkedHashMap<>();
                HashUtils.putPrimitive("favorites", map, "t");
                carouselItem = new JsonObject(map);
            } else if (Objects2.areEqual(parsedLink, ProfileConfig.INSTANCE)) {
                LinkedHashMap map = new LinkedHashMap<>();
                HashUtils.putPrimitive("profile", map, "t");
                carouselItem = new JsonObject(map);
            } else if (parsedLink instanceof ContextHolder3) {
                LinkedHashMap map = new LinkedHashMap<>();
                HashUtils.putPrimitive("auth", map, "t");
                String reason = ((ContextHolder3) parsedLink).reason;
                if (reason != null) {
                    HashUtils.putPrimitive(reason, map, "reason");
                }
                carouselItem = new JsonObject(map);
            } else if (Objects2.areEqual(parsedLink, IdAccount.INSTANCE)) {
                LinkedHashMap map = new LinkedHashMap<>();
                HashUtils.putPrimitive("takmyn_id", map, "t");
                carouselItem = new JsonObject(map);
            } else if (Objects2.areEqual(parsedLink, SettingsScreen.INSTANCE)) {
                LinkedHashMap map = new LinkedHashMap<>();
                HashUtils.putPrimitive("settings", map, "t");
                carouselItem = new JsonObject(map);
            } else if (Objects2.areEqual(parsedLink, VoiceSettings.INSTANCE)) {
                LinkedHashMap map = new LinkedHashMap<>();
                HashUtils.putPrimitive("voice_settings", map, "t");
                carouselItem = new JsonObject(map);
            } else if (Objects2.areEqual(parsedLink, OfflineMaps.INSTANCE)) {
                LinkedHashMap map = new LinkedHashMap<>();
                HashUtils.putPrimitive("offline_maps", map, "t");
                carouselItem = new JsonObject(map);
            } else if (Objects2.areEqual(parsedLink, FriendsItem.INSTANCE)) {
                LinkedHashMap map = new LinkedHashMap<>();
                HashUtils.putPrimitive("friends", map, "t");
                carouselItem = new JsonObject(map);
            } else if (parsedLink instanceof AddOrg) {
                JsonMapBuilder builder = new JsonMapBuilder((byte) 15);
                AppUtils2.putString(builder, "t", "add_org");
                AddOrg addOrg = (AddOrg) parsedLink;
                LatLng2 point = addOrg.point;
                // A null point writes neither coordinate. parseItems then builds no LatLng2 for
                // add_org but still produces the item.
                if (point != null) {
                    builder.put("lat", JsonNumbers.primitiveOf(point.lat));
                    builder.put("lon", JsonNumbers.primitiveOf(point.lon));
                }
                Long buildingId = addOrg.buildingId;
                if (buildingId != null) {
                    builder.put("buildingId", JsonNumbers.primitiveOf(buildingId.longValue()));
                }
                String address = addOrg.address;
                if (address != null) {
                    AppUtils2.putString(builder, "address", address);
                }
                carouselItem = builder.build();
            } else if (parsedLink instanceof FriendCard) {
                JsonMapBuilder builder = new JsonMapBuilder((byte) 15);
                AppUtils2.putString(builder, "t", "friend_card");
                FriendCard friendCard = (FriendCard) parsedLink;
                builder.put("userId", JsonNumbers.primitiveOf(friendCard.userId));
                String name = friendCard.name;
                if (name != null) {
                    AppUtils2.putString(builder, "name", name);
                }
                carouselItem = builder.build();
            } else if (parsedLink instanceof FriendPrivacy) {
                JsonMapBuilder builder = new JsonMapBuilder((byte) 15);
                AppUtils2.putString(builder, "t", "friend_privacy");
                FriendPrivacy friendPrivacy = (FriendPrivacy) parsedLink;
                builder.put("userId", JsonNumbers.primitiveOf(friendPrivacy.userId));
                String name = friendPrivacy.name;
                if (name != null) {
                    AppUtils2.putString(builder, "name", name);
                }
                carouselItem = builder.build();
            } else if (parsedLink instanceof MyContent) {
                LinkedHashMap map = new LinkedHashMap<>();
                HashUtils.putPrimitive("my_content", map, "t");
                // kind is written without a null check, because parseItems drops a my_content
                // entry that has no kind.
                HashUtils.putPrimitive(((MyContent) parsedLink).kind, map, "kind");
                carouselItem = new JsonObject(map);
            } else if (!(parsedLink instanceof Photos) && !(parsedLink instanceof ReportError) && !(parsedLink instanceof PickPoint)) {
                WhenErrors.noWhenBranchMatched();
                return null;
            }
            // Photos, ReportError and PickPoint are not persisted.
            if (carouselItem != null) {
                arrayList.add(carouselItem);
            }
        }
        // The JsonArray's toString gives JSON text, which parseItems can read back into equal
        // items for every type written above.
        return new JsonArray(arrayList).toString();
    }
}
