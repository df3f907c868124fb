package unnamed;

// R8-outlined string templates of the Turkmen table (Kotlin "$a$b$c" runs), under the callers' name. The leading
// arguments repeat values the template reads: the outline null-checked them.
public final class TextBuilders {
    private TextBuilders() {
    }

    public static String formatPair(Object checked, Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static StringBuilder startBuilder(Object checked1, Object checked2, Object a, Object b, Object c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static void appendParts(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a).append(b).append(c).append(d);
    }
}
