/*
 * Every hashing method here funnels into step and differs only in argument order, so each
 * data-class hash chain reduces to (acc + hash) * mult; the string helpers append or concatenate
 * their arguments in order, clamp hands on to coerceIn, and weighted wraps the modifier with a
 * BoxSize2 carrying the weight and fill.
 */
package unnamed;

import java.util.Objects;
import kotlin.ranges.RangesKt;

// R8-outlined hashCode() steps and string-template runs of Kotlin data classes, under the callers' name; weighted is
// foundation-layout's RowScope.weight.
public final class Hashing {
    private Hashing() {
    }

    // One hashCode() step: (acc + field.hashCode()) * mult; boxing gives the field's own hash (Float.hashCode, ...).
    private static int step(int acc, Object field, int mult) { return (acc + Objects.hashCode(field)) * mult; }

    public static int addBooleanHash(int acc, Object field, int mult) { return step(acc, field, mult); }
    public static int addStringHash(int acc, int mult, Object field) { return step(acc, field, mult); }
    public static void appendDouble(StringBuilder sb, Object a, Object b, Object c) { sb.append(a).append(b).append(c); }
    public static int clamp(int value, int min, int max) { return RangesKt.coerceIn(value, min, max); }
    public static String closeWithLong(Object value, Object suffix, StringBuilder sb) { return sb.append(value).append(suffix).toString(); }
    public static int combine(int acc, int mult, Object field) { return step(acc, field, mult); }
    public static int combineBoolean(int acc, Object field, int mult) { return step(acc, field, mult); }
    public static int combineFlag(int acc, Object field, int mult) { return step(acc, field, mult); }
    public static int combineLong(int acc, int mult, Object field) { return step(acc, field, mult); }
    public static int combineObject(int acc, int mult, Object field) { return step(acc, field, mult); }
    public static int combineString(int acc, int mult, Object field) { return step(acc, field, mult); }
    public static String concat(Object value, String suffix) { return value + suffix; }
    public static int hashBoolean(int acc, Object field, int mult) { return step(acc, field, mult); }
    public static int hashDouble(Object field, int acc, int mult) { return step(acc, field, mult); }
    public static int hashLong(int acc, int mult, Object field) { return step(acc, field, mult); }
    public static int hashStep(int acc, int mult, Object field) { return step(acc, field, mult); }
    public static int hashStepList(int acc, int mult, Object field) { return step(acc, field, mult); }
    public static int hashString(int acc, int mult, Object field) { return step(acc, field, mult); }
    public static String join(Object a, Object b, Object c, Object d) { return "" + a + b + c + d; }
    public static int mixBoolean(int acc, Object field, int mult) { return step(acc, field, mult); }
    public static int mixDouble(Object field, int acc, int mult) { return step(acc, field, mult); }
    public static int mixList(int acc, int mult, Object field) { return step(acc, field, mult); }
    public static int mixObject(int acc, int mult, Object field) { return step(acc, field, mult); }
    public static int mixString(int acc, int mult, Object field) { return step(acc, field, mult); }
    // RowScope.weight(weight, fill) as the transit timeline row (ContentLambda8) gives its content the row's rest; the
    // float and composer before them go with the outlined call and set nothing.
    public static Modifier2 weighted(androidx.compose.ui.Modifier modifier, float unused, Object composer, float weight, boolean fill) {
        return Modifier2.of(modifier).then(new BoxSize2(weight, fill));
    }

    public static String suffixed(Object value, String suffix) { return value + suffix; }
}
