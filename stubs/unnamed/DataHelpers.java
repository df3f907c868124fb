package unnamed;

import java.util.Objects;

// R8-outlined hashCode() steps and toString() runs of Kotlin data classes.
public final class DataHelpers {
    private DataHelpers() {
    }

    // One hashCode() step: (acc + field.hashCode()) * mult; boxing gives the field's own hash (Float.hashCode, ...).
    private static int step(int acc, Object field, int mult) { return (acc + Objects.hashCode(field)) * mult; }

    public static void appendDouble(StringBuilder sb, Object a, Object b, Object c) { sb.append(a).append(b).append(c); }
    public static StringBuilder beginWithInts(Object a, Object b, Object text1, Object text2, Object text3) { return new StringBuilder().append(text1).append(a).append(text2).append(b).append(text3); }
    public static String finishInt(StringBuilder sb, Object a, Object b) { return sb.append(a).append(b).toString(); }
    public static int hashDouble(Object field, int acc, int mult) { return step(acc, field, mult); }
    public static int hashString(int acc, int mult, Object field) { return step(acc, field, mult); }
}
