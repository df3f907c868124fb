package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

/**
 * R8 lambda group (shrunk name) merged with outlined throw helpers. As a lambda it is the alignment of
 * Arrangement.spacedBy's leftover space: kind 19 = spacedBy(space) (Alignment.Start), kind 18 =
 * spacedBy(space, Alignment.CenterHorizontally). h = check failure, e/f = require failure.
 */
open class l8(@JvmField val kind: Byte) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = when (kind.toInt()) {
        18 -> Alignment.CenterHorizontally.align(0, size, layoutDirection)
        19 -> Alignment.Start.align(0, size, layoutDirection)
        else -> throw IllegalStateException("l8 kind $kind")
    }

    // New instances are made on each recomposition; equal kinds are the same lambda.
    override fun equals(other: Any?): Boolean = other is l8 && other.kind == kind

    override fun hashCode(): Int = kind.toInt()

    companion object {
        @JvmStatic fun h(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic fun e(message: String): Nothing = throw IllegalArgumentException(message)

        @JvmStatic fun f(message: String): Nothing = throw IllegalArgumentException(message)
    }
}
