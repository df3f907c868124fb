package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/** Holder the sign-in form reads androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy from. */
public final class ColumnMeasurePolicies {
    private ColumnMeasurePolicies() {
    }

    public static RowAlignment columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Object composer, int changed) {
        return j80.a(arrangement, alignment, composer, changed);
    }
}
