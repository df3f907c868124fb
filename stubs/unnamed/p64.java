package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

/** Stands for androidx.compose.foundation.layout.RowKt (shrunk name): a = rowMeasurePolicy. */
public final class p64 {
    private p64() {
    }

    public static PolicyRef a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Object composer, int changed) {
        return new PolicyRef(RowKt.rowMeasurePolicy(arrangement, alignment, Composer.real(composer), changed));
    }
}
