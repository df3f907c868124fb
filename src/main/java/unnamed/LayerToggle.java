package unnamed;

import androidx.compose.material3.SwitchKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One row of the map-layer sheet (ComposableContent kind 10): the layer's icon, its label and a switch
 * showing whether the layer is on; the switch and a tap on the row both pass the new state to onToggle
 * (SwitchAction2 kinds 4-8, which store it as a setting).
 */
public final class LayerToggle {
    private LayerToggle() {
    }

    public static void render(ow1 icon, String label, boolean enabled, Function1 onToggle, Object composer,
            int changed) {
        Function2 leading = (c, ch) -> {
            // Icon at its 24 dp default size and the content colour.
            AppUi.h(icon, 0.0f, null, 0L, Composer.real(c), 0, 14);
            return Unit.INSTANCE;
        };
        Function2 trailing = (c, ch) -> {
            SwitchKt.Switch(enabled, onToggle, null, null, false, null, null, Composer.real(c), 0, 124);
            return Unit.INSTANCE;
        };
        Function0 onClick = () -> onToggle.invoke(!enabled);
        AppUi.listItem(label, null, null, leading, trailing, null, 1, onClick, Composer.real(composer), 0, 2);
    }
}
