package unnamed;

/**
 * Shrunk holder of androidx.compose.material3.MaterialTheme's accessors (R8-merged): A = MaterialTheme.typography
 * (id5's local), y = MaterialTheme.colorScheme (b80's local), read from the composer the screens pass.
 */
public final class o01 {
    private o01() {
    }

    public static gd5 A(Object composer) {
        return (gd5) Composer.of(composer).j(id5.a);
    }

    public static z70 y(Object composer) {
        return (z70) Composer.of(composer).j(b80.a);
    }

    /**
     * OutlinedTextFieldDefaults.colors(...) (material3, merged here) with the arguments R8 left: the first is a
     * colour the app always leaves at its default (mask bit set), then the focused and unfocused container colours.
     */
    public static b25 r(long defaulted, long focusedContainer, long unfocusedContainer, Object composer, int mask) {
        return b25.outlined(focusedContainer, unfocusedContainer, composer, mask);
    }
}
