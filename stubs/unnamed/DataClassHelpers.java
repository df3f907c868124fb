package unnamed;

import java.util.Objects;

// R8-outlined hashCode() steps and toString() runs of Kotlin data classes, under the callers' name.
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    // One hashCode() step: (acc + field.hashCode()) * mult; boxing gives the field's own hash.
    private static int step(int acc, Object field, int mult) { return (acc + Objects.hashCode(field)) * mult; }

    public static int hashDouble(Object field, int acc, int mult) { return step(acc, field, mult); }

    public static int addIntHash(Object field, int acc, int mult) { return step(acc, field, mult); }

    public static int hashBoolean(int acc, Object field, int mult) { return step(acc, field, mult); }

    public static int hashString(int acc, int mult, Object field) { return step(acc, field, mult); }

    public static int hashLong(int acc, int mult, Object field) { return step(acc, field, mult); }

    public static StringBuilder startBuilder(Object a, Object b, Object c, Object d, Object e) { return new StringBuilder().append(a).append(b).append(c).append(d).append(e); }

    public static void appendPairs(StringBuilder sb, Object a, Object b, Object c, Object d) { sb.append(a).append(b).append(c).append(d); }
}
