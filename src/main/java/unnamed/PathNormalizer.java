/*
 * Cleans a key: trims whitespace, applies Strings.trimChar with '/', then lowercases with
 * Locale.ROOT.
 */
package unnamed;

import java.util.Locale;

public final class PathNormalizer {
    public static String normalizeKey(String key) {
        key.getClass();
        String trim = Strings.trimChar(Strings.trimWhitespace(key).toString(), '/');
        Locale locale = Locale.ROOT;
        return CancelSignal.lowercase(locale, trim, locale);
    }
}
