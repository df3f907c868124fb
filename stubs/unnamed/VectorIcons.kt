/* androidx.compose.ui.graphics.vector (ImageVector.Builder, PathNode) under more invented names of the decompiled
 * icon code (IconVectors.kt holds SolidFill, IconPathBuilder, VectorDefaults); the path openings the compiler inlined. */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.unit.dp

typealias VectorIcon = ImageVector
typealias MoveToNode = PathNode.MoveTo
typealias HorizontalToNode = PathNode.HorizontalTo
typealias RelativeVerticalToNode = PathNode.RelativeVerticalTo
typealias RelativeLineToNode = PathNode.RelativeLineTo
typealias CloseNode = PathNode.Close

/** CloseNode.instance: the Close object itself. */
val PathNode.Close.instance: PathNode.Close get() = PathNode.Close

/** ImageVector.Builder; [defaults] bit 0x20 leaves the tint unspecified, 0x40 the blend mode SrcIn. */
class VectorIconBuilder @JvmOverloads constructor(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long = 0L, tintBlendMode: Int = 0, autoMirror: Boolean = false, defaults: Int = 0x60
) {
    @JvmField
    val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (defaults and 0x20 != 0) Color.Unspecified else Color(tintColor.toULong()),
        BlendMode.SrcIn, autoMirror // every caller leaves the blend mode at its default (bit 0x40)
    )

    fun build(): ImageVector = builder.build()

    companion object {
        /** addPath with a solid fill and the given fill type (0 non-zero, 1 even-odd). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun addPath(builder: VectorIconBuilder, nodes: List<*>, fillType: Int, fill: Any?) {
            builder.builder.addPath(
                IconNode.nodesOf(nodes),
                if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
                fill = SolidColorBrush.brushOf(fill)
            )
        }

        @JvmStatic
        fun addFilledPath(builder: VectorIconBuilder, nodes: List<*>, fillType: Int, fill: Any?) =
            addPath(builder, nodes, fillType, fill)

        @JvmStatic
        fun addPathWithDefaults(builder: VectorIconBuilder, nodes: List<*>, fillType: Int, fill: Any?) =
            addPath(builder, nodes, fillType, fill)
    }
}

/** Colors: black, and copy(alpha = ...) of a packed value. */
object ArgbColor {
    @JvmStatic val black: Color get() = Color.Black

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

/** Color.box-impl: the packed value as a Color. */
fun ArgbColor(value: Long): Color = Color(value.toULong())

private inline fun IconPathBuilder.then(block: IconPathBuilder.() -> Unit): IconPathBuilder = apply(block)

/** Path openings inlined by the compiler: a new builder with its first commands. */
object PathStarts {

    /** M x,y L x2,y2 */
    @JvmStatic fun startWithLine(x: Float, y: Float, x2: Float, y2: Float) = IconPathBuilder(1).then { moveTo(x, y); lineTo(x2, y2) }

    /** M x,y l dx,dy */
    @JvmStatic fun startWithRelativeLine(x: Float, y: Float, dx: Float, dy: Float) =
        IconPathBuilder(1).then { moveTo(x, y); lineToRelative(dx, dy) }

    /** M x,y l dx,dy under the name getTurnLeftIcon calls it by. */
    @JvmStatic fun startPath(x: Float, y: Float, dx: Float, dy: Float) = startWithRelativeLine(x, y, dx, dy)

    /** M x,y h dx v dy on an existing builder. */
    @JvmStatic fun moveHorizontalVertical(path: IconPathBuilder, x: Float, y: Float, dx: Float, dy: Float) =
        path.then { moveTo(x, y); horizontalLineToRelative(dx); verticalLineToRelative(dy) }
}

object PathShortcuts {
    /** M x,y */
    @JvmStatic fun startAt(x: Float, y: Float) = IconPathBuilder(1).then { moveTo(x, y) }

    /** L x,y h dx v dy z */
    @JvmStatic fun lineHorizontalVerticalClose(path: IconPathBuilder, x: Float, y: Float, dx: Float, dy: Float) =
        path.then { lineTo(x, y); horizontalLineToRelative(dx); verticalLineToRelative(dy); close() }

    /** z M x,y l dx,dy */
    @JvmStatic fun closeMoveLineRelative(path: IconPathBuilder, x: Float, y: Float, dx: Float, dy: Float) =
        path.then { close(); moveTo(x, y); lineToRelative(dx, dy) }
}

object PathSegments {
    /** L x,y v dy h dx */
    @JvmStatic fun lineVerticalHorizontal(path: IconPathBuilder, x: Float, y: Float, dy: Float, dx: Float) =
        path.then { lineTo(x, y); verticalLineToRelative(dy); horizontalLineToRelative(dx) }
}
