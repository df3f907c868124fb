package unnamed

import androidx.compose.foundation.text.selection.LocalTextSelectionColors

/** Stands for androidx.compose.foundation.text.selection.TextSelectionColorsKt (shrunk name): a = LocalTextSelectionColors. */
object t45 {
    @JvmField
    val a = gx0<androidx.compose.foundation.text.selection.TextSelectionColors>(LocalTextSelectionColors)
}
