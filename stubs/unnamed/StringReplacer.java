package unnamed;

import kotlin.text.StringsKt;

// kotlin.text's String.replace(old, new) under the callers' name: every occurrence, case-sensitive.
public final class StringReplacer {
    private StringReplacer() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
