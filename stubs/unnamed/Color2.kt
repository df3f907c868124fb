package unnamed

import androidx.compose.ui.graphics.Color

/**
 * androidx.compose.ui.graphics.Color (a colour packed in a long) under the app's invented name: the value
 * class's members, which Java cannot name (the names are mangled), and the companion's colours.
 */
object Color2 {
    /** A static read that the inlined hashCode/equals of a colour holder keep (R8 leftover; never used). */
    @JvmField val HASH_SEED: Int = 0

    @JvmField val BLACK: Long = Color.Black.value.toLong()

    @JvmStatic fun getAlpha(value: Long): Float = Color(value.toULong()).alpha

    @JvmStatic fun toText(value: Long): String = Color(value.toULong()).toString()
}
