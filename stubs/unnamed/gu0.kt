package unnamed

import androidx.compose.ui.unit.Dp

// Shrunk androidx.compose.ui.unit.Dp (boxed): f = value; a = compareTo, b = equals, c = toString of raw values.
class gu0(@JvmField val f: Float) {
    override fun equals(other: Any?): Boolean = other is gu0 && Dp(f) == Dp(other.f)

    override fun hashCode(): Int = Dp(f).hashCode()

    override fun toString(): String = Dp(f).toString()

    companion object {
        @JvmStatic fun a(first: Float, second: Float): Int = Dp(first).compareTo(Dp(second))

        @JvmStatic fun b(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

        @JvmStatic fun c(value: Float): String = Dp(value).toString()
    }
}
