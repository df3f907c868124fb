package unnamed;

import androidx.compose.ui.Modifier;

/** androidx.compose.ui.ComposedModifierKt.materializeModifier under the name the expanded Layout bodies call; see ParamsHelper. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier2 materialize(Object composer, Modifier modifier) {
        return ParamsHelper.materializeModifier(Composer.of(composer), modifier);
    }
}
