package unnamed;

import kotlin.collections.ArraysKt;

// kotlin.collections' DoubleArray.max() (throws on an empty array) under the callers' name.
public final class ArrayMath {
    private ArrayMath() {
    }

    public static double max(double[] values) {
        return ArraysKt.maxOrThrow(values);
    }
}
