package unnamed

import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * Lambda group (kind 1): the dragged stop row's offset in RouteComposables2.RouteTimeline, shifted vertically by
 * the drag offset in pixels.
 */
class gv2(private val offset: Float, private val kind: Byte) : ik1 {
    override fun e(p1: Any?): Any? = IntOffset(0, offset.roundToInt())
}
