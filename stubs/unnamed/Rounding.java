package unnamed;

// kotlin.math.roundToInt for a Float under the callers' name.
public final class Rounding {
    private Rounding() {
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
