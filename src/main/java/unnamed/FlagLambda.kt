package unnamed

/**
 * Dismiss callbacks of the settings screen's dialogs (rename 5, delete 6, info 7, loading overlay 8,
 * progress 9): each clears the flag that shows its dialog.
 */
class FlagLambda(private val flag: MutableValue, @JvmField val kind: Byte) : Action0 {
    override fun invoke(): Any? {
        flag.value = false
        return Unit
    }
}
