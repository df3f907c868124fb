package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Stands for androidx.compose.foundation.BorderStrokeKt (shrunk name): a = BorderStroke(width, color). */
object ie0 {
    @JvmStatic
    fun a(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}

/** The stroke's width in dp and its brush, as the app reads them. */
val BorderStroke.a: Float get() = width.value

val BorderStroke.b: Brush get() = brush
