package unnamed;

// R8-outlined toString() runs of Kotlin data classes, under the callers' name.
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder builderOf(Object a, Object b, Object c, Object d) { return new StringBuilder().append(a).append(b).append(c).append(d); }

    public static StringBuilder begin(Object a, Object b, Object c, Object d) { return new StringBuilder().append(a).append(b).append(c).append(d); }

    public static void appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) { sb.append(a).append(b).append(c).append(d); }

    public static void appendParts(StringBuilder sb, Object a, Object b, Object c, Object d) { sb.append(a).append(b).append(c).append(d); }

    public static void appendTwoFields(StringBuilder sb, Object a, Object b, Object c, Object d) { sb.append(a).append(b).append(c).append(d); }

    public static String appendLast(StringBuilder sb, Object a, Object b) { return sb.append(a).append(b).toString(); }

    public static StringBuilder buildPrefix(String a, String b, String c, String d, String e) { return new StringBuilder(a).append(b).append(c).append(d).append(e); }
}
