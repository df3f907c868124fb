/*
 * Turns JSON strings that describe a place into model objects: an address extra, attributes,
 * opening hours, links and phones. Each parse method feeds its string to JsonParsers.json,
 * swallows any Throwable, and returns null or EmptyLists.INSTANCE when the root is missing,
 * malformed or of the wrong shape. Entries that are not objects, or that lack a usable value, are
 * silently dropped. Localized texts pass through parseLocalizedText, which accepts either a plain
 * string or a per-language object with fallbacks. transliterate stands apart and maps
 * single-script text through one of the PlaceJsonCodec character maps.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import tm.takmyn.core.model.AddressExtra;
import tm.takmyn.core.model.Attribute;
import tm.takmyn.core.model.Hours;
import tm.takmyn.core.model.Link;
import tm.takmyn.core.model.Phone;

/**
 * extra/attributes/hours/links/phones önce JSON dizgisi olarak parse edilir,
 * sonra uygulama modellerine çevrilir.
 */
public final class PlaceJsonParser {
    /**
     * A plain string is used as is; an object is looked up by the current language,
     * then "ru", "tk" and "en". Blank texts count as missing.
     */
    public static String parseLocalizedText(JsonElement element, Language language) {
        // An array, a missing key (null element) or a blank string all give null, so callers can
        // chain fallbacks on null alone.
        if (element instanceof JsonPrimitive) {
            String text = JsonPrimitives.contentOrNull((JsonPrimitive) element);
            if (text != null && !StringExtensions.isBlank(text)) {
                return text;
            }
        } else if (element instanceof JsonObject) {
            // With language code "tk" and {"ru":"A","tk":" "}, the blank tk entry counts as
            // missing and the result is "A". If the current language is itself "ru", that key is
            // simply tried twice.
            String text = localized(language.code, element);
            if (text == null) {
                text = localized("ru", element);
                if (text == null) {
                    text = localized("tk", element);
                    if (text == null) {
                        return localized("en", element);
                    }
                }
            }
            return text;
        }
        return null;
    }

    /**
     * The element is cast to JsonObject without a check, so only parseLocalizedText's object
     * branch may call this. A missing key, or a value that is an array or object, yields null.
     */
    public static final String localized(String lang, JsonElement element) {
        Object value = ((JsonObject) element).get(lang);
        JsonPrimitive primitive;
        if (value instanceof JsonPrimitive) {
            primitive = (JsonPrimitive) value;
        } else {
            primitive = null;
        }
        if (primitive != null) {
            String text = JsonPrimitives.contentOrNull(primitive);
            if (text != null && !StringExtensions.isBlank(text)) {
                return text;
            }
        }
        return null;
    }

    public static AddressExtra parseAddress(Language language, String json) {
        Object parsed = null;
        // A null input, unparsable text or a non-object root all end in a null result, never an
        // exception.
        if (json != null) {
            try {
                parsed = JsonParsers.json.parseToJsonElement(json);
            } catch (Throwable e) {
                parsed = null;
            }
        }
        JsonElement element = (JsonElement) parsed;
        JsonObject obj;
        if (element instanceof JsonObject) {
            obj = (JsonObject) element;
        } else {
            obj = null;
        }
        if (obj == null) {
            return null;
        }
        // "landmark" is consulted only when "note" is absent or carries no non-blank text in any
        // of the fallback languages.
        String note = parseLocalizedText((JsonElement) obj.get("note"), language);
        if (note == null) {
            note = parseLocalizedText((JsonElement) obj.get("landmark"), language);
        }
        String floor;
        String office;
        String entrance;
        // The assignments inside the call keep the three values for the emptiness test that
        // follows.
        AddressExtra extra = new AddressExtra(floor = str(obj, "floor"), office = str(obj, "office"),
                entrance = str(obj, "entrance"), note);
        // Since str and parseLocalizedText never return blank text, this amounts to "any field
        // non-null". For example, {"floor":" "} gives null instead of an empty AddressExtra.
        return floor != null && !StringExtensions.isBlank(floor)
                || office != null && !StringExtensions.isBlank(office)
                || entrance != null && !StringExtensions.isBlank(entrance)
                || note != null && !StringExtensions.isBlank(note) ? extra : null;
    }

    /**
     * Same rules as localized, but applied to an already cast JsonObject: a non-primitive or blank
     * value gives null.
     */
    public static final String str(JsonObject obj, String key) {
        Object value = obj.get(key);
        JsonPrimitive primitive;
        if (value instanceof JsonPrimitive) {
            primitive = (JsonPrimitive) value;
        } else {
            primitive = null;
        }
        if (primitive != null) {
            String text = JsonPrimitives.contentOrNull(primitive);
            if (text != null && !StringExtensions.isBlank(text)) {
                return text;
            }
        }
        return null;
    }

