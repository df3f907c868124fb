package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

// kotlin.text's String functions under the callers' name.
public final class StringHelpers {
    private StringHelpers() {
    }

    // dropLast(2): every ending the address inflector replaces is two characters long.
    public static String stem(String text) {
        return StringsKt.dropLast(text, 2);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    // CharSequence.contains(Char).
    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.indexOf(text, c, 0, false) >= 0;
    }

    // CharSequence.split(vararg delimiters).
    public static List<String> splitBy(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
