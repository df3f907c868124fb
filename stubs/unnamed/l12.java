package unnamed;

import kotlin.jvm.internal.Intrinsics;

// Shrunk holder merging kotlin.jvm.internal.Intrinsics with Compose pieces; here Intrinsics' members
// (T = throwUninitializedPropertyAccessException, n = areEqual, s = compare).
public final class l12 {
    private l12() {
    }

    // The settings screen's Filled.DeleteSweep icon, built on first use (SettingsScreenContent kind 0).
    public static ow1 w;

    public static void T(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }

    public static boolean n(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    public static int s(int first, int second) { return Intrinsics.compare(first, second); }

    /** Modifier.drawWithCache(block). */
    public static jr2 y(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return Modifier2.of(androidx.compose.ui.draw.DrawModifierKt.drawWithCache(Modifier2.unwrap(modifier), block));
    }

    /** Compose's Color(argb): the packed colour of an ARGB int. */
    public static long d(int argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    /** Compose's Color(argb) of an ARGB long, packed (the alert card's colours). */
    public static long e(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    /** Color.luminance() of a packed colour (the alert card's dark-surface test). */
    public static float L(long color) {
        return AppUi.<Float>lib(androidx.compose.ui.graphics.ColorKt.class, "luminance-8_81llA", color);
    }

    /** Modifier.offset { IntOffset } (foundation OffsetKt merged in): the dragged stop row's shift. */
    public static jr2 G(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 offset) {
        return Modifier2.of(androidx.compose.foundation.layout.OffsetKt.offset(Modifier2.unwrap(modifier), offset));
    }

    /** Modifier.clip(shape) (ui ClipKt merged in): the review form's round star targets. */
    public static jr2 p(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return Modifier2.of(androidx.compose.ui.draw.ClipKt.clip(Modifier2.unwrap(modifier), shape));
    }
}
