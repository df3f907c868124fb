package unnamed;

// androidx.compose.ui.unit's Int.sp (TextUnitKt.getSp) under the name UiContentLambda kind 4 calls it by: a packed TextUnit;
// observe is compose runtime's snapshotFlow.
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

    // compose runtime's snapshotFlow, as SliderUpdater watches its source.
    public static kotlinx.coroutines.flow.Flow observe(kotlin.jvm.functions.Function0 block) {
        return androidx.compose.runtime.SnapshotStateKt.snapshotFlow(block);
    }
}
