package unnamed

import androidx.compose.ui.unit.IntSize

/** Lambda group (kind 2): RouteScreen's chip size listener, which keeps the measured chip height in chipHeight. */
class ix2(private val chipHeight: ce3, private val kind: Byte) : ik1 {
    override fun e(p1: Any?): Any? {
        chipHeight.intValue = (p1 as IntSize).height
        return Unit
    }
}
