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
    // Outlined PathBuilder steps of the hand-built icons (gq1 kind 1): w = moveTo then lineToRelative,
    // g = moveTo then lineTo, y = lineToRelative, lineTo and close.
    public static gq1 w(float x, float y, float dx, float dy) { gq1 path = new gq1((byte) 1); path.o(x, y); path.n(dx, dy); return path; }
    public static gq1 g(float x1, float y1, float x2, float y2) { gq1 path = new gq1((byte) 1); path.o(x1, y1); path.m(x2, y2); return path; }
    public static void y(gq1 path, float dx, float dy, float x, float y) { path.n(dx, dy); path.m(x, y); path.g(); }

    // z M x,y L x2,y2
    public static void r(gq1 path, float x, float y, float x2, float y2) { path.g(); path.o(x, y); path.m(x2, y2); }

    // M x,y h dx v dy (a rectangle's first sides after a close)
    public static void z(gq1 path, float x, float y, float dx, float dy) { path.o(x, y); path.l(dx); path.u(dy); }
}
