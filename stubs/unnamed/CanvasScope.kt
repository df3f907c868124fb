/* Compose's DrawScope.drawRect$default (androidx.compose.ui.graphics.drawscope) under the callers' name; packed
 * Color/Offset/Size values come as longs, and the mask marks the defaulted arguments as in Kotlin's $default calls. */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

object CanvasScope {
    // drawRect(color, topLeft, size, alpha): bit 1 defaults topLeft to zero, bit 2 the size to what is left of the canvas.
    @JvmStatic
    fun fillRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) {
        val origin = if ((mask and 2) != 0) Offset.Zero else Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt()))
        val area = if ((mask and 4) != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
        scope.drawRect(Color(color.toULong()), origin, area, alpha)
    }
}
