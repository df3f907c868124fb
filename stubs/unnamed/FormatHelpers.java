package unnamed;

import java.util.Objects;

// R8-outlined hashCode() steps and toString() runs of Kotlin data classes, under the callers' name.
public final class FormatHelpers {
    private FormatHelpers() {
    }

    public static StringBuilder beginWithLong(Object a, Object b, Object c, Object d) { return new StringBuilder().append(a).append(b).append(c).append(d); }

    public static StringBuilder beginWithStrings(Object a, Object b, Object c, Object d, Object e) { return new StringBuilder().append(a).append(b).append(c).append(d).append(e); }

    public static String finish(StringBuilder sb, Object a, Object b, Object c) { return sb.append(a).append(b).append(c).toString(); }

    // One hashCode() step: (acc + field.hashCode()) * mult.
    public static int hashInt(Object field, int acc, int mult) { return (acc + Objects.hashCode(field)) * mult; }
}
