package unnamed;

import java.util.Objects;

// R8-outlined hashCode() steps and toString() runs of Kotlin data classes; the callers' other
// members of this name (log calls, string templates) are other areas'.
public final class Logger3 {
    private Logger3() {
    }

    public static StringBuilder newBuilder(Object a, Object b, Object c, Object d) { return new StringBuilder().append(a).append(b).append(c).append(d); }

    // One hashCode() step: (acc + field.hashCode()) * mult.
    public static int hashInt(Object field, int acc, int mult) { return (acc + Objects.hashCode(field)) * mult; }

    public static int mixInt(Object field, int acc, int mult) { return (acc + Objects.hashCode(field)) * mult; }
}
