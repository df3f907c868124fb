package unnamed;

import java.util.Locale;

// R8-outlined string templates (messages, toString tails, lowercase(locale)), under the callers' name.
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static String append(StringBuilder sb, Object a, Object b) { return sb.append(a).append(b).toString(); }
    public static String appendLast(StringBuilder sb, Object a, Object b) { return sb.append(a).append(b).toString(); }
    public static String appendNumber(Object value, String prefix) { return prefix + value; }
    public static String appendTail(StringBuilder sb, Object a, Object b) { return sb.append(a).append(b).toString(); }
    public static String appendTwoValues(Object a, Object b, Object text1, Object text2) { return "" + text1 + a + text2 + b; }
    public static String appendValue(Object value, String prefix) { return prefix + value; }
    public static String build(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String concat(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String concat(Object a, Object b, Object c, Object d, Object e) { return "" + a + b + c + d + e; }
    public static String finish(StringBuilder sb, Object a, Object b) { return sb.append(a).append(b).toString(); }
    public static String format(Object a, Object b, Object text1, Object text2) { return "" + text1 + a + text2 + b; }
    public static String join(Object a, Object b, Object c) { return "" + a + b + c; }
    /**
     * Only the first locale is used and the third argument is ignored; the text is lowered the way
     * Kotlin's String.lowercase(locale) does, through Java's toLowerCase with that locale.
     */
    public static String lowercase(Locale locale, String text, Locale same) { return text.toLowerCase(locale); }
    public static String message(Object value, String prefix) { return prefix + value; }
    public static String numberWithSuffix(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String numberWithText(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String numberWithWord(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String prefixed(Object value, String prefix) { return prefix + value; }
    public static String prefixedNumber(Object value, String prefix) { return prefix + value; }
    public static String toLowerCase(Locale locale, String text, Locale same) { return text.toLowerCase(locale); }
    public static String wrap(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String wrapNumber(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String wrapValue(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String z(Object a, Object b) { return "" + a + b; }

    // The expanded key-hash write of Layout (Updater.set with SetCompositeKeyHash), see NodeSetter.
    public static void setKeyHash(int keyHash, Object composer, Object setter, Object composer2) {
        NodeSetter.setKeyHash(keyHash, composer, setter, composer2);
    }
    public static void updateCompositeKeyHash(int keyHash, Object composer, Object setter, Object composer2) {
        NodeSetter.setKeyHash(keyHash, composer, setter, composer2);
    }
    public static void applyKeyHash(int keyHash, Object composer, Object setter, Object composer2) {
        NodeSetter.setKeyHash(keyHash, composer, setter, composer2);
    }
    // Opens the replace group [key] with a [height] high Spacer (z63.w; DownloadStatusContent's name).
    public static void startSpacedGroup(Object composer, int key, androidx.compose.ui.Modifier modifier, float height, Object composer2) {
        z63.w(composer, key, modifier, height, composer2);
    }

    // OkHttp's HttpUrl.resolve: a site-relative path against the API base URL (null when either
    // does not parse).
    public static String resolve(String base, String path) {
        okhttp3.HttpUrl baseUrl = okhttp3.HttpUrl.parse(base);
        okhttp3.HttpUrl resolved = baseUrl != null ? baseUrl.resolve(path) : null;
        return resolved != null ? resolved.toString() : null;
    }
}
