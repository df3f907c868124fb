package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/** Reads of androidx.compose.ui.text's value-class members, which Java cannot name. */
object TextStyles {
    @JvmStatic
    fun color(style: TextStyle): Long = style.color.value.toLong()

    /** TextAlign from its int value (1 Left ... 6 End), boxed (a value-class result would mangle the name), null for none. */
    @JvmStatic
    fun textAlign(value: Int): Any? = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> null
    }

    // The voice settings screen reads its styles off this object (StyleLocals.localStyles' default): the
    // material3 Typography defaults.
    val body: TextStyle get() = VoiceTextStyles.typography.bodyMedium
    val caption: TextStyle get() = VoiceTextStyles.typography.bodySmall
    val heading: TextStyle get() = VoiceTextStyles.typography.titleSmall
}
