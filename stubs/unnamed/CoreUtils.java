package unnamed;

/** Grab-bag of Kotlin stdlib calls under an invented name; truncate is Double.toLong() (toward zero). */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static long truncate(double value) {
        return (long) value;
    }
}
