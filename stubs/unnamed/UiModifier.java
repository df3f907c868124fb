package unnamed;

import androidx.compose.ui.Modifier;

/** Stands for androidx.compose.ui.Modifier under another app name; Modifier2 is the one made. */
public interface UiModifier extends Modifier {
    @Override
    default UiModifier then(Modifier other) {
        return Modifier2.of(Modifier2.unwrap(this)).then(other);
    }
}
