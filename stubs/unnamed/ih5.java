package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

/**
 * Stands for foundation-layout's insets-choosing lambdas of the xxxPadding() modifiers (WindowInsetsHolder -> WindowInsets,
 * cached in v9.N/O/P); pad hands on to the matching public modifier. Kept lambdas in declaration order: status bars,
 * ime, navigation bars (v9.N on the map's top column, O on form bodies with text fields, P on bottom panels).
 */
public final class ih5 {
    // 0 status bars, 1 ime, 2 navigation bars.
    private final byte kind;

    ih5(byte kind) {
        this.kind = kind;
    }

    Modifier pad(Modifier modifier) {
        switch (kind) {
            case 0:
                return WindowInsetsPadding_androidKt.statusBarsPadding(modifier);
            case 1:
                return WindowInsetsPadding_androidKt.imePadding(modifier);
            default:
                return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
        }
    }
}
