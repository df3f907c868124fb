package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

// Shrunk kotlin.text.StringsKt (the StringsKt__StringsKt part); each member names the stdlib function it is.
public final class nt4 {
    private nt4() {
    }

    public static boolean L(CharSequence text, CharSequence other, boolean ignoreCase) { return StringsKt.contains(text, other, ignoreCase); }

    // contains(char) with ignoreCase false folded in: the overload after L, as the shrunk names follow the real order.
    public static boolean M(CharSequence text, char c) { return StringsKt.contains(text, c, false); }

    public static boolean X(CharSequence text) { return StringsKt.isBlank(text); }

    public static CharSequence s0(CharSequence text) { return StringsKt.trim(text); }

    public static List j0(CharSequence text, char[] delimiters) { return StringsKt.split(text, delimiters, false, 0); }

    public static String t0(String text, char... chars) { return StringsKt.trim(text, chars); }

    public static String v0(String text, char... chars) { return StringsKt.trimEnd(text, chars); }

    public static String N(int count, String text) { return StringsKt.drop(text, count); }
}
