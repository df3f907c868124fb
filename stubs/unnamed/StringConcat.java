package unnamed;

// R8-outlined string templates (concatenations), under the callers' name.
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object a, Object b, Object c) { return "" + a + b + c; }

    public static String concat(Object a, Object b, Object c, Object d, Object e) { return "" + a + b + c + d + e; }

    // "timeout < 0: " + value, as the compiler outlined it.
    public static String withPrefix(long value, String prefix) { return prefix + value; }

    public static String withSuffix(int value, String suffix) { return value + suffix; }

    // The Russian string table's templates: text + number + text; a value checked first, then its
    // pieces; a builder over the pieces after two leading values, left open for the caller.
    public static String textNumberText(String a, int n, String b) { return a + n + b; }

    public static String checkedConcat(Object value, Object a, Object b, Object c) { return "" + a + b + c; }

    public static StringBuilder builderOf(Object value, Object other, Object a, Object b, Object c) { return new StringBuilder().append(a).append(b).append(c); }

    // The Russian string table's templates: a value checked first, then its three pieces; a number then two texts.
    public static String concat(Object value, Object a, Object b, Object c) { return "" + a + b + c; }

    public static String numberTextText(int n, String a, String b) { return n + a + b; }
}
