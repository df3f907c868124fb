package unnamed;

import kotlin.text.StringsKt;

// kotlin.text's CharSequence.trim() under the callers' name.
public final class StringTrim {
    private StringTrim() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
