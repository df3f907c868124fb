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
        return Modifier2.of(AppUi.lib(ClickableKt.class, "clickable-XHw0xAI$default", m, enabled, onClickLabel, role, onClick,
                mask & 7, null));
    }
}
