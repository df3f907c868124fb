/* More invented names of the decompiled material icon code (androidx.compose.ui.graphics.vector): ArticleUrlMatcher =
 * ImageVector, PathCommands = PathBuilder (with the short command names some callers use), the fill kind and colour
 * constants, and path runs the compiler outlined from the icons (SharedHelpers, MiscHelpers). */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

typealias ArticleUrlMatcher = ImageVector

/** PathFillType's values as the icons read them (0 non-zero). */
object PathFillKinds {
    @JvmField val nonZero: Int = 0
}

/** The icons' default fill colour. */
object ColorValues {
    val black: Color get() = Color.Black
}

/** PathBuilder; nodes is its live node list for ImageVector.Builder.addPath. */
class PathCommands(@JvmField val kind: Byte) {
    private val path = PathBuilder()
    @JvmField val nodes: List<PathNode> = path.nodes

    fun close() = apply { path.close() }
    fun moveTo(x: Float, y: Float) = apply { path.moveTo(x, y) }
    fun lineTo(x: Float, y: Float) = apply { path.lineTo(x, y) }
    fun lineToRelative(dx: Float, dy: Float) = apply { path.lineToRelative(dx, dy) }
    fun horizontalLineTo(x: Float) = apply { path.horizontalLineTo(x) }
    fun horizontalTo(x: Float) = horizontalLineTo(x)
    fun horizontalLineToRelative(dx: Float) = apply { path.horizontalLineToRelative(dx) }
    fun verticalLineTo(y: Float) = apply { path.verticalLineTo(y) }
    fun verticalTo(y: Float) = verticalLineTo(y)
    fun verticalLineToRelative(dy: Float) = apply { path.verticalLineToRelative(dy) }
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = apply { path.curveTo(x1, y1, x2, y2, x3, y3) }
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        apply { path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) = apply { path.reflectiveCurveTo(x1, y1, x2, y2) }
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) =
        apply { path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
}

/** Outlined path runs: M x,y l dx,dy; z M x,y L x2,y2. */
object SharedHelpers {
    @JvmStatic fun startPathWithLine(x: Float, y: Float, dx: Float, dy: Float) = PathCommands(1).moveTo(x, y).lineToRelative(dx, dy)

    @JvmStatic fun closeMoveAndLine(path: PathCommands, x: Float, y: Float, x2: Float, y2: Float) {
        path.close().moveTo(x, y).lineTo(x2, y2)
    }
}

/** Outlined path runs: L x,y v dy h dx. */
object MiscHelpers {
    @JvmStatic fun lineToWithVerticalAndHorizontal(path: PathCommands, x: Float, y: Float, dy: Float, dx: Float) {
        path.lineTo(x, y).verticalLineToRelative(dy).horizontalLineToRelative(dx)
    }
}
