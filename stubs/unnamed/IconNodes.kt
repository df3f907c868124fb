/* androidx.compose.ui.graphics.vector.PathNode kinds under the names the decompiled icon code builds its node
 * lists with (the library's PathNode is sealed): each holds the library's node for its command; the icon
 * builders hand the lists to the library through nodesOf. The renamer's names do not always match the
 * command (the reply arrow's RelativeMoveTo is an absolute M, its RelativeHorizontalLineTo an absolute V). */
package unnamed

import androidx.compose.ui.graphics.vector.PathNode

abstract class IconNode(@JvmField val node: PathNode) {
    companion object {
        /**
         * A node list as the library takes it: the holders give their nodes, the first commit's RelativeCurveTo
         * (a PathSegment) its library node, library nodes pass as they are.
         */
        @JvmStatic
        fun nodesOf(nodes: List<*>): List<PathNode> = nodes.map {
            when (it) {
                is IconNode -> it.node
                is RelativeCurveTo -> PathNode.RelativeCurveTo(it.dx1, it.dy1, it.dx2, it.dy2, it.dx3, it.dy3)
                else -> it as PathNode
            }
        }
    }
}

class PathMoveTo(x: Float, y: Float) : IconNode(PathNode.MoveTo(x, y))

class PathLineTo(x: Float, y: Float) : IconNode(PathNode.LineTo(x, y))

class PathRelativeLineTo(dx: Float, dy: Float) : IconNode(PathNode.RelativeLineTo(dx, dy))

object PathClose : IconNode(PathNode.Close)

class RelativeMoveTo(x: Float, y: Float) : IconNode(PathNode.MoveTo(x, y))

class RelativeHorizontalLineTo(y: Float) : IconNode(PathNode.VerticalTo(y))

class RelativeLineTo(dx: Float, dy: Float) : IconNode(PathNode.RelativeLineTo(dx, dy))

class RelativeVerticalLineTo(dy: Float) : IconNode(PathNode.RelativeVerticalTo(dy))

object ClosePath : IconNode(PathNode.Close)

// A relative h, under the name RoutePanelFactory's add-business icon builds it by.
class HorizontalNode(dx: Float) : IconNode(PathNode.RelativeHorizontalTo(dx))
