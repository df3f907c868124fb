package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** Modifier.clickable under an invented name (foundation's ClickableKt, by its compiled name; see AppUi). */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** clickable(enabled, onClickLabel, role, onClick) in its $default form: mask bit 0 leaves enabled at true. */
    public static Modifier2 clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick, int mask) {
        Modifier m = modifier == null ? Modifier.Companion : Modifier2.unwrap(modifier);
        // A caller's Key (the Role's int) goes in as the boxed Role the compiled function takes.
        Object boxedRole = role instanceof Key ? AppUi.lib(androidx.compose.ui.semantics.Role.class, "box-impl", ((Key) role).value) : role;
        return Modifier2.of(AppUi.lib(ClickableKt.class, "clickable-XHw0xAI$default", m, enabled, onClickLabel, boxedRole, onClick,
                mask & 7, null));
    }
}
