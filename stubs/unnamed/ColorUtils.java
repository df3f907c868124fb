package unnamed;

import android.util.Log;
import java.util.Objects;

// R8-outlined helpers of Kotlin data classes and string templates (hashCode steps, toString and
// message StringBuilder runs, Log calls), merged under one name; the callers' other members are other areas'.
public final class ColorUtils {
    private ColorUtils() {
    }

    // One hashCode() step: (acc + field.hashCode()) * mult; boxing gives the field's own hash (Float.hashCode, ...).
    private static int step(int acc, Object field, int mult) { return (acc + Objects.hashCode(field)) * mult; }

    public static void appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) { sb.append(a).append(b).append(c).append(d); }
    public static String appendAllAndBuild(StringBuilder sb, Object a, Object b, Object c, Object d) { return sb.append(a).append(b).append(c).append(d).toString(); }
    public static String appendAllAndFinish(StringBuilder sb, Object a, Object b, Object c, Object d) { return sb.append(a).append(b).append(c).append(d).toString(); }
    public static String appendAndBuild(StringBuilder sb, Object a, Object b, Object c) { return sb.append(a).append(b).append(c).toString(); }
    public static String appendAndFinish(StringBuilder sb, Object a, Object b, Object c) { return sb.append(a).append(b).append(c).toString(); }
    public static void appendFields(StringBuilder sb, Object a, Object b, Object c, Object d) { sb.append(a).append(b).append(c).append(d); }
    public static String appendLastFields(StringBuilder sb, Object a, Object b, Object c) { return sb.append(a).append(b).append(c).toString(); }
    public static void appendParts(StringBuilder sb, Object a, Object b, Object c, Object d) { sb.append(a).append(b).append(c).append(d); }
    public static void appendStrings(StringBuilder sb, Object a, Object b, Object c, Object d) { sb.append(a).append(b).append(c).append(d); }
    public static void appendStyle(StringBuilder sb, Object a, Object b, Object c, Object d) { sb.append(a).append(b).append(c).append(d); }
    public static StringBuilder begin(Object value, Object other, Object a, Object b, Object c) { return new StringBuilder().append(a).append(b).append(c); }
    public static StringBuilder beginBuilder(Object a, Object b, Object c, Object d) { return new StringBuilder().append(a).append(b).append(c).append(d); }
    public static StringBuilder builderOf(Object a, Object b, Object c, Object d, Object e) { return new StringBuilder().append(a).append(b).append(c).append(d).append(e); }
    public static StringBuilder builderWithLong(Object a, Object b, Object c, Object d) { return new StringBuilder().append(a).append(b).append(c).append(d); }
    public static StringBuilder builderWithStrings(Object a, Object b, Object c, Object d, Object e) { return new StringBuilder().append(a).append(b).append(c).append(d).append(e); }
    public static String checkedConcat(Object value, Object a, Object b, Object c) { return "" + a + b + c; }
    public static int combine(Object field, int acc, int mult) { return step(acc, field, mult); }
    public static int combineHash(Object field, int acc, int mult) { return step(acc, field, mult); }
    public static int combineInt(Object field, int acc, int mult) { return step(acc, field, mult); }
    public static String concat(Object value, Object prefix, Object suffix) { return "" + prefix + value + suffix; }
    public static String concat(Object value, Object a, Object b, Object c) { return "" + a + b + c; }
    public static String concatLong(Object value, Object prefix, Object suffix) { return "" + prefix + value + suffix; }
    public static String concatWith(Object value, Object a, Object b, Object c) { return "" + a + b + c; }
    public static int e(Object field, int acc, int mult) { return step(acc, field, mult); }
    public static String fieldMessage(StringBuilder sb, Object a, Object b, Object c, Object d) { return sb.append(a).append(b).append(c).append(d).toString(); }
    public static String finish(StringBuilder sb, Object a, Object b, Object c) { return sb.append(a).append(b).append(c).toString(); }
    public static String finishBuilder(StringBuilder sb, Object a, Object b, Object c) { return sb.append(a).append(b).append(c).toString(); }
    public static String finishString(StringBuilder sb, Object a, Object b, Object c, Object d) { return sb.append(a).append(b).append(c).append(d).toString(); }
    public static String finishStyle(StringBuilder sb, Object a, Object b, Object c, Object d) { return sb.append(a).append(b).append(c).append(d).toString(); }
    public static String formatTwice(Object value, Object a, Object b, Object c) { return "" + a + b + c; }
    public static int hashCombine(Object field, int acc, int mult) { return step(acc, field, mult); }
    public static int hashFloat(Object field, int acc, int mult) { return step(acc, field, mult); }
    public static int hashInt(Object field, int acc, int mult) { return step(acc, field, mult); }
    public static int intHash(Object field, int acc, int mult) { return step(acc, field, mult); }
    public static String join(Object value, Object a, Object b, Object c) { return "" + a + b + c; }
    public static StringBuilder join(Object a, Object b, Object c, Object d, Object e) { return new StringBuilder().append(a).append(b).append(c).append(d).append(e); }
    public static String likePattern(Object value, Object prefix, Object suffix) { return "" + prefix + value + suffix; }
    public static int logError(String message, Object value, String tag) { return Log.e(tag, message + value); }
    public static int logMessage(String message, Object value, String tag) { return Log.i(tag, message + value); }
    public static int mixFloat(Object field, int acc, int mult) { return step(acc, field, mult); }
    public static int mixHash(Object field, int acc, int mult) { return step(acc, field, mult); }
    public static int mixInt(Object field, int acc, int mult) { return step(acc, field, mult); }
    public static StringBuilder newBuilder(Object a, Object b, Object c, Object d) { return new StringBuilder().append(a).append(b).append(c).append(d); }
    // Two outlines share this name: ("Name(x=", x, ", y=", y, ", z=") and (v, w, "text ", v, " more "), whose
    // leading values are passed ahead of the pieces (the first one comes again as the fourth).
    public static StringBuilder newBuilder(Object a, Object b, Object c, Object d, Object e) {
        return Objects.equals(a, d) ? new StringBuilder().append(c).append(d).append(e) : new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
    public static StringBuilder newBuilderOf(Object a, Object b, Object c, Object d, Object e) { return new StringBuilder().append(a).append(b).append(c).append(d).append(e); }
    public static StringBuilder openToString(Object a, Object b, Object c, Object d) { return new StringBuilder().append(a).append(b).append(c).append(d); }
    public static StringBuilder startBuilder(Object a, Object b, Object c, Object d) { return new StringBuilder().append(a).append(b).append(c).append(d); }
    // Two outlines share this name: ("Name(x=", x, ", y=", y, ", z=") and (v, w, "text ", v, " more "), whose
    // leading values are passed ahead of the pieces (the first one comes again as the fourth).
    public static StringBuilder startBuilder(Object a, Object b, Object c, Object d, Object e) {
        return Objects.equals(a, d) ? new StringBuilder().append(c).append(d).append(e) : new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
    public static StringBuilder startConcat(Object a, Object b, Object c, Object d, Object e) { return new StringBuilder().append(a).append(b).append(c).append(d).append(e); }
    public static StringBuilder startStyle(Object a, Object b, Object c, Object d, Object e) { return new StringBuilder().append(a).append(b).append(c).append(d).append(e); }
    public static void v(StringBuilder sb, Object a, Object b, Object c, Object d) { sb.append(a).append(b).append(c).append(d); }
    public static int warn(String message, Object value, String tag) { return Log.w(tag, message + value); }
    public static StringBuilder x(Object a, Object b, Object c, Object d, Object e) { return new StringBuilder().append(a).append(b).append(c).append(d).append(e); }

    // Kotlin's outlined `list.add(VoiceInstruction(...))` of the voice formatters (mask as in VoiceInstruction).
    public static void addStep(String text, String value, String separator, int mask, java.util.List list) { list.add(new VoiceInstruction(mask, text, value, separator)); }

    // Path runs the compiler outlined from the material icons: M x,y l dx,dy; and l dx,dy L x,y z.
    public static PathBuilder startRelativePath(float x, float y, float dx, float dy) { return new PathBuilder((byte) 1).moveTo(x, y).lineToRelative(dx, dy); }
    public static void endPath(PathBuilder path, float dx, float dy, float x, float y) { path.lineToRelative(dx, dy).lineTo(x, y).close(); }

    // Runs of path commands the compiler outlined from the material icons (see PathBuilder).
    // M x,y l dx,dy
    public static PathBuilder startPath(float x, float y, float dx, float dy) {
        return new PathBuilder((byte) 1).moveTo(x, y).lineToRelative(dx, dy);
    }

    // M x,y l dx,dy under the name RoutePanelFactory's add-business icon calls it by.
    public static PathBuilder startPathWithLine(float x, float y, float dx, float dy) {
        return startPath(x, y, dx, dy);
    }

    // M x,y H x2 (y2 repeats y), as RoutePanelFactory's feedback icon starts.
    public static PathBuilder startPathWithHorizontal(float x, float y, float x2, float y2) {
        return new PathBuilder((byte) 1).moveTo(x, y).lineTo(x2, y2);
    }

    // M x,y L x2,y2
    public static PathBuilder startPathWithLineTo(float x, float y, float x2, float y2) {
        return new PathBuilder((byte) 1).moveTo(x, y).lineTo(x2, y2);
    }

    // M x,y h dx v dy
    public static void addRect(PathBuilder path, float x, float y, float dx, float dy) {
        path.moveTo(x, y).horizontalLineToRelative(dx).verticalLineToRelative(dy);
    }

    public static void arcToRelative(PathBuilder path, float x, float y, float dx, float dy) {
        addRect(path, x, y, dx, dy);
    }

    // l dx,dy L x,y z
    public static void relativeSegments(PathBuilder path, float dx, float dy, float x, float y) {
        path.lineToRelative(dx, dy).lineTo(x, y).close();
    }
}
