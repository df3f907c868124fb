package unnamed;

import java.util.Objects;

// R8-outlined hashCode() steps and toString() runs of Kotlin data classes.
public final class DataClassUtils {
    private DataClassUtils() {
    }

    // One hashCode() step: (acc + field.hashCode()) * mult; boxing gives the field's own hash (Float.hashCode, ...).
    private static int step(int acc, Object field, int mult) { return (acc + Objects.hashCode(field)) * mult; }

    public static void appendFields(StringBuilder sb, Object a, Object b, Object c, Object d) { sb.append(a).append(b).append(c).append(d); }
    public static void appendPairs(StringBuilder sb, Object a, Object b, Object c, Object d) { sb.append(a).append(b).append(c).append(d); }
    public static int combineInt(Object field, int acc, int mult) { return step(acc, field, mult); }
    public static int hashInt(Object field, int acc, int mult) { return step(acc, field, mult); }
    public static StringBuilder startString(Object a, Object b, Object c, Object d, Object e) { return new StringBuilder().append(a).append(b).append(c).append(d).append(e); }
}
