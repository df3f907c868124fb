package unnamed;

import java.util.Locale;

// Kotlin's compiled String helpers (string concatenation, lowercase(locale)) under the callers' name.
public final class StringOps {
    private StringOps() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    // The locale is passed twice by the compiled call; the first one is used.
    public static String toLowerCase(Locale locale, String text, Locale unused) {
        return text.toLowerCase(locale);
    }

    // lowercase(Locale) under another name the compiled call gives it; the first locale is used.
    public static String normalizeCase(Locale locale, String text, Locale unused) {
        return text.toLowerCase(locale);
    }
}
