package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/** Holder the app reads androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy from, under two names. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static PolicyRef columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Object composer, int changed) {
        return j80.a(arrangement, alignment, composer, changed);
    }

    public static PolicyRef measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Object composer, int changed) {
        return j80.a(arrangement, alignment, composer, changed);
    }
}
