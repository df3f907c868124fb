package unnamed

import androidx.compose.ui.layout.MeasureResult

/** Stands for androidx.compose.ui.layout.MeasureResult (shrunk name); of() gives the library's result this name. */
interface oo2 : MeasureResult {
    private class Ref(result: MeasureResult) : oo2, MeasureResult by result

    companion object {
        @JvmStatic fun of(result: MeasureResult): oo2 = result as? oo2 ?: Ref(result)
    }
}
