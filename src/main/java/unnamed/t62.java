package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The modifier element RouteComposables2.withPointerInput adds around its three-argument handler. The handler has
 * the (modifier, composer, changed) shape of a composable factory, so the element is Compose's Modifier.composed
 * with it (no inspector info); the fold members hand on to that real element, as Modifier2.Ref does for others.
 */
public final class t62 implements Modifier2 {
    public final xk1 handler;
    public final Modifier element;

    public t62(xk1 handler) {
        this.handler = handler;
        this.element = ComposedModifierKt.composed(Modifier.Companion, InspectableValueKt.getNoInspectorInfo(), (Function3) handler);
    }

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
