package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Stands for androidx.compose.ui.graphics.vector.ImageVector.Builder (shrunk name), built with the $default
 * constructor's arguments (mask bit 32 = tint left unset; the blend mode is always left at its default by
 * the callers). a = addPath(nodes, fillType, fill) as material icons add theirs, b = build.
 */
class nw1(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    @Suppress("UNUSED_PARAMETER") tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    @JvmField val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        tintColor = if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        autoMirror = autoMirror,
    )

    fun b(): ow1 = ow1(builder.build())

    companion object {
        @JvmStatic fun a(builder: nw1, nodes: List<PathNode>, fillType: Int, fill: eq4) {
            builder.builder.addPath(nodes, if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero, fill = SolidColor(Color(fill.a.toULong())))
        }
    }
}
