package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composer as RealComposer
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Stands for androidx.compose.foundation.BorderStrokeKt (shrunk name): a = BorderStroke(width, color). */
object ie0 {
    /** A composable lambda R8 cached here (ComposableSingletons): Icons.Filled.Search, the search field's leading icon. */
    @JvmField
    val s: ra0 = ra0(-1330560451, false, { c: Any?, _: Any? ->
        ContainerDrawer.Icon(Icons.Filled.Search, null, null, 0L, c, 0, 12)
    })

    @JvmStatic
    fun a(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

    /**
     * The same holder's material3 OutlinedButton(onClick, modifier, enabled, ..., content) (10 parameters; content in
     * slot 9 of the changed bits); mask bit 2 leaves enabled at true, the styling arguments stay at their defaults.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun o(
        onClick: gk1, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?,
        content: Any?, composer: Any?, changed: Int, mask: Int,
    ) = composeOn(composer) {
        OutlinedButton(
            onClick = { onClick.a() },
            modifier = modifierOf(modifier),
            enabled = (mask and 4) != 0 || enabled,
        ) { (content as (Any?, RealComposer, Int) -> Unit).invoke(this, Composer.real(composer), 1) }
    }
}

/** The stroke's width in dp and its brush, as the app reads them. */
val BorderStroke.a: Float get() = width.value

val BorderStroke.b: Brush get() = brush
