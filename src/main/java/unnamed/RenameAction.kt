package unnamed

import kotlinx.coroutines.launch

/**
 * The account settings' rename dialog save (DrawableUtils.settingsScreen builds kind 6): closes the dialog and sends
 * the new name to the server; a failure is shown as a message.
 */
class RenameAction(
    private val scope: TaskScope,
    private val visible: MutableValue,
    private val account: AuthRepository,
    private val messages: MessageHost,
    private val strings: ExtendedContext,
    @JvmField val kind: Byte,
) : Action1 {
    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            6 -> {
                val name = (p1 as String).trim()
                visible.value = false
                scope.launch {
                    val result = account.rename(name)
                    if (result is Failure) messages.show((result.error as ApiError).toMessage(strings))
                }
            }
            else -> throw IllegalStateException("kind $kind")
        }
        return Unit
    }
}
