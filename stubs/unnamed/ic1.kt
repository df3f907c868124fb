package unnamed

import androidx.compose.ui.text.font.FontStyle

/**
 * Stands for ui-text's FontStyle (shrunk name; a value class Java can't make): ic1(1) is Italic, other values
 * Normal. [style] holds the library's boxed value for g45.b.
 */
class ic1(value: Int) {
    @JvmField val style: Any = if (value == 1) FontStyle.Italic else FontStyle.Normal
}
