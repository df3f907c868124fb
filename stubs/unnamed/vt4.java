package unnamed;

import kotlin.text.StringsKt;

// Shrunk kotlin.text.StringsKt (the StringsJVM and number-conversion parts); each member names the stdlib function it is.
public final class vt4 {
    private vt4() {
    }

    public static String F(String text, String oldValue, String newValue) { return StringsKt.replace(text, oldValue, newValue, false); }

    public static boolean H(String text, String prefix, boolean ignoreCase) { return StringsKt.startsWith(text, prefix, ignoreCase); }

    // equals(other, ignoreCase = true), the flag folded in by the shrinker.
    public static boolean B(String text, String other) { return StringsKt.equals(text, other, true); }

    public static Long K(String text) { return StringsKt.toLongOrNull(text); }
}
