package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.padding (foundation's PaddingKt) under the holder name some rows read it from; see ColorMath. */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    /** padding(start, top, end, bottom) in its $default form: mask bits 1, 2, 4, 8 leave a side at 0. */
    public static Modifier2 padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ColorMath.padding(modifier, start, top, end, bottom, mask);
    }

    public static Modifier2 paddingAll(Modifier modifier, float all) {
        return ColorMath.paddingAll(modifier, all);
    }

    /** padding(horizontal, vertical) in its $default form: mask bit 1 horizontal, bit 2 vertical left at 0. */
    public static Modifier2 paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return ColorMath.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    // The voice settings screen's names: padding(horizontal, vertical), the sides form and the symmetric form with masks.
    public static Modifier2 padding(Modifier modifier, float horizontal, float vertical) {
        return ColorMath.padding(modifier, horizontal, vertical);
    }

    public static Modifier2 paddingSides(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    public static Modifier2 paddingMasked(Modifier modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetric(modifier, horizontal, vertical, mask);
    }
}
