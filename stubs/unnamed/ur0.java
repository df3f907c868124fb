package unnamed;

import android.util.Log;
import java.util.Objects;

// Shrunk R8 outline class: hashCode() steps, string-template runs and a Log call of Kotlin code.
public final class ur0 {
    private ur0() {
    }

    // One hashCode() step: (acc + field.hashCode()) * mult; boxing gives the field's own hash (Float.hashCode, ...).
    private static int step(int acc, Object field, int mult) { return (acc + Objects.hashCode(field)) * mult; }

    public static int e(Object field, int acc, int mult) { return step(acc, field, mult); }
    public static String h(Object value, Object prefix, Object suffix) { return "" + prefix + value + suffix; }
    public static String j(Object value, Object a, Object b, Object c) { return "" + a + b + c; }
    public static String k(StringBuilder sb, Object a, Object b, Object c) { return sb.append(a).append(b).append(c).toString(); }
    public static StringBuilder n(Object a, Object b, Object c, Object d) { return new StringBuilder().append(a).append(b).append(c).append(d); }
    public static int t(String message, Object value, String tag) { return Log.w(tag, message + value); }
    public static void v(StringBuilder sb, Object a, Object b, Object c, Object d) { sb.append(a).append(b).append(c).append(d); }
    public static StringBuilder x(Object a, Object b, Object c, Object d, Object e) { return new StringBuilder().append(a).append(b).append(c).append(d).append(e); }
}
