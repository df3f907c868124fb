package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

// kotlin.text string extensions (isBlank, split on chars) under the callers' name.
public final class StringsExt {
    private StringsExt() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static List split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
