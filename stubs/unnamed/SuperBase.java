package unnamed;

// androidx.compose.ui.unit's Int.sp (TextUnitKt.getSp) under the name UiContentLambda kind 4 calls it by: a packed TextUnit.
public final class SuperBase {
    private SuperBase() {
    }

    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
