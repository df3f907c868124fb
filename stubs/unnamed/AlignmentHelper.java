package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/** Holder the app reads androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy from (the Column of an expanded Layout body). */
public final class AlignmentHelper {
    private AlignmentHelper() {
    }

    public static PolicyRef rememberAlignment(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Object composer, int changed) {
        return ColumnPolicies.create(arrangement, alignment, composer, changed);
    }
}
