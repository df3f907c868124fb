package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer

/** A ColorProducer reading a boxed colour (u70) each time it draws. */
class d25(private val color: () -> u70) : ColorProducer {
    override fun invoke(): Color = Color(color().a.toULong())
}
