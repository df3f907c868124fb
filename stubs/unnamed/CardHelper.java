/*
 * Forwards to material3's DropdownMenuItem, unwrapping modifier and composer and passing null as
 * the interaction source.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Stands for androidx.compose.material3.DropdownMenuItem under an invented name (MenuItem; the interaction source is left to its default). */
public final class CardHelper {
    private CardHelper() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void MenuItem(Object text, Object onClick, Modifier modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, MenuItemColors colors, PaddingValues contentPadding,
            Object composer, int changed, int defaults) {
        AndroidMenu_androidKt.DropdownMenuItem((Function2) text, (Function0) onClick, modifier == null ? null : Modifier2.unwrap(modifier),
                (Function2) leadingIcon, (Function2) trailingIcon, enabled, colors, contentPadding, null,
                Composer.real(composer), changed, defaults);
    }
}
