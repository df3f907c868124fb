/* androidx.compose.ui.graphics.vector.ImageVector.Builder under the icon code's name, built with the $default
 * constructor's arguments (the library's class is final and takes Dp sizes). */
package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** [defaults] bit 0x20 leaves the tint unspecified, bit 0x40 the blend mode SrcIn (every caller passes 96). */
class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, @Suppress("UNUSED_PARAMETER") tintBlendMode: Int, autoMirror: Boolean, defaults: Int
) {
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (defaults and 0x20 != 0) Color.Unspecified else Color(tintColor.toULong()),
        BlendMode.SrcIn, autoMirror
    )

    fun build(): ImageVector = builder.build()

    companion object {
        /** addPath(nodes, fillType, fill = ...) as the material icons add theirs; fillType 1 is EvenOdd. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<*>, fillType: Int, fill: Any?) {
            builder.builder.addPath(
                IconNode.nodesOf(nodes),
                if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
                fill = SolidColorBrush.brushOf(fill)
            )
        }
    }
}
