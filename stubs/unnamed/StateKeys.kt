package unnamed

/** androidx.compose.foundation.layout.Arrangement.Start under the name the weather chip's row (ComposeBlockLambda kind 7) reads it by. */
object StateKeys {
    @JvmField val DEFAULT: hj = mj.a
}
