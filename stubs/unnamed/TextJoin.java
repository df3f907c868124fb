package unnamed;

/** Compiler-outlined string building (StringBuilder appends in argument order) under an invented name. */
public final class TextJoin {
    private TextJoin() {
    }

    public static String wrap(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder start(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static String finish(StringBuilder builder, Object a, Object b, Object c) {
        return builder.append(a).append(b).append(c).toString();
    }

    // The same template under the names the Russian string table reads.
    public static String wrapText(String prefix, String value, String suffix) {
        return wrap(prefix, value, suffix);
    }

    public static String wrapNumber(String prefix, int value, String suffix) {
        return wrap(prefix, value, suffix);
    }

    /** Kotlin's string template of three parts. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
