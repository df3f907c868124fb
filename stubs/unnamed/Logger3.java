package unnamed;

import java.util.Objects;

// R8-outlined hashCode() steps and toString() runs of Kotlin data classes; the callers' other
// members of this name (log calls, string templates) are other areas'.
public final class Logger3 {
    private Logger3() {
    }

    public static StringBuilder newBuilder(Object a, Object b, Object c, Object d) { return new StringBuilder().append(a).append(b).append(c).append(d); }

    // One hashCode() step: (acc + field.hashCode()) * mult.
    public static int hashInt(Object field, int acc, int mult) { return (acc + Objects.hashCode(field)) * mult; }

    public static int mixInt(Object field, int acc, int mult) { return (acc + Objects.hashCode(field)) * mult; }

    // More hashCode() steps of the same shape: (acc + field.hashCode()) * mult.
    public static int combineHash(Object field, int acc, int mult) { return (acc + Objects.hashCode(field)) * mult; }

    public static int hashCombine(Object field, int acc, int mult) { return (acc + Objects.hashCode(field)) * mult; }

    public static int mix(Object field, int acc, int mult) { return (acc + Objects.hashCode(field)) * mult; }

    // toString() heads: the pieces in order, left open for the caller to finish.
    public static StringBuilder appendFields(Object a, Object b, Object c, Object d, Object e) { return new StringBuilder().append(a).append(b).append(c).append(d).append(e); }

    public static StringBuilder startBuilder(Object a, Object b, Object c, Object d) { return new StringBuilder().append(a).append(b).append(c).append(d); }

    public static StringBuilder beginString(Object a, Object b, Object c, Object d, Object e) { return new StringBuilder().append(a).append(b).append(c).append(d).append(e); }

    // The tail of a run: the pieces appended, then the text.
    public static String appendString(StringBuilder sb, Object a, Object b, Object c, Object d) { return sb.append(a).append(b).append(c).append(d).toString(); }

    public static String join(StringBuilder sb, Object a, Object b, Object c) { return sb.append(a).append(b).append(c).toString(); }

    // String templates whose leading values are passed ahead of the pieces (and come again among them).
    public static StringBuilder replace(Object value, Object other, Object a, Object b, Object c) { return new StringBuilder().append(a).append(b).append(c); }

    public static String format(Object value, Object a, Object b, Object c) { return "" + a + b + c; }

    // Kotlin's outlined `list.add(VoiceInstruction(...))` of the voice formatters (mask as in VoiceInstruction).
    public static void addEntry(String text, String value, String separator, int mask, java.util.List list) { list.add(new VoiceInstruction(mask, text, value, separator)); }
    public static void addPart(String text, String value, String separator, int mask, java.util.List list) { list.add(new VoiceInstruction(mask, text, value, separator)); }
    // A warning in Logcat: prefix and message under the tag (MbTilesDatabase's failed decompress).
    public static void error(String prefix, String message, String tag) { android.util.Log.w(tag, prefix + message); }

    public static void warn(String prefix, String message, String tag) { android.util.Log.w(tag, prefix + message); }

    // A string template over a value checked non-null first (the string tables' quoted names).
    public static String wrapChecked(Object value, Object a, Object b, Object c) { return "" + a + b + c; }

    // The same head with two leading values passed ahead of the pieces (the Russian string table).
    public static StringBuilder startBuilder(Object value, Object other, Object a, Object b, Object c) { return new StringBuilder().append(a).append(b).append(c); }
}
