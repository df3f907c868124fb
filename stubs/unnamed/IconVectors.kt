package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/*
 * Invented names for androidx.compose.ui.graphics.vector (the material icon builders inlined into the app):
 * IconVector = ImageVector, IconVectorBuilder = ImageVector.Builder (with the $default constructor's
 * arguments), the PathNode kinds, IconPathBuilder = PathBuilder.
 */
typealias IconVector = ImageVector
typealias MoveNode = PathNode.MoveTo
typealias LineNode = PathNode.LineTo
typealias RelativeLineNode = PathNode.RelativeLineTo
typealias RelativeVerticalNode = PathNode.RelativeVerticalTo
typealias RelativeHorizontalNode = PathNode.RelativeHorizontalTo

/** ImageVector.Builder; mask bit 32 leaves the tint unset (Color.Unspecified), as the icons pass it. */
class IconVectorBuilder(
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
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        tintColor = if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        autoMirror = autoMirror,
    )

    fun build(): IconVector = builder.build()

    companion object {
        /** addPath(nodes, fillType, fill = ...) as the material icons add theirs; fillType 1 is EvenOdd. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun addPath(builder: IconVectorBuilder, nodes: List<*>, fillType: Int, fill: Any?) {
            builder.builder.addPath(
                IconNode.nodesOf(nodes),
                if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
                fill = SolidColorBrush.brushOf(fill),
            )
        }
    }
}

object Colors {
    val black = Color.Black

    /** Color.Transparent packed as the long the Java callers pass for colours. */
    @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()

    // Color.Black and Color.White packed, and Color.copy(alpha), under PhotoPagerScreen's shrunk names.
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val c: Long = Color.White.value.toLong()
    @JvmStatic fun b(alpha: Float, color: Long): Long = ArgbColor.withAlpha(alpha, color)
}

object VectorDefaults {
    val fillType = DefaultFillType

    /** The same default under AppUtils2's name. */
    val defaultFillType get() = DefaultFillType

    /** BlendMode.SrcIn's value, the default tint blend mode, as the Java icon code reads it. */
    @JvmField val defaultBlendMode: Int = 5
}

object PathNodes {
    @JvmField
    val closeNode: PathNode = PathNode.Close
}

/** PathBuilder under the app's name (the library's class is final); kind is the merged class's selector. */
open class IconPathBuilder(@JvmField val kind: Byte) {
    private val path = PathBuilder()
    @JvmField val nodes: List<PathNode> = path.nodes // the builder's own list, which grows with each command

    fun close() { path.close() }
    fun moveTo(x: Float, y: Float) { path.moveTo(x, y) }
    fun moveToRelative(dx: Float, dy: Float) { path.moveToRelative(dx, dy) }
    fun lineTo(x: Float, y: Float) { path.lineTo(x, y) }
    fun lineToRelative(dx: Float, dy: Float) { path.lineToRelative(dx, dy) }
    fun horizontalLineTo(x: Float) { path.horizontalLineTo(x) }
    fun horizontalLineToRelative(dx: Float) { path.horizontalLineToRelative(dx) }
    fun verticalLineTo(y: Float) { path.verticalLineTo(y) }
    fun verticalLineToRelative(dy: Float) { path.verticalLineToRelative(dy) }
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { path.curveTo(x1, y1, x2, y2, x3, y3) }
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    }
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) { path.reflectiveCurveTo(x1, y1, x2, y2) }
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
        path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
    }
}

/** The same path builder under the name FriendLocationComposable's person pin is drawn with (CancelSignal.newPathAt). */
class PathRecorder : IconPathBuilder(1)
