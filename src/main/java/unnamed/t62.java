package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function3;

/**
 * The modifier element RouteComposables2.withPointerInput adds around its three-argument handler. The handler has
 * the (modifier, composer, changed) shape of a composable factory, so the element is Compose's Modifier.composed
 * with it (no inspector info), held as a Modifier2.Ref.
 */
public final class t62 extends Modifier2.Ref {
    public final xk1 handler;

    public t62(xk1 handler) {
        super(ComposedModifierKt.composed(Modifier.Companion, InspectableValueKt.getNoInspectorInfo(), (Function3) handler));
        this.handler = handler;
    }
}
