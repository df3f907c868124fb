package unnamed;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;

/** Compose's default constraints (0 to unbounded on both axes), packed, as a MeasuredNode starts with. */
public final class SizeDefaults {
    public static final long UNSET = ConstraintsKt.Constraints(0, Constraints.Infinity, 0, Constraints.Infinity);

    private SizeDefaults() {
    }
}
