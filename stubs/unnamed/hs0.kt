@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.material3.value
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.fillMaxSize

/** Stands for androidx.compose.material3.MotionSchemeKt (shrunk name): W = MotionSchemeKeyTokens.value(). */
object hs0 {
    /** The current theme's motion spec for [token] (the library's own lookup; its token enum is internal). */
    @Composable
    @JvmStatic
    fun W(token: zr2): FiniteAnimationSpec<Any?> = MotionSchemeKeyTokens.valueOf(token.name).value()

    /**
     * The marker of stop [index] of [count] in the route planner's stop rows (a 20 dp box): the start a ring, the
     * destination a filled dot in the error color, stops between a small filled dot.
     */
    @JvmStatic
    fun i(index: Int, count: Int, modifier: Any?, composer: Any?, changed: Int) = composeOn(composer) {
        val colors = androidx.compose.material3.MaterialTheme.colorScheme
        androidx.compose.foundation.Canvas(modifierOf(modifier).fillMaxSize()) {
            val radius = size.minDimension / 4
            when (index) {
                0 -> drawCircle(colors.primary, radius, style = androidx.compose.ui.graphics.drawscope.Stroke(radius / 2))
                count - 1 -> drawCircle(colors.error, radius)
                else -> drawCircle(colors.secondary, radius * 0.7f)
            }
        }
    }

    /** WindowInsets.navigationBars' bottom in px (foundation WindowInsets merged in): room the route sheet keeps below itself. */
    @JvmStatic
    fun U(composer: Any?): Int {
        var bottom = 0
        composeOn(composer) {
            bottom = androidx.compose.foundation.layout.WindowInsets.navigationBars
                .getBottom(androidx.compose.ui.platform.LocalDensity.current)
        }
        return bottom
    }

    /** SegmentedButton in a single-choice row, as ComposableContent kind 9 calls it (AppHelpers.segmentedButton). */
    @JvmStatic
    fun p(scope: androidx.compose.material3.SingleChoiceSegmentedButtonRowScope, selected: Boolean, onClick: Any?,
            shape: Any?, modifier: Any?, enabled: Boolean, colors: Any?, border: Any?, interactionSource: Any?,
            icon: Any?, label: Any?, composer: Any?, changed: Int, changed1: Int, defaults: Int) =
        AppHelpers.segmentedButton(scope, selected, onClick, shape, modifier, enabled, colors, border,
            interactionSource, icon, label, composer, changed, changed1, defaults)
}
