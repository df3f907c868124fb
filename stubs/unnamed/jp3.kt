package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline

/**
 * Lambda group of drawWithCache blocks, picked by kind. 25: a text field's background, the shape (a)
 * filled with the colour producer's (b) current colour.
 */
class jp3(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val kind: Int) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult = when (kind) {
        25 -> {
            val outline = (a as Shape).createOutline(scope.size, scope.layoutDirection, scope)
            scope.onDrawBehind { drawOutline(outline, (b as ColorProducer).invoke()) }
        }
        else -> throw IllegalStateException("jp3 kind $kind")
    }
}
