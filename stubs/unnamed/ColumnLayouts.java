package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/** androidx.compose.foundation.layout.ColumnKt under an invented name: policy = columnMeasurePolicy (see j80). */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static PolicyRef policy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Object composer, int changed) {
        return j80.a(arrangement, alignment, composer, changed);
    }
}
