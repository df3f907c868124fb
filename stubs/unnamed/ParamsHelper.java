package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * Grab-bag the app calls ParamsHelper. Its modifier members stand for
 * androidx.compose.ui.ComposedModifierKt.materializeModifier (what an expanded Layout body calls before
 * setting a node's modifier), foundation's background and ui's onGloballyPositioned.
 */
public abstract class ParamsHelper {
    // ParamsBase extends it (an R8 holder chain).
    protected ParamsHelper() {
    }

    public static Modifier2 materializeModifier(Composer composer, Modifier modifier) {
        return Modifier2.of(ComposedModifierKt.materializeModifier(composer, Modifier2.unwrap(modifier)));
    }

    public static Modifier2 materialize(Composer composer, Modifier modifier) {
        return materializeModifier(composer, modifier);
    }

    public static Modifier2 resolveModifier(Composer composer, Modifier modifier) {
        return materializeModifier(composer, modifier);
    }

    public static Modifier2 applyParams(Composer composer, Modifier modifier) {
        return materializeModifier(composer, modifier);
    }

    public static Modifier2 rememberModifier(Composer composer, Modifier modifier) {
        return materializeModifier(composer, modifier);
    }

    public static Modifier2 modifierFor(Composer composer, Modifier modifier) {
        return materializeModifier(composer, modifier);
    }

    public static Modifier2 buildModifier(Composer composer, Modifier modifier) {
        return materializeModifier(composer, modifier);
    }

    public static Modifier2 E(Composer composer, Modifier modifier) {
        return materializeModifier(composer, modifier);
    }

    public static Modifier2 D(Composer composer, Modifier modifier) {
        return materializeModifier(composer, modifier);
    }

    public static Modifier2 background(Modifier modifier, long color, Shape shape) {
        return ModifierCalls.background(modifier, color, shape);
    }

    public static Modifier2 withBackground(Modifier modifier, long color, Shape shape) {
        return ModifierCalls.background(modifier, color, shape);
    }

    public static Modifier2 onPositioned(Modifier modifier, Callback3 onPositioned) {
        return ModifierCalls.onGloballyPositioned(modifier, onPositioned);
    }
}
