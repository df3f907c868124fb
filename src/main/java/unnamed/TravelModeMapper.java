/*
 * Holds the six canonical travel-mode names and maps free-form mode strings onto them.
 * normalizeMode trims the input, lowercases it in Locale.ROOT, and maps known synonyms to a
 * canonical name. A null input throws at getClass().
 */
package unnamed;

import java.util.List;
import java.util.Locale;

public abstract class TravelModeMapper {
    public static final List MODES;

    static {
        String[] arrstring = new String[]{"car", "transit", "taxi", "pedestrian", "bicycle", "scooter"};
        List<String> list = CollectionUtils.asList(arrstring);
        MODES = list;
    }

    public static String normalizeMode(String string) {
        string.getClass();
        String string2 = Strings.trim(string).toString();
        Locale locale = Locale.ROOT;
        String string3 = MessageBuilder.toLowerCase(locale, string2, locale);
        // For example, " Driving " becomes "driving" and then "car". Unknown strings, including
        // the canonical names themselves, come back trimmed and lowercased. "foot", "walking" and
        // "walk" fall through to "pedestrian".
        switch (string3) {
            default: {
                return string3;
            }
            case "pt": 
            case "public_transport": 
            case "bus": {
                return "transit";
            }
            case "driving": 
            case "drive": 
            case "auto": {
                return "car";
            }
            case "cycling": 
            case "bicycling": 
            case "bike": {
                return "bicycle";
            }
            case "foot": 
            case "walking": 
            case "walk": 
        }
        return "pedestrian";
    }
}
