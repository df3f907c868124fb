/*
 * Checks one URL path segment and reports only the first problem it finds through ErrorLog.report.
 * A valid segment produces no report. The checks run in order: empty input, dot segments, control
 * and separator characters, then percent-encoded dots, slashes, backslashes and NUL.
 */
package unnamed;

import java.util.Locale;

public final class UrlSegmentValidator {
    public static void validatePathSegment(String raw) {
        // Throws NullPointerException for null input.
        raw.getClass();
        if (raw.length() <= 0) {
            ErrorLog.report("Empty URL path segment");
            return;
        }
        if (raw.equals(".") || raw.equals("..")) {
            ErrorLog.report("Traversal segment is not allowed");
            return;
        }
        int length = raw.length();
        for (int i = 0; i < length; i++) {
            char ch = raw.charAt(i);
            // Rejects code points below 32, code 127, and / \ ? #. For example, "a?b" is reported
            // at its second character.
            if (ch < 32 || ch == 127 || ch == '/' || ch == '\\' || ch == '?' || ch == '#') {
                ErrorLog.report("Unsafe character in URL path segment");
                return;
            }
        }
        Locale locale = Locale.ROOT;
        String lowerCase = StringOps.toLowerCase(locale, raw, locale);
        // Lower-casing first makes "%2E" and "%2e" match alike, so "%2E%2E" is reported. A literal
        // ".." inside a longer name, such as "a..b", passes.
        if (Strings.contains(lowerCase, "%2e", false) || Strings.contains(lowerCase, "%2f", false) || Strings.contains(lowerCase, "%5c", false) || Strings.contains(lowerCase, "%00", false)) {
            ErrorLog.report("Encoded traversal or separator sequence is not allowed in URL path segment");
        }
    }
}
