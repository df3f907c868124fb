package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.dp

/**
 * Stands for androidx.compose.ui.layout.MeasureScope (shrunk name): m0 = roundToPx(dp), F = layout(width,
 * height, alignmentLines, placementBlock). of() gives the library's scope these names.
 */
interface po2 : MeasureScope {
    fun m0(dp: Float): Int = dp.dp.roundToPx()

    @Suppress("UNCHECKED_CAST")
    fun F(width: Int, height: Int, alignmentLines: Map<*, *>, placement: kotlin.jvm.functions.Function1<*, *>): oo2 =
        oo2.of(layout(width, height, alignmentLines as Map<AlignmentLine, Int>) {
            (placement as (Placeable.PlacementScope) -> Any?)(this)
        })

    private class Ref(scope: MeasureScope) : po2, MeasureScope by scope

    companion object {
        @JvmStatic fun of(scope: MeasureScope): po2 = scope as? po2 ?: Ref(scope)
    }
}
