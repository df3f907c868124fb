package unnamed;

import java.util.ArrayList;
import java.util.List;

/*
 * English transit texts that EnglishStrings hands on to, as the Russian and Turkmen tables hand
 * them to LocaleStrings: vehicle type names, the arrival summary of the next departures and a
 * vehicle type followed by its route number.
 */
public final class FallbackStrings {
    public static final FallbackStrings DEFAULT = new FallbackStrings();

    private FallbackStrings() {
    }

    // Unknown types come back unchanged, as in the other languages.
    public final String fallbackLabel(String key) {
        switch (key) {
            case "trolleybus":
                return "Trolleybus";
            case "bus":
                return "Bus";
            case "tram":
                return "Tram";
            case "ferry":
                return "Ferry";
            case "train":
                return "Train";
            case "minibus":
                return "Minibus";
            default:
                return key;
        }
    }

    /**
     * Minutes to the next departures: negative entries are dropped and at most three are shown. A
     * leading 0 reads "arriving", the later ones follow it; no usable entry gives "".
     */
    public final String fallbackList(List items) {
        List nearest = new ArrayList();
        for (Object item : items) {
            if (((Number) item).intValue() >= 0 && nearest.size() < 3) {
                nearest.add(item);
            }
        }
        if (nearest.isEmpty()) {
            return "";
        }
        if (((Number) nearest.get(0)).intValue() != 0) {
            return "in about " + joinTimes(nearest) + " min";
        }
        // Only the leading zeros are skipped; from the first non-zero entry on every entry is kept.
        List later = new ArrayList();
        for (Object item : nearest) {
            if (!later.isEmpty() || ((Number) item).intValue() != 0) {
                later.add(item);
            }
        }
        return later.isEmpty() ? "arriving" : "arriving, then in about " + joinTimes(later) + " min";
    }

    // A vehicle type and what follows it, e.g. "Bus 12".
    public final String fallbackPair(String first, String second) {
        first.getClass();
        second.getClass();
        return fallbackLabel(first) + " " + second;
    }

    // "5", "5 and 12", "3, 8 and 15".
    private static String joinTimes(List times) {
        StringBuilder sb = new StringBuilder();
        int last = times.size() - 1;
        for (int i = 0; i <= last; i++) {
            if (i > 0) {
                sb.append(i == last ? " and " : ", ");
            }
            sb.append(((Number) times.get(i)).intValue());
        }
        return sb.toString();
    }
}
