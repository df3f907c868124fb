package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Modifier element RouteComposables2.withPointerInput adds around a three-argument handler; nothing calls it yet
 * and which element it stands for is unknown.
 */
public final class t62 implements Modifier2 {
    public final xk1 handler;

    public t62(xk1 handler) {
        this.handler = handler;
        throw new UnsupportedOperationException("t62: the pointer-input element behind withPointerInput is unknown");
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return initial;
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return false;
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return true;
    }
}
