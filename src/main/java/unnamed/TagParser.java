package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Reads a transit route's timetable JSON: an array of service windows
 * {"days":[1,2,3,4,5],"start":360,"end":1320,"interval":10} (days 1 = Monday to 7, start and end in
 * minutes of the day, interval in minutes). Entries lacking a key are skipped; missing or malformed
 * JSON gives no windows.
 */
public final class TagParser {
    // The keys every window entry carries.
    public static final Set KNOWN_TAGS = new LinkedHashSet(Arrays.asList("days", "start", "end", "interval"));

    private TagParser() {
    }

    public static List parse(String json) {
        ArrayList windows = new ArrayList();
        if (json == null || json.isEmpty()) {
            return windows;
        }
        JsonElement root;
        try {
            root = JsonParser.parseString(json);
        } catch (RuntimeException e) {
            return windows;
        }
        if (!root.isJsonArray()) {
            return windows;
        }
        for (JsonElement element : root.getAsJsonArray()) {
            if (!element.isJsonObject() || !element.getAsJsonObject().keySet().containsAll(KNOWN_TAGS)) {
                continue;
            }
            JsonObject window = element.getAsJsonObject();
            try {
                LinkedHashSet days = new LinkedHashSet();
                JsonArray dayArray = window.getAsJsonArray("days");
                for (JsonElement day : dayArray) {
                    days.add(day.getAsInt());
                }
                windows.add(new ServiceWindow(days, window.get("start").getAsInt(), window.get("end").getAsInt(), window.get("interval").getAsDouble()));
            } catch (RuntimeException e) {
                // a malformed entry is left out, the others still count
            }
        }
        return windows;
    }
}
