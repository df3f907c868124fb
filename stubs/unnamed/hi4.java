package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** Stands for androidx.compose.ui.unit.TextUnitKt (shrunk name, merged with icon files): o = pack(unitType, value). */
public final class hi4 {
    private hi4() {
    }

    /** A packed TextUnit of value in unitType (4294967296L = Sp): the count badge's font size. */
    public static long o(float value, long unitType) {
        return TextUnitKt.pack(unitType, value);
    }
}
