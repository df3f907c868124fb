package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence.split(vararg delimiters) under an invented name. */
public final class StringSplitter {
    private StringSplitter() {
    }

    public static List<String> split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
