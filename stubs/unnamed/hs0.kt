@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.material3.value
import androidx.compose.runtime.Composable

/** Stands for androidx.compose.material3.MotionSchemeKt (shrunk name): W = MotionSchemeKeyTokens.value(). */
object hs0 {
    /** The current theme's motion spec for [token] (the library's own lookup; its token enum is internal). */
    @Composable
    @JvmStatic
    fun W(token: zr2): FiniteAnimationSpec<Any?> = MotionSchemeKeyTokens.valueOf(token.name).value()
}
