package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

// R8-outlined helpers of Kotlin data classes and string templates: one hashCode() step
// ((acc + field.hashCode()) * 31, in the argument order each outline took) and StringBuilder runs.
public final class HashUtils {
    // An icon path step (SettingsScreenContent's BrightnessAuto): lineTo(x1, y1), lineTo(x2, y2), close.
    public static void appendPoints(gq1 path, float x1, float y1, float x2, float y2) {
        path.m(x1, y1);
        path.m(x2, y2);
        path.g();
    }

    // One hashCode() step; boxing gives the field's own hash (Long.hashCode, Double.hashCode, ...).
    private static int step(int acc, Object field, int mult) { return (acc + Objects.hashCode(field)) * mult; }

    // (acc, 31, field)
    public static int accumulateString(int acc, int mult, Object field) { return step(acc, field, mult); }
    public static int addHash(int acc, int mult, Object field) { return step(acc, field, mult); }
    public static int addStringHash(int acc, int mult, Object field) { return step(acc, field, mult); }
    public static int c(int acc, int mult, Object field) { return step(acc, field, mult); }
    public static int combine(int acc, int mult, Object field) { return step(acc, field, mult); }
    public static int combineList(int acc, int mult, Object field) { return step(acc, field, mult); }
    public static int combineLong(int acc, int mult, Object field) { return step(acc, field, mult); }
    public static int combineString(int acc, int mult, Object field) { return step(acc, field, mult); }
    public static int d(int acc, int mult, Object field) { return step(acc, field, mult); }
    public static int hashLong(int acc, int mult, Object field) { return step(acc, field, mult); }
    public static int hashObject(int acc, int mult, Object field) { return step(acc, field, mult); }
    public static int hashStep(int acc, int mult, Object field) { return step(acc, field, mult); }
    public static int hashString(int acc, int mult, Object field) { return step(acc, field, mult); }
    public static int hashValue(int acc, int mult, Object field) { return step(acc, field, mult); }
    public static int hashWith(int acc, int mult, Object field) { return step(acc, field, mult); }
    public static int mix(int acc, int mult, Object field) { return step(acc, field, mult); }
    public static int mixHash(int acc, int mult, Object field) { return step(acc, field, mult); }
    public static int mixList(int acc, int mult, Object field) { return step(acc, field, mult); }
    public static int mixLong(int acc, int mult, Object field) { return step(acc, field, mult); }
    public static int mixString(int acc, int mult, Object field) { return step(acc, field, mult); }
    public static int objectHash(int acc, int mult, Object field) { return step(acc, field, mult); }

    // (acc, field, 31)
    public static int accumulateBoolean(int acc, Object field, int mult) { return step(acc, field, mult); }
    public static int addBooleanHash(int acc, Object field, int mult) { return step(acc, field, mult); }
    public static int combine(int acc, boolean field, int mult) { return step(acc, field, mult); }
    public static int combineBoolean(int acc, Object field, int mult) { return step(acc, field, mult); }
    public static int combineFlag(int acc, Object field, int mult) { return step(acc, field, mult); }
    public static int f(int acc, Object field, int mult) { return step(acc, field, mult); }
    public static int hashBoolean(int acc, Object field, int mult) { return step(acc, field, mult); }
    public static int mix(int acc, boolean field, int mult) { return step(acc, field, mult); }
    public static int mixBoolean(int acc, Object field, int mult) { return step(acc, field, mult); }

    // (field, acc, 31)
    public static int addDoubleHash(Object field, int acc, int mult) { return step(acc, field, mult); }
    public static int b(Object field, int acc, int mult) { return step(acc, field, mult); }
    public static int combineDouble(Object field, int acc, int mult) { return step(acc, field, mult); }
    public static int doubleHash(Object field, int acc, int mult) { return step(acc, field, mult); }
    public static int hashDouble(Object field, int acc, int mult) { return step(acc, field, mult); }
    public static int hashInt(Object field, int acc, int mult) { return step(acc, field, mult); }
    public static int mixDouble(Object field, int acc, int mult) { return step(acc, field, mult); }

