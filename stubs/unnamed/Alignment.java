package unnamed;

/**
 * Compose's Dp value helpers under an invented name: format is Dp.toString ("10.0.dp"), equalsValue
 * is Dp equality. As a type it is the colours value a caller hands on unread.
 */
public final class Alignment {
    private Alignment() {
    }

    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    public static boolean equalsValue(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
