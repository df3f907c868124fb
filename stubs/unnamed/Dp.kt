package unnamed

/** Stands for androidx.compose.ui.unit.Dp's boxing under an invented name: a(value) = value.dp, boxed for Java callers. */
object Dp {
    @JvmStatic
    fun a(value: Float): Any = androidx.compose.ui.unit.Dp(value)
}