    public static boolean isEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }

    // value + suffix
    public static String concatCount(Object value, String suffix) { return value + suffix; }
    public static String countLabel(Object value, String suffix) { return value + suffix; }
    public static String formatOrdinal(Object value, String suffix) { return value + suffix; }
    public static String join(Object value, String suffix) { return value + suffix; }
    public static String m(Object value, String suffix) { return value + suffix; }
    public static String withSuffix(Object value, String suffix) { return value + suffix; }
    public static String appendSuffix(Object value, String suffix) { return value + suffix; }

    // prefix + value (the outline takes the value first)
    public static String n(Object value, String prefix) { return prefix + value; }
    public static String prefixedKey(Object value, String prefix) { return prefix + value; }

    // a + b + c (+ d), in order
    public static String concat(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String concat(Object a, Object b, Object c, Object d) { return "" + a + b + c + d; }
    public static String join(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String concatFour(Object a, Object b, Object c, Object d) { return "" + a + b + c + d; }
    public static String concatParts(Object a, Object b, Object c, Object d) { return "" + a + b + c + d; }
    public static String concatValues(Object a, Object b, Object c, Object d) { return "" + a + b + c + d; }
    public static String q(Object a, Object b, Object c, Object d) { return "" + a + b + c + d; }

    public static String formatPair(Object a, Object b, String open, String sep, String close) { return open + a + sep + b + close; }

    // Start of a message builder: s1 + a + s2 + b + s3, left open for finish().
    public static StringBuilder start(Object a, Object b, String s1, String s2, String s3) {
        return new StringBuilder(s1).append(a).append(s2).append(b).append(s3);
    }

    // Tail of a toString(): the last value, then the closing text.
    public static String finish(StringBuilder sb, Object value, String close) { return sb.append(value).append(close).toString(); }
    public static String appendCount(StringBuilder sb, Object value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendNumber(StringBuilder sb, Object value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendAndBuild(Object value, String suffix, StringBuilder sb) { return sb.append(value).append(suffix).toString(); }
    public static String appendSuffix(Object value, String suffix, StringBuilder sb) { return sb.append(value).append(suffix).toString(); }

    // Middle of a toString(): ", name=" value ", next=".
    public static void appendDouble(StringBuilder sb, String s1, Object value, String s2) { sb.append(s1).append(value).append(s2); }
    public static void appendField(StringBuilder sb, String s1, Object value, String s2) { sb.append(s1).append(value).append(s2); }
    public static void appendWithDouble(StringBuilder sb, String s1, Object value, String s2) { sb.append(s1).append(value).append(s2); }
    public static void w(StringBuilder sb, String s1, Object value, String s2) { sb.append(s1).append(value).append(s2); }
    public static void appendBooleans(StringBuilder sb, Object v1, String s1, Object v2, String s2) { sb.append(v1).append(s1).append(v2).append(s2); }
    public static void appendFlags(StringBuilder sb, Object v1, String s1, Object v2, String s2) { sb.append(v1).append(s1).append(v2).append(s2); }

    // An outlined run of material icon path commands: L x,y v dy h dx.
    public static void horizontalSegments(PathBuilder path, float x, float y, float dy, float dx) {
        path.lineTo(x, y).verticalLineToRelative(dy).horizontalLineToRelative(dx);
    }

    // An outlined JsonObject builder step: map[key] = JsonPrimitive(value).
    public static void putPrimitive(String value, java.util.LinkedHashMap map, String key) {
        map.put(key, kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value));
    }

    // Four pieces in order (the Russian table's departure text).
    public static String join(Object a, Object b, Object c, Object d) { return "" + a + b + c + d; }

    // Outlined row step: a [width] wide Spacer, then the weight(weight, fill) modifier for the next child.
    public static BorderStroke borderStroke(androidx.compose.ui.Modifier root, float width, Object composer, float weight, boolean fill) {
        Widgets.spacer(composer, Sizing.width(root, width));
        return new BorderStroke(weight, fill);
    }

    // SavePlaceLambda's name for JsonMaps.putPrimitive (kotlinx's put(key, String?) on a nested object's entry map).
    public static Object putInto(String value, java.util.Map map, String key) {
        return JsonMaps.putPrimitive(value, map, key);
    }

    // SortComparator kind 0's whole body: R8 left only a throw (its compared type has no instance, the
    // `throw null` of shrunk code), which fails as a null dereference does.
    public static RuntimeException createException(Object value) { return new NullPointerException(); }
}
