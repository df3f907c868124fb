package unnamed;

import kotlin.text.StringsKt;

// Stands for Kotlin's string prefix/suffix tests (kotlin.text StringsKt, shrunk together).
public final class StringMatch {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean matchesPrefix(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    // H: startsWith under its shrunk name (SessionSettings' "enc:v1:" test).
    public static boolean H(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    // String.toIntOrNull (system property readers).
    public static Integer parseIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Integer parse(String text) {
        return StringsKt.toIntOrNull(text);
    }

    // String.toIntOrNull under another name (SettingsStrings.formatFloor: a numeric floor puts the unit after).
    public static Integer findMatch(String text) {
        return StringsKt.toIntOrNull(text);
    }

    // String.equals(other, ignoreCase = true), null-safe (MapSearchViewModel's scheme test).
    public static boolean equalsIgnoreCase(String text, String other) {
        return StringsKt.equals(text, other, true);
    }
    // String.toLongOrNull() / toIntOrNull() (pack versions, directory metadata).
    public static Long toLongOrNull(String text) { return StringsKt.toLongOrNull(text); }
    public static Integer toIntOrNull(String text) { return StringsKt.toIntOrNull(text); }
    // String.toLongOrNull(radix) (PatchApplier's row counts, base 10).
    public static Long toLongOrNull(int radix, String text) { return StringsKt.toLongOrNull(text, radix); }

    // String.toIntOrNull(radix) (the Turkmen table's floor number).
    public static Integer parse(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }
    // String.replace(oldValue, newValue) with ignoreCase false (DeepLinkParser).
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean startsWithText(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Long parseLongOrNull(String text) { return StringsKt.toLongOrNull(text); }

    public static Long parseLongOrNullRadix(int radix, String text) { return StringsKt.toLongOrNull(text, radix); }

    // String.toIntOrNull under the name the edit form reads a building's level count by.
    public static Integer parseInt(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    // The same toIntOrNull as the form's level check reads it (a Number, null when not a number).
    public static Number parseNumber(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    // String.equals(other, ignoreCase = true) (the collections sync pairs a local collection by name).
    public static boolean matches(String text, String other) {
        return StringsKt.equals(text, other, true);
    }
}
