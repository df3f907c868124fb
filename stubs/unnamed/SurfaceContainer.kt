/* material3 Surface under the invented name SurfaceContainer, in its $default forms: surface (plain), ClickableSurface /
 * clickable (onClick), toggleSurface (selected, onClick); Surfaces does the plain and clickable ones. */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object SurfaceContainer {
    // surface under the name CompatUtils.renderDismissDialog calls.
    @JvmStatic fun render(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Any?, composer: Any?, changed: Int, mask: Int,
    ) = surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, composer, changed, mask)

    @JvmStatic fun surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Any?, composer: Any?, changed: Int, mask: Int,
    ) = Surfaces.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, composer, changed, mask)

    @JvmStatic fun ClickableSurface(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        border: Any?, interactionSource: Any?, content: Any?, composer: Any?, changed: Int, mask: Int,
    ) = Surfaces.clickableCard(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, interactionSource, content, composer, changed, mask)

    @JvmStatic fun clickable(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        border: Any?, interactionSource: Any?, content: Any?, composer: Any?, changed: Int, mask: Int,
    ) = ClickableSurface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, interactionSource, content, composer, changed, mask)

    /** Surface(selected, onClick, ...); mask bit 3 leaves enabled at true, bit 6 the content colour to the one for [color]. */
    @JvmStatic fun toggleSurface(
        selected: Boolean, onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
        tonalElevation: Float, border: Any?, interactionSource: Any?, content: Any?, composer: Any?, changed: Int, mask: Int,
    ) = composeOn(composer) {
        // A colour of 0L, Compose's packed Color.Transparent, gets the theme's surface colour
        // here, and a content colour of 0L gets contentColorFor, where material3 would use a
        // transparent value; the mask bit for color is never checked.
        val background = if (color == 0L) MaterialTheme.colorScheme.surface else Color(color.toULong())
        // The border and interactionSource arguments are never passed on, so no border is drawn
        // and Surface keeps its own default interaction source and 0.dp shadowElevation.
        Surface(
            selected = selected,
            onClick = { (onClick as () -> Any?).invoke() },
            modifier = modifierOf(modifier),
            enabled = mask and (1 shl 3) != 0 || enabled,
            shape = shape ?: RectangleShape,
            color = background,
            contentColor = if (mask and (1 shl 6) != 0 || contentColor == 0L) contentColorFor(background) else Color(contentColor.toULong()),
            tonalElevation = (if (mask and (1 shl 7) != 0) 0f else tonalElevation).dp,
        ) { (content as (Any?, Int) -> Any?).invoke(currentComposer, 1) }
    }
}
