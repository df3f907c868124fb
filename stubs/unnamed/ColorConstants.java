package unnamed;

// androidx.compose.ui.graphics.Color's companion statics under the callers' name: marker, SEED and
// STABLE are the compiler's $stable field (read before equals/hashCode of classes holding colours),
// which Compose sets to 0 for a stable class.
public final class ColorConstants {
    public static final int marker = 0;
    public static final int SEED = 0;
    public static final int STABLE = 0;

    // A boxed Color (what a Color? return holds): its packed value.
    public long value;

    private ColorConstants() {
    }

    // Color(value) boxed, as the transit ride item makes it from a section's packed colour.
    public ColorConstants(long value) {
        this.value = value;
    }

    // Color.Black and Color.White as packed values; the icon code's default fill is black.
    public static final long BLACK = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000);
    public static final long black = BLACK;
    public static final long DEFAULT_FILL = BLACK;
    public static final long DEFAULT_COLOR = BLACK;
    public static final long defaultColor = BLACK;
    public static final long WHITE = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFF);
    // The speed-limit number's text on the red (enabled) limit card (UiContentLambda kind 4): Color.White.
    public static final long CONTRAST = WHITE;
    // Color.Unspecified's packed value (16), the colour ResetAction puts a target back to.
    public static final long DEFAULT = 16L;
}
