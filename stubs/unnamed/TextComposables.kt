/* material3 Text (its $default form) under two more invented names (the route and transit cards), callable
 * from Java like TextViews.text (the value-class parameters taken as Any?); Texts.text does the work. */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

object TextComposables {
    @JvmStatic fun text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Any?, changed: Int, changed1: Int, mask: Int,
    ) = Texts.text(
        text, modifier, color, fontSize, fontStyle as FontStyle?, fontWeight as FontWeight?, letterSpacing, textAlign as TextAlign?,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask,
    )
}

object TextComposable {
    @JvmStatic fun text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Any?, changed: Int, changed1: Int, mask: Int,
    ) = TextComposables.text(
        text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask,
    )
}
