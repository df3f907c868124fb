package unnamed;

import kotlin.text.StringsKt;

// kotlin.text's String.startsWith(prefix, ignoreCase) under the callers' name.
public final class TextMatch {
    private TextMatch() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
