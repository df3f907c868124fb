package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/** Stands for androidx.compose.foundation.layout.ColumnKt (shrunk name): a = columnMeasurePolicy. */
public final class j80 {
    private j80() {
    }

    public static PolicyRef a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Object composer, int changed) {
        return new PolicyRef(ColumnKt.columnMeasurePolicy(arrangement, alignment, Composer.real(composer), changed));
    }
}
