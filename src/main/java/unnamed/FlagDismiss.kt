package unnamed

/**
 * Dismiss callbacks of the friend sheet's dialogs (report, remove, friend, block: kinds 2-5): each clears the
 * dialog's visibility flag.
 */
class FlagDismiss(private val flag: MutableValue, @JvmField val kind: Byte) : Action0 {
    override fun invoke(): Any? {
        flag.value = false
        return Unit
    }
}
