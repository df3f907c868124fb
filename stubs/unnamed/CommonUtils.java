package unnamed;

import java.util.Objects;

// R8-outlined hashCode() steps and toString() runs of Kotlin data classes; the callers' other
// members of this name are other areas'.
public final class CommonUtils {
    private CommonUtils() {
    }

    public static StringBuilder builderOf(Object a, Object b, Object c, Object d, Object e) { return new StringBuilder().append(a).append(b).append(c).append(d).append(e); }

    // One hashCode() step: (acc + field.hashCode()) * mult.
    public static int hashInt(Object field, int acc, int mult) { return (acc + Objects.hashCode(field)) * mult; }

    /** kotlin.collections.ArraysKt.filterNotNull: the non-null elements, in order. */
    public static java.util.ArrayList filterNotNull(Object[] items) {
        return new java.util.ArrayList(kotlin.collections.ArraysKt.filterNotNull(items));
    }

    // Intrinsics.areEqual and the Color(Int) / Color(Long) packing, under the names RouteScreenLambda kind 1 calls.
    public static boolean areEqual(Object a, Object b) { return Objects.equals(a, b); }
    public static boolean isEqual(Object a, Object b) { return Objects.equals(a, b); }
    // Compose's Color(argb) packed, and Color.luminance() of a packed colour (the weather chip's sun tint).
    public static long toColor(long argb) { return l12.e(argb); }
    public static float luminance(long color) { return l12.L(color); }
    public static long colorFromInt(int argb) { return (long) argb << 32; }
    public static long colorFromLong(long argb) { return argb << 32; }

    // Modifier.clip(shape) under the name ComposeLambda2 kind 27 calls it by.
    public static Modifier2 withShape(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return StringUtils.clip(modifier, shape);
    }

    // Job.cancel(cause), as ResetAction cancels a target's job.
    public static void cancel(kotlinx.coroutines.Job job, java.util.concurrent.CancellationException cause) {
        job.cancel(cause);
    }
}
