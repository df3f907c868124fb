/*
 * Draws a transit route's reference as a rounded badge. RouteColors.resolve picks the tint, and
 * the modifier chain sets the height, minimum width and fading. The badge is then either outlined
 * or filled with that tint.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A transit route's number on a rounded badge in the route's colour (transit summaries, route rows).
 * height 0 keeps the default 24 dp; dimmed (a route not running now) draws it faded.
 */
object RouteChip {
    @JvmStatic fun render(
        ref: String?, kind: String?, color: String?, modifier: Any?, outlined: Boolean, height: Float, dimmed: Boolean,
        composer: Any?, changed: Int, mask: Int,
    ) = composeOn(composer) {
        // kind is passed on, but resolve reads only color. A null or empty colour gives
        // ColorParser.DEFAULT.
        val tint = Color(RouteColors.resolve(color, kind))
        val shape = RoundedCornerShape(6.dp)
        // A height of 0 or below falls back to 24 dp: 32f gives 32 dp, and 0f gives 24 dp. Width
        // stays at least 28 dp, and dimmed routes draw at 0.4 alpha.
        val base = modifierOf(modifier)
            .height(if (height > 0f) height.dp else 24.dp)
            .defaultMinSize(minWidth = 28.dp)
            .alpha(if (dimmed) 0.4f else 1f)
        // An outlined badge has a 1 dp tint border and tinted text. A filled badge has white text
        // on the tint.
        val chip = if (outlined) base.border(1.dp, tint, shape) else base.background(tint, shape)
        Box(chip.padding(horizontal = 6.dp), contentAlignment = Alignment.Center) {
            // A null ref draws an empty label, leaving only the badge.
            Text(ref ?: "", color = if (outlined) tint else Color.White, fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelMedium)
        }
    }
}
