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
}
