package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/** androidx.compose.foundation.layout.RowKt under an invented name: policy = rowMeasurePolicy (see p64). */
public final class RowLayouts {
    private RowLayouts() {
    }

    public static PolicyRef policy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Object composer, int changed) {
        return p64.a(arrangement, alignment, composer, changed);
    }
}
