package unnamed;

import java.util.Objects;

// R8-outlined hashCode() steps and toString() runs of Kotlin data classes, under the callers' name.
public final class CodeHelpers {
    private CodeHelpers() {
    }

    // One hashCode() step, as DataHelpers.hashString: (acc + field.hashCode()) * mult.
    public static int hashString(int acc, int mult, Object field) { return (acc + Objects.hashCode(field)) * mult; }

    public static StringBuilder builder(Object a, Object b, Object c, Object d, Object e) { return new StringBuilder().append(a).append(b).append(c).append(d).append(e); }

    public static String formatPair(Object a, Object b, String open, String sep, String close) { return open + a + sep + b + close; }
}
