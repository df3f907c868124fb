package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.math.MathKt;

/** Shrunk grab-bag of kotlin.math rounding and Compose's shared DisposableEffect scope, as callers name them. */
public final class DensityUtils {
    // Compose's InternalDisposableEffectScope: the receiver every DisposableEffect block is run with
    public static final DisposableEffectScope DISPOSABLE_KEY = new DisposableEffectScope();

    private DensityUtils() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int K(double value) {
        return MathKt.roundToInt(value);
    }

    // Double.roundToInt().
    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    // Double.roundToInt() and Double.roundToLong() under the car guidance's names.
    public static int roundInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static long roundLong(double value) {
        return MathKt.roundToLong(value);
    }

    // The first value that is a non-blank string (StringsKt.isBlank), or null when there is none.
    public static String firstNonBlank(Object[] values) {
        for (Object value : values) {
            if (value instanceof String && !kotlin.text.StringsKt.isBlank((String) value)) {
                return (String) value;
            }
        }
        return null;
    }
}
