package unnamed

import androidx.compose.foundation.clickable

/** A modifier made clickable without a ripple (ScreenContent kind 14's caption and "more" label). */
object SpecType {
    @JvmStatic fun withAction(modifier: Any?, action: kotlin.jvm.functions.Function0<Any?>, holder: Any?): Modifier2 =
        Modifier2.of(modifierOf(modifier).clickable(interactionSource = null, indication = null) { action.invoke() })
}
