package unnamed;

import kotlin.ResultKt;

/** Static helpers merged under one shrunk name; S = kotlin.ResultKt.throwOnFailure. */
public final class pt0 {
    public static void S(Object result) {
        ResultKt.throwOnFailure(result);
    }

    // material-icons' Icons.AutoMirrored.Filled.KeyboardArrowRight, whose getter R8 merged here: the
    // transit summary draws it between consecutive sections.
    public static ow1 C() {
        return new ow1(androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt
                .getKeyboardArrowRight(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
    }

    // Filled.ErrorOutline, which DetailsScreenContent kind 16 builds once on first composition and keeps here.
    public static ow1 a;
}
