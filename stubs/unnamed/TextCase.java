package unnamed;

// Kotlin's replaceFirstChar { it.titlecase() } under the name the Turkmen table calls for a link kind it doesn't name.
public final class TextCase {
    private TextCase() {
    }

    public static String toLabel(String kind) {
        return ResultUtils.fallbackLabel(kind);
    }

    // String.lowercase(locale), as the inlined call passes the locale twice.
    public static String lowercase(java.util.Locale locale, String value, java.util.Locale sameLocale) {
        return value.toLowerCase(locale);
    }
}
