package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp

/** Stands for androidx.compose.animation.core.AnimateAsStateKt (shrunk name): a = animateDpAsState. */
class cf {
    companion object {
        /** The animated width in dp, boxed as gu0. */
        @Suppress("UNCHECKED_CAST")
        @Composable
        @JvmStatic
        fun a(dp: Float, spec: AnimationSpec<*>): State<gu0> {
            // The library gives State<Dp>, but this gives a remembered derived State<gu0>.
            val state = animateDpAsState(Dp(dp), spec as AnimationSpec<Dp>)
            return remember(state) { derivedStateOf { gu0(state.value.value) } }
        }
    }
}