    public static List parseAttributes(Language language, String json) {
        Object parsed = null;
        if (json != null) {
            try {
                parsed = JsonParsers.json.parseToJsonElement(json);
            } catch (Throwable e) {
                parsed = null;
            }
        }
        JsonElement element = (JsonElement) parsed;
        JsonArray array;
        if (element instanceof JsonArray) {
            array = (JsonArray) element;
        } else {
            array = null;
        }
        if (array == null) {
            // A shared empty list comes back when the root is not an array. A fresh ArrayList is
            // returned otherwise, even if every entry is then skipped.
            return EmptyLists.INSTANCE;
        }
        ArrayList<Attribute> attributes = new ArrayList<>();
        for (JsonElement item : (List<JsonElement>) array) {
            JsonObject obj;
            if (item instanceof JsonObject) {
                obj = (JsonObject) item;
            } else {
                obj = null;
            }
            Attribute attribute = null;
            if (obj != null) {
                Object keyValue = obj.get("key");
                JsonPrimitive keyPrimitive;
                if (keyValue instanceof JsonPrimitive) {
                    keyPrimitive = (JsonPrimitive) keyValue;
                } else {
                    keyPrimitive = null;
                }
                if (keyPrimitive != null) {
                    String key = JsonPrimitives.contentOrNull(keyPrimitive);
                    // An entry without a non-blank "key" is dropped, but a missing name still
                    // keeps the attribute, with "" as its name.
                    if (key != null && !StringExtensions.isBlank(key)) {
                        JsonElement names = (JsonElement) obj.get("names");
                        // The fallback to "name" happens only when "names" is absent, not when it
                        // yields nothing. {"key":"wifi","names":{},"name":"Wi-Fi"} therefore gets
                        // the name "".
                        if (names == null) {
                            names = (JsonElement) obj.get("name");
                        }
                        String name = parseLocalizedText(names, language);
                        if (name == null) {
                            name = "";
                        }
                        attribute = new Attribute(key, name);
                    }
                }
            }
            if (attribute != null) {
                attributes.add(attribute);
            }
        }
        return attributes;
    }

