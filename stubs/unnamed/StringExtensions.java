package unnamed;

import kotlin.text.StringsKt;

// kotlin.text's CharSequence extensions under the callers' name (isBlank, trim, indexOf(char)).
public final class StringExtensions {
    private StringExtensions() {
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    // indexOf(char, startIndex) with ignoreCase left at its default (the compiled default mask).
    public static int indexOf(CharSequence s, char c, int startIndex, int mask) {
        return StringsKt.indexOf(s, c, startIndex, false);
    }
}
