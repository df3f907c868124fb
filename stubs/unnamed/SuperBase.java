package unnamed;

// androidx.compose.ui.unit's Int.sp (TextUnitKt.getSp) under the name UiContentLambda kind 4 calls it by: a packed TextUnit.
public final class SuperBase {
    private SuperBase() {
    }

    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    // TextUnitKt.pack(unitType, value): a TextUnit of the given type (1L << 32 sp, 2L << 32 em), as ProgressLabelContent packs it.
    public static long pack(float value, long unitType) {
        return androidx.compose.ui.unit.TextUnitKt.pack(unitType, value);
    }
}
