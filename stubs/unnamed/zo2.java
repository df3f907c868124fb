package unnamed;

import java.util.Objects;

// Shrunk R8 outline class: hashCode() steps and string-template runs of Kotlin code.
public final class zo2 {
    private zo2() {
    }

    // One hashCode() step: (acc + field.hashCode()) * mult; boxing gives the field's own hash (Float.hashCode, ...).
    private static int step(int acc, Object field, int mult) { return (acc + Objects.hashCode(field)) * mult; }

    public static int b(Object field, int acc, int mult) { return step(acc, field, mult); }
    public static int d(int acc, int mult, Object field) { return step(acc, field, mult); }
    public static int f(int acc, Object field, int mult) { return step(acc, field, mult); }
    public static String h(Object a, Object b, Object c, Object d, Object e) { return "" + a + b + c + d + e; }
    public static String m(Object value, String suffix) { return value + suffix; }
    public static String n(Object value, String prefix) { return prefix + value; }
    public static String p(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String q(Object a, Object b, Object c, Object d) { return "" + a + b + c + d; }
    public static String r(StringBuilder sb, Object a, Object b) { return sb.append(a).append(b).toString(); }
    public static void w(StringBuilder sb, Object a, Object b, Object c) { sb.append(a).append(b).append(c); }

    // Outline closing a row's spacer: Spacer(Modifier.width(width)) between two row items, then the next item's
    // RowScope.weight(weight, fill) element (ProfileScreenContent: avatar, 12 dp, the name column at weight 1).
    public static c82 h(androidx.compose.ui.Modifier modifier, float width, Object composer, float weight, boolean fill) {
        Widgets.spacer(composer, Sizing.width(modifier, width));
        return new c82(weight, fill);
    }

    // L x,y v dy h dx
    public static void y(gq1 path, float x, float y, float dy, float dx) { path.m(x, y); path.u(dy); path.l(dx); }

    // L x,y L x2,y2 z
    public static void t(gq1 path, float x, float y, float x2, float y2) { path.m(x, y); path.m(x2, y2); path.g(); }
}
