package unnamed;

// R8-outlined string templates (concatenations), under the callers' name.
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object a, Object b, Object c) { return "" + a + b + c; }

    public static String concat(Object a, Object b, Object c, Object d, Object e) { return "" + a + b + c + d + e; }
}
