package unnamed;

import kotlin.ranges.RangesKt;

// Shrunk holder merging kotlin.ranges.RangesKt with other pieces; here coerceIn for Double (l), Int (n) and Float (m).
public final class qr0 {
    private qr0() {
    }

    public static double l(double value, double minimum, double maximum) { return RangesKt.coerceIn(value, minimum, maximum); }

    public static int n(int value, int minimum, int maximum) { return RangesKt.coerceIn(value, minimum, maximum); }

    public static float m(float value, float minimum, float maximum) { return RangesKt.coerceIn(value, minimum, maximum); }

    // Compose text's Layout.getLineForOffset(offset, upstream): an offset on a line boundary belongs to
    // the line before it when upstream.
    public static int B(android.text.Layout layout, int offset, boolean upstream) {
        if (offset <= 0) return 0;
        if (offset >= layout.getText().length()) return layout.getLineCount() - 1;
        int line = layout.getLineForOffset(offset);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        if (lineStart != offset && lineEnd != offset) return line;
        if (lineStart == offset) return upstream ? line - 1 : line;
        return upstream ? line : line + 1;
    }

    /** Icons.Filled.LocationOff (material-icons getter merged in): the route planner's no-location notice. */
    public static ow1 D() {
        return new ow1(androidx.compose.material.icons.filled.LocationOffKt.getLocationOff(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
