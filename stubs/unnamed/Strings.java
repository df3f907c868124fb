package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// kotlin.text.StringsKt under a shrunk name: trim, blank checks, split, substring*, prefix/suffix,
// padding, and the string concatenations R8 outlined. Argument orders are those of the shrunk calls.
public final class Strings {
    public static CharSequence trim(CharSequence s) { return StringsKt.trim(s); }
    public static CharSequence trimWhitespace(CharSequence s) { return StringsKt.trim(s); }
    public static String trimChar(String s, char c) { return StringsKt.trim(s, new char[]{c}); }
    // trim(vararg chars): strips the given characters from both ends.
    public static String replaceChars(String s, char... chars) { return StringsKt.trim(s, chars); }
    public static CharSequence trimEnd(CharSequence s) { return StringsKt.trimEnd(s); }
    public static String trimEnd(String s, char c) { return StringsKt.trimEnd(s, new char[]{c}); }
    // MapUrlParser's two names are the other way round, as its uses show: trimEndChar drops a yandexnavi:// link's
    // leading slashes before its action, trimStartChar the trailing slash of an OSM "/directions" or Google "/dir/" path.
    public static String trimEndChar(String s, char c) { return StringsKt.trimStart(s, new char[]{c}); }
    public static String trimStartChar(String s, char c) { return StringsKt.trimEnd(s, new char[]{c}); }

    public static boolean isBlank(CharSequence s) { return StringsKt.isBlank(s); }
    public static boolean X(CharSequence s) { return StringsKt.isBlank(s); }
    public static boolean isEmpty(CharSequence s) { return s.length() == 0; }
    public static char Y(CharSequence s) { return StringsKt.last(s); }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) { return StringsKt.contains(s, other, ignoreCase); }
    public static boolean contains(CharSequence s, char c) { return StringsKt.contains(s, c, false); }
    public static boolean containsChar(CharSequence s, char c) { return StringsKt.contains(s, c, false); }
    public static boolean M(CharSequence s, char c) { return StringsKt.contains(s, c, false); }
    public static boolean startsWithChar(CharSequence s, char c) { return StringsKt.startsWith(s, c, false); }
    public static boolean endsWith(CharSequence s, char c) { return StringsKt.endsWith(s, c, false); }
    public static boolean areEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }

    // indexOf$default(s, char, startIndex, ignoreCase, mask): mask bit 2 set = startIndex defaulted to 0.
    public static int indexOf(CharSequence s, char c, int start, int mask) { return StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : start, false); }
    public static int U(CharSequence s, char c, int start, int mask) { return indexOf(s, c, start, mask); }
    public static int indexOfChar(CharSequence s, char c, int start, int mask) { return indexOf(s, c, start, mask); }

    public static List<String> split(CharSequence s, char[] delimiters) { return StringsKt.split(s, delimiters, false, 0); }
    public static List split(CharSequence s) { return StringsKt.lines(s); }
    public static List lines(CharSequence s) { return StringsKt.lines(s); }

    public static String substringBefore(String s, char c) { return StringsKt.substringBefore(s, c, s); }
    public static String substringAfter(char c, String s, String missing) { return StringsKt.substringAfter(s, c, missing); }
    public static String substringAfter(String s, String delimiter, String missing) { return StringsKt.substringAfter(s, delimiter, missing); }
    public static String substringAfterChar(char c, String s, String missing) { return StringsKt.substringAfter(s, c, missing); }
    public static String substringAfterLast(char c, String s, String missing) { return StringsKt.substringAfterLast(s, c, missing); }
    public static String substringAfterLast(String s, char c) { return StringsKt.substringAfterLast(s, c, s); }
    public static String substringAfterLastChar(char c, String s, String missing) { return StringsKt.substringAfterLast(s, c, missing); }
    public static String substringFrom(int start, String s) { return s.substring(start); }
    public static CharSequence replaceRange(CharSequence s, int start, int end, CharSequence replacement) { return StringsKt.replaceRange(s, start, end, replacement); }

    public static String removePrefix(String s, CharSequence prefix) { return StringsKt.removePrefix(s, prefix); }
    public static String f0(String s, CharSequence prefix) { return StringsKt.removePrefix(s, prefix); }
    public static String removeSuffix(String s, CharSequence suffix) { return StringsKt.removeSuffix(s, suffix); }

    public static String take(int n, String s) { return StringsKt.take(s, n); }
    public static String takeFirst(int n, String s) { return StringsKt.take(s, n); }
    public static String truncate(int n, String s) { return StringsKt.take(s, n); }
    public static String randomSuffix(int n, String s) { return StringsKt.take(s, n); }
    public static String drop(int n, String s) { return StringsKt.drop(s, n); }
    // Clock parts: padStart(2, '0').
    public static String padStart(int length, String s) { return StringsKt.padStart(s, length, '0'); }

    // Outlined concatenations, in order.
    public static String concat(Object a, Object b) { return "" + a + b; }
    public static String concat(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String concat(Object a, Object b, Object c, Object d, Object e) { return "" + a + b + c + d + e; }
    public static String join(Object a, Object b) { return "" + a + b; }
    // removeSuffix: the taxi price range's lower bound drops the " <currency>" its formatMoney ends with.
    public static String joinSpaced(Object a, Object b) { return StringsKt.removeSuffix(String.valueOf(a), (CharSequence) b); }
    public static String append(Object a, Object b) { return "" + a + b; }
    public static String indentLine(Object indent, Object line) { return "" + indent + line; }
    // substringBefore read on a CharSequence (DeepLinkParser casts the String first).
    public static String substringBefore(CharSequence s, char c) { return StringsKt.substringBefore(s.toString(), c, s.toString()); }
}
