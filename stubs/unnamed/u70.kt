package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Stands for androidx.compose.ui.graphics.Color (shrunk name), boxed: a is the packed value. g is
 * Color.Unspecified, f Color.Transparent, b(alpha, color) = color.copy(alpha).
 */
class u70(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is u70 && other.a == a

    override fun hashCode(): Int = Color(a.toULong()).hashCode()

    override fun toString(): String = Color(a.toULong()).toString()

    companion object {
        @JvmField val g: Long = Color.Unspecified.value.toLong()

        /** Color.Black, the fill of the icon builders. */
        @JvmField val b: Long = Color.Black.value.toLong()

        @JvmField val f: Long = Color.Transparent.value.toLong()

        /** Color.White, the count badge's fill. */
        @JvmField val c: Long = Color.White.value.toLong()

        @JvmStatic
        fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