    public static Hours parseHours(Language language, String json) {
        Object parsed = null;
        if (json != null) {
            try {
                parsed = JsonParsers.json.parseToJsonElement(json);
            } catch (Throwable e) {
                parsed = null;
            }
        }
        JsonElement element = (JsonElement) parsed;
        JsonObject root;
        if (element instanceof JsonObject) {
            root = (JsonObject) element;
        } else {
            root = null;
        }
        // Reads an optional "days" object of day → list of ranges, together with an "is24x7" flag
        // and a localized "comment".
        if (root != null) {
            Object daysValue = root.get("days");
            JsonObject daysObject;
            if (daysValue instanceof JsonObject) {
                daysObject = (JsonObject) daysValue;
            } else {
                daysObject = null;
            }
            Map days;
            if (daysObject != null) {
                Map content = daysObject;
                // A LinkedHashMap keeps the day keys in the order the JSON object iterates them.
                days = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(content.size()));
                for (Map.Entry entry : (Set<Map.Entry>) content.entrySet()) {
                    Object day = entry.getKey();
                    JsonElement value = (JsonElement) entry.getValue();
                    JsonArray ranges;
                    if (value instanceof JsonArray) {
                        ranges = (JsonArray) value;
                    } else {
                        ranges = null;
                    }
                    Object dayRanges;
                    // A day whose value is not an array still gets a key, mapped to an empty list.
                    // So {"days":{"mon":null}} makes days non-empty and returns an Hours object.
                    if (ranges != null) {
                        ArrayList<List<String>> rangeList = new ArrayList<>();
                        dayRanges = rangeList;
                        for (JsonElement rangeElement : (List<JsonElement>) ranges) {
                            JsonArray range;
                            // Range entries that are not arrays are skipped.
                            // {"mon":[["09:00","18:00"],"x"]} keeps only the first range.
                            if (rangeElement instanceof JsonArray) {
                                range = (JsonArray) rangeElement;
                            } else {
                                range = null;
                            }
                            ArrayList<String> parts;
                            if (range != null) {
                                parts = new ArrayList<>();
                                for (JsonElement part : (List<JsonElement>) range) {
                                    JsonPrimitive primitive;
                                    if (part instanceof JsonPrimitive) {
                                        primitive = (JsonPrimitive) part;
                                    } else {
                                        primitive = null;
                                    }
                                    String text;
                                    if (primitive != null) {
                                        text = JsonPrimitives.contentOrNull(primitive);
                                    } else {
                                        text = null;
                                    }
                                    // Range length is not checked, so a range may hold any number
                                    // of strings, zero included, and non-primitive parts simply
                                    // vanish.
                                    if (text != null) {
                                        parts.add(text);
                                    }
                                }
                            } else {
                                parts = null;
                            }
                            if (parts != null) {
                                rangeList.add(parts);
                            }
                        }
                    } else {
                        dayRanges = null;
                    }
                    if (dayRanges == null) {
                        dayRanges = EmptyLists.INSTANCE;
                    }
                    days.put(day, dayRanges);
                }
            } else {
                days = null;
            }
            if (days == null) {
                days = EmptyMaps.INSTANCE;
            }
            Object flagValue = root.get("is24x7");
            JsonPrimitive flagPrimitive;
            if (flagValue instanceof JsonPrimitive) {
                flagPrimitive = (JsonPrimitive) flagValue;
            } else {
                flagPrimitive = null;
            }
            Boolean flag;
            boolean is24x7;
            // A flag that is missing, not a primitive or not readable as a boolean counts as
            // false.
            if (flagPrimitive != null && (flag = JsonPrimitives.booleanOrNull(flagPrimitive)) != null) {
                is24x7 = flag;
            } else {
                is24x7 = false;
            }
            // Hours is returned only when the place is open around the clock or at least one day
            // key exists; otherwise the result is null.
            if (is24x7 || !days.isEmpty()) {
                return new Hours(is24x7, days, parseLocalizedText((JsonElement) root.get("comment"), language));
            }
        }
        return null;
    }

    public static List parseLinks(Language language, String json) {
        Object parsed = null;
        if (json != null) {
            try {
                parsed = JsonParsers.json.parseToJsonElement(json);
            } catch (Throwable e) {
                parsed = null;
            }
        }
        JsonElement element = (JsonElement) parsed;
        JsonArray array;
        if (element instanceof JsonArray) {
            array = (JsonArray) element;
        } else {
            array = null;
        }
        if (array == null) {
            return EmptyLists.INSTANCE;
        }
        // The rules here match parseAttributes: a non-array root gives the shared empty list, and
        // the surviving links keep array order.
        ArrayList<Link> links = new ArrayList<>();
        for (JsonElement item : (List<JsonElement>) array) {
            JsonObject obj;
            if (item instanceof JsonObject) {
                obj = (JsonObject) item;
            } else {
                obj = null;
            }
            Link link = null;
            if (obj != null) {
                Object valueElement = obj.get("value");
                JsonPrimitive valuePrimitive;
                if (valueElement instanceof JsonPrimitive) {
                    valuePrimitive = (JsonPrimitive) valueElement;
                } else {
                    valuePrimitive = null;
                }
                if (valuePrimitive != null) {
                    String value = JsonPrimitives.contentOrNull(valuePrimitive);
                    // Only a non-blank "value" makes a link. A missing or blank "kind" becomes
                    // "website", and the title may stay null.
                    if (value != null && !StringExtensions.isBlank(value)) {
                        Object kindElement = obj.get("kind");
                        JsonPrimitive kindPrimitive;
                        if (kindElement instanceof JsonPrimitive) {
                            kindPrimitive = (JsonPrimitive) kindElement;
                        } else {
                            kindPrimitive = null;
                        }
                        String kind = null;
                        if (kindPrimitive != null) {
                            kind = JsonPrimitives.contentOrNull(kindPrimitive);
                            if (kind != null && StringExtensions.isBlank(kind)) {
                                kind = null;
                            }
                        }
                        if (kind == null) {
                            kind = "website";
                        }
                        // "title" is read only when "titles" is absent entirely.
                        JsonElement titles = (JsonElement) obj.get("titles");
                        if (titles == null) {
                            titles = (JsonElement) obj.get("title");
                        }
                        String title = parseLocalizedText(titles, language);
                        // Link takes kind before value, while Phone below takes value before kind.
                        link = new Link(kind, value, title);
                    }
                }
            }
            if (link != null) {
                links.add(link);
            }
        }
        return links;
    }

    public static List parsePhones(Language language, String json) {
        Object parsed = null;
        if (json != null) {
            try {
                parsed = JsonParsers.json.parseToJsonElement(json);
            } catch (Throwable e) {
                parsed = null;
            }
        }
        JsonElement element = (JsonElement) parsed;
        JsonArray array;
        if (element instanceof JsonArray) {
            array = (JsonArray) element;
        } else {
            array = null;
        }
        if (array == null) {
            return EmptyLists.INSTANCE;
        }
        ArrayList<Phone> phones = new ArrayList<>();
        for (JsonElement item : (List<JsonElement>) array) {
            JsonObject obj;
            if (item instanceof JsonObject) {
                obj = (JsonObject) item;
            } else {
                obj = null;
            }
            Phone phone = null;
            if (obj != null) {
                Object valueElement = obj.get("value");
                JsonPrimitive valuePrimitive;
                if (valueElement instanceof JsonPrimitive) {
                    valuePrimitive = (JsonPrimitive) valueElement;
                } else {
                    valuePrimitive = null;
                }
                if (valuePrimitive != null) {
                    String value = JsonPrimitives.contentOrNull(valuePrimitive);
                    // Same rules as links, except that the kind defaults to "phone" and the
                    // localized text comes from "comments", or else "comment".
                    if (value != null && !StringExtensions.isBlank(value)) {
                        Object kindElement = obj.get("kind");
                        JsonPrimitive kindPrimitive;
                        if (kindElement instanceof JsonPrimitive) {
                            kindPrimitive = (JsonPrimitive) kindElement;
                        } else {
                            kindPrimitive = null;
                        }
                        String kind = null;
                        if (kindPrimitive != null) {
                            kind = JsonPrimitives.contentOrNull(kindPrimitive);
                            if (kind != null && StringExtensions.isBlank(kind)) {
                                kind = null;
                            }
                        }
                        if (kind == null) {
                            kind = "phone";
                        }
                        JsonElement comments = (JsonElement) obj.get("comments");
                        if (comments == null) {
                            comments = (JsonElement) obj.get("comment");
                        }
                        String comment = parseLocalizedText(comments, language);
                        // The argument order is value, kind, comment, unlike Link's kind, value,
                        // title.
                        phone = new Phone(value, kind, comment);
                    }
                }
            }
            if (phone != null) {
                phones.add(phone);
            }
        }
        return phones;
    }

    /**
     * Maps text written wholly in Latin or wholly in Cyrillic letters through the
     * character table of its script. Returns null for mixed or letterless text, for
     * text with Turkmen letters or combining marks, and when nothing changes.
     */
    public static String transliterate(String text) {
        if (text != null) {
            // Surrounding whitespace is removed first, so text that is only whitespace returns
            // null.
            String trimmed = StringExtensions.trim(text).toString();
            if (trimmed.length() != 0) {
                int length = trimmed.length();
                int cyrillicCount = 0;
                int latinCount = 0;
                for (int index = 0; index < length; index++) {
                    char ch = trimmed.charAt(index);
                    if (StringExtensions.indexOf("\u00e4\u00e7\u0148\u00f6\u015f\u00fc\u00fd\u017e\u00c4\u00c7\u0147\u00d6\u015e\u00dc\u00dd\u017d",
                            ch, 0, 6) >= 0 || '\u0300' <= ch && ch < '\u0370') {
                        return null;
                    }
                    // The Cyrillic test covers U+0410 to U+044F plus Ё and ё. The Latin test
                    // covers only ASCII a–z and A–Z, since '{' and '[' are the characters just
                    // after z and Z. Digits, spaces and punctuation count as neither: "Ashgabat 1"
                    // gives 8 Latin and 0 Cyrillic.
                    if ('\u0430' <= ch && ch < '\u0450' || '\u0410' <= ch && ch < '\u0430'
                            || ch == '\u0451' || ch == '\u0401') {
                        cyrillicCount++;
                    } else if ('a' <= ch && ch < '{' || 'A' <= ch && ch < '[') {
                        latinCount++;
                    }
                }
                if (cyrillicCount == 0 && latinCount == 0 || cyrillicCount > 0 && latinCount > 0) {
                    return null;
                }
                // Mixed and letterless text were rejected above, so exactly one count is non-zero
                // here, and latin means the text holds Latin letters only.
                boolean latin = latinCount >= cyrillicCount;
                Map map = latin ? PlaceJsonCodec.latinMap : PlaceJsonCodec.cyrillicMap;
                StringBuilder builder = new StringBuilder(trimmed.length());
                int resultLength = trimmed.length();
                for (int index = 0; index < resultLength; index++) {
                    char ch = trimmed.charAt(index);
                    // Characters with no entry in the map, such as digits and spaces, are copied
                    // unchanged.
                    Character mapped = (Character) map.get(ch);
                    if (mapped != null) {
                        ch = mapped;
                    }
                    builder.append(ch);
                }
                String result;
                if (latin) {
                    String built = builder.toString();
                    Locale locale = Locale.ROOT;
                    // Only output built from Latin input goes through normalizeCase with
                    // Locale.ROOT; Cyrillic input is returned exactly as mapped.
                    result = StringOps.normalizeCase(locale, built, locale);
                } else {
                    result = builder.toString();
                }
                // The result is compared with the trimmed text, so null also comes back when the
                // map changed nothing, even if the input had extra whitespace.
                if (!result.equals(trimmed)) {
                    return result;
                }
            }
        }
        return null;
    }
}
