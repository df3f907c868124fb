package unnamed;

import androidx.compose.ui.Modifier;

/** Stands for androidx.compose.ui.Modifier (shrunk name); Modifier2 is the one made. d = then. */
public interface jr2 extends Modifier {
    default jr2 d(Modifier other) {
        return Modifier2.of(Modifier2.unwrap(this)).then(other);
    }
}
