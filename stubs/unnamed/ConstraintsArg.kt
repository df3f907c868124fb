package unnamed

import androidx.compose.ui.unit.Constraints

/** Compose's Constraints value class read from its packed long, under the shrunk names the layout code calls. */
object ConstraintsArg {
    @JvmStatic fun minWidth(c: Long): Int = Constraints(c).minWidth

    @JvmStatic fun maxWidth(c: Long): Int = Constraints(c).maxWidth

    @JvmStatic fun minHeight(c: Long): Int = Constraints(c).minHeight

    @JvmStatic fun maxHeight(c: Long): Int = Constraints(c).maxHeight

    @JvmStatic fun equal(a: Long, b: Long): Boolean = Constraints(a) == Constraints(b)

    // shrunk getters: g/h the max height/width, i/j the min height/width
    @JvmStatic fun g(c: Long): Int = maxHeight(c)

    @JvmStatic fun h(c: Long): Int = maxWidth(c)

    @JvmStatic fun i(c: Long): Int = minHeight(c)

    @JvmStatic fun j(c: Long): Int = minWidth(c)

    // Spacer-like policies (LayoutPolicy kind 5) take the max only on a bounded axis.
    @JvmStatic fun hasBoundedWidth(c: Long): Boolean = Constraints(c).hasBoundedWidth

    @JvmStatic fun hasBoundedHeight(c: Long): Boolean = Constraints(c).hasBoundedHeight
}
