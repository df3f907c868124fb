package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stands for foundation-layout's VerticalAlignElement as R8 left it: RowScope.align(Alignment.CenterVertically)
 * with the alignment folded in. Folds hand out the library's own element, so layout reads it as usual.
 */
public final class gi5 implements Modifier2 {
    private final Modifier element =
            RowScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getCenterVertically());

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return element.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return element.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return element.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return element.all(predicate);
    }
}
