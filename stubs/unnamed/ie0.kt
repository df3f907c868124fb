package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composer as RealComposer
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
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
        onClick: Action2, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?,
        content: Any?, composer: Any?, changed: Int, mask: Int,
    ) = composeOn(composer) {
        OutlinedButton(
            onClick = { onClick.invoke() },
            modifier = modifierOf(modifier),
            enabled = (mask and 4) != 0 || enabled,
        ) { invoke3(content, this, Composer.real(composer), 1) }
    }

    /**
     * The same holder's material3 Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
     * content) (the interaction source, mask bit 8, is left out); mask bits 1, 2 and 4-6 leave those at their defaults.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(
        onClick: gk1, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, content: Any?, composer: Any?, changed: Int, mask: Int,
    ) = composeOn(composer) {
        Button(
            onClick = { onClick.a() },
            modifier = modifierOf(modifier),
            enabled = (mask and 4) != 0 || enabled,
            shape = if ((mask and 8) != 0 || shape == null) ButtonDefaults.shape else shape as Shape,
            contentPadding = if ((mask and 128) != 0 || contentPadding == null) ButtonDefaults.ContentPadding
            else contentPadding as PaddingValues,
        // invoke3: a remembered lambda (ra0) is also a Function2, which Kotlin's three-argument cast rejects.
        ) { invoke3(content, this, Composer.real(composer), 1) }
    }

    /**
     * The transit details' action row (ComposableContent kind 11): save (RouteViewModel.saveRoute) and share
     * (NavigateCallback); mask bit 1 leaves the modifier at its default.
     */
    @JvmStatic
    fun d(modifier: androidx.compose.ui.Modifier?, onSave: gk1, onShare: gk1, composer: Any?, changed: Int) = composeOn(composer) {
        val strings = LocalStrings.current as ExtendedContext
        androidx.compose.foundation.layout.Row(
            modifier = modifierOf(modifier),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp),
        ) {
            OutlinedButton(onClick = { onSave.a() }) { androidx.compose.material3.Text(strings.saveLabel()) }
            OutlinedButton(onClick = { onShare.a() }) { androidx.compose.material3.Text(strings.shareLabel()) }
        }
    }
}

/** The stroke's width in dp and its brush, as the app reads them. */
val BorderStroke.a: Float get() = width.value

val BorderStroke.b: Brush get() = brush
