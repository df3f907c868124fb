package unnamed;

import kotlin.text.StringsKt;

// kotlin.text's CharSequence.trim() under the callers' name.
public final class StringTrim {
    private StringTrim() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    // kotlin.text's String.trimEnd(vararg chars) with one char.
    public static String trimEnd(String text, char c) {
        return StringsKt.trimEnd(text, new char[]{c});
    }
}
