package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/** Stands for androidx.compose.animation.SingleValueAnimationKt (shrunk name): a = animateColorAsState. */
object lm4 {
    /** The animated colour, boxed as u70. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic
    fun a(color: Long, spec: AnimationSpec<*>): State<u70> {
        val state = animateColorAsState(Color(color.toULong()), spec as AnimationSpec<Color>)
        // Unlike the library's State<Color>, this returns a derived state that re-boxes each
        // animated colour as u70.
        return remember(state) { derivedStateOf { u70(state.value.value.toLong()) } }
    }
}
