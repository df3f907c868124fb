/*
 * String cleanup helpers, plus a mapping from Language to a turn-instruction formatter.
 */
package unnamed;

import java.util.Set;

public abstract class TextUtils2 {
    public static final GeoParser PARENS_PATTERN = new GeoParser("\\s*\\([^)]*\\)");
    public static final GeoParser WHITESPACE_PATTERN = new GeoParser("\\s+");
    public static final Set DESTINATION_KEYS = ArrayStats.setOf(new String[] {"destination", "destination_left", "destination_right"});

    /**
     * Returns null for null input or for text that is empty after Strings.trim; otherwise returns
     * the trimmed text.
     */
    public static final String trimToNull(String text) {
        if (text == null)
            return null;
        String trim = Strings.trim(text).toString();
        if (trim == null || trim.length() <= 0)
            return null;
        else
            return trim;
    }

    public static final String cleanLabel(String text) {
        if (text == null)
            return null;
        // Removes each parenthesised part together with the whitespace before it, then collapses
        // whitespace runs to one space: "Main St (old)  east" becomes "Main St east".
        String replace = PARENS_PATTERN.replace(text, "");
        String s = WHITESPACE_PATTERN.replace(replace, " ");
        String trim = Strings.trim(s).toString();
        if (trim == null || trim.length() <= 0) return null;
        return trim;
    }

    public static final AbstractTurnFormatter toTravelMode(Language language) {
        // The mapping follows the enum's declaration order, so reordering the Language constants
        // changes which formatter each one gets; any other ordinal reaches Failures.unreachable.
        switch (language.ordinal()) {
            case 0:
                return TurkmenInstructionFormatter.INSTANCE;
            case 1:
                return RussianTurnFormatter.INSTANCE;
            case 2:
                return EnglishTurnFormatter.INSTANCE;
            default:
                Failures.unreachable();
                return null;
        }
    }
}
