package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** Modifier.clickable (foundation's ClickableKt) under the holder name some rows read it from; see CollectionUtils2. */
public final class ClickModifiers {
    private ClickModifiers() {
    }

    /** clickable(enabled, onClickLabel, role, onClick) in its $default form: mask bit 0 leaves enabled at true. */
    public static Modifier2 clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, Object onClick, int mask) {
        return CollectionUtils2.clickable(modifier, enabled, onClickLabel, role, (Function0) onClick, mask);
    }
}
