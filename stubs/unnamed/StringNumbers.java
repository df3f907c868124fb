package unnamed;

import kotlin.text.StringsKt;

// Kotlin's String.toDoubleOrNull() under the callers' names.
public final class StringNumbers {
    private StringNumbers() {
    }

    public static Double parseDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }

    public static Double parseDouble(String text) {
        return StringsKt.toDoubleOrNull(text);
    }

    public static Double toDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
