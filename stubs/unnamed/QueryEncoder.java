package unnamed;

import java.util.List;

// OkHttp's HttpUrl query writer (toQueryString): names and values alternate in the list, a null value
// writes the name alone.
public final class QueryEncoder {
    private QueryEncoder() {
    }

    public static void appendQuery(List namesAndValues, StringBuilder out) {
        for (int i = 0; i + 1 < namesAndValues.size(); i += 2) {
            if (i > 0) {
                out.append('&');
            }
            out.append((String) namesAndValues.get(i));
            Object value = namesAndValues.get(i + 1);
            if (value != null) {
                out.append('=').append((String) value);
            }
        }
    }
}
