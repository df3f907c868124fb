package unnamed;

import androidx.compose.ui.Modifier;

/** foundation-layout's FillElement (Modifier.fillMaxSize()) under the name the results screen's box gives it, read as Modifier2. */
public final class FillModifier extends Modifier2.Ref {
    FillModifier(Modifier modifier) {
        super(modifier);
    }
}
