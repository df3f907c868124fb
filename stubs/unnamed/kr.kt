package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Stands for androidx.compose.foundation.BorderModifierNodeElement (shrunk name): Modifier.border(width, brush, shape); a
 * Modifier under its shrunk name too (ComposableSlot's swatch ring).
 */
class kr(width: Float, brush: Brush, shape: Shape) : jr2, Modifier by Modifier.border(width.dp, brush, shape) {
    /** The same border of a solid colour (SolidColor under its shrunk name eq4): the count badge's ring. */
    constructor(width: Float, brush: eq4, shape: Shape) : this(width, SolidColorBrush.brushOf(brush)!!, shape)
}
