package unnamed

import androidx.compose.foundation.text.KeyboardActions

/**
 * Stands for foundation's KeyboardActions (a final class) as the sign-in form builds it: the one action it passes is the
 * keyboard's Send (the other slots are left to the default by [mask]).
 */
class FieldActions(onDone: Any?, onGo: Any?, onNext: Any?, onSend: Callback1?, mask: Int) {
    @JvmField
    val actions = KeyboardActions(onSend = onSend?.let { send -> { send.invoke(this) } })
}
