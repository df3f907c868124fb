package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Stands for foundation-layout's VerticalAlignElement as R8 left it: RowScope.align(Alignment.CenterVertically)
 * with the alignment folded in. Folds hand out the library's own element, so layout reads it as usual.
 */
public final class gi5 extends Modifier2.Ref {
    public gi5() {
        super(RowScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getCenterVertically()));
    }
}
