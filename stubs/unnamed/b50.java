package unnamed;

/**
 * Shrunk androidx.compose.material3.ChipKt; b = AssistChip (trailing icon and interaction source left out), e = FilterChip
 * (border and interaction source left out, at their defaults).
 */
public final class b50 {
    private b50() {
    }

    public static void b(Object onClick, Object label, androidx.compose.ui.Modifier modifier, boolean enabled,
            Object leadingIcon, androidx.compose.ui.graphics.Shape shape, Object colors, Object elevation, Object border,
            Object composer, int changed, int defaults) {
        // The trailing icon and the interaction source always go in as null, whereas the library's
        // AssistChip takes both as arguments.
        androidx.compose.material3.ChipKt.AssistChip((kotlin.jvm.functions.Function0) onClick,
                (kotlin.jvm.functions.Function2) label, modifier == null ? null : Modifier2.unwrap(modifier), enabled,
                (kotlin.jvm.functions.Function2) leadingIcon, null, shape, (androidx.compose.material3.ChipColors) colors,
                (androidx.compose.material3.ChipElevation) elevation, (androidx.compose.foundation.BorderStroke) border, null,
                Composer.real(composer), changed, 0, defaults);
    }

    public static void e(boolean selected, Object onClick, Object label, androidx.compose.ui.Modifier modifier, boolean enabled,
            Object leadingIcon, Object trailingIcon, androidx.compose.ui.graphics.Shape shape, Object colors, Object elevation,
            Object composer, int changed, int defaults) {
        androidx.compose.material3.ChipKt.FilterChip(selected, (kotlin.jvm.functions.Function0) onClick,
                (kotlin.jvm.functions.Function2) label, modifier == null ? null : Modifier2.unwrap(modifier), enabled,
                (kotlin.jvm.functions.Function2) leadingIcon, (kotlin.jvm.functions.Function2) trailingIcon, shape,
                (androidx.compose.material3.SelectableChipColors) colors, (androidx.compose.material3.SelectableChipElevation) elevation,
                null, null, Composer.real(composer), changed, 0, defaults | 0xC00);
    }
}
