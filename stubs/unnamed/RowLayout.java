package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/** androidx.compose.foundation.layout.RowKt under an invented name: rowMeasurePolicy (see p64). */
public final class RowLayout {
    private RowLayout() {
    }

    public static PolicyRef rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Object composer, int changed) {
        return p64.a(arrangement, alignment, composer, changed);
    }

    public static PolicyRef measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Object composer, int changed) {
        return p64.a(arrangement, alignment, composer, changed);
    }
}
