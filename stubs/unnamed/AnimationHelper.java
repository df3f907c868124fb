package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/**
 * Holder the app reads androidx.compose.foundation.layout.RowKt.rowMeasurePolicy from, under several
 * member names (the Row of an expanded Layout body).
 */
public final class AnimationHelper {
    private AnimationHelper() {
    }

    public static PolicyRef rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Object composer, int changed) {
        return p64.a(arrangement, alignment, composer, changed);
    }

    public static PolicyRef rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Object composer, int changed) {
        return p64.a(arrangement, alignment, composer, changed);
    }

    public static PolicyRef rememberBoxPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Object composer, int changed) {
        return p64.a(arrangement, alignment, composer, changed);
    }

    public static PolicyRef a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Object composer, int changed) {
        return p64.a(arrangement, alignment, composer, changed);
    }

    public static PolicyRef rememberAnimation(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Object composer, int changed) {
        return p64.a(arrangement, alignment, composer, changed);
    }

    public static StateHolder3 rememberState(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Object composer, int changed) {
        return p64.a(arrangement, alignment, composer, changed);
    }
}
