package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The main view model (MapSearchViewModel) as the screens and their tasks report to it: one-line
 * confirmations and errors, queued in [messages] until the shell's snackbar shows them.
 */
abstract class FriendCallback : BaseViewModel() {
    @JvmField val messages = Messages()

    fun show(message: String) = messages.show(message)

    fun showMessage(message: String) = messages.show(message)

    // The settings toggles' results (ActionHandler3) arrive under this name.
    fun setMessage(message: String) = messages.show(message)

    fun showError(message: String) = messages.show(message)

    fun onError(message: String) = messages.show(message)

    operator fun invoke(message: String) = messages.show(message)

    // The friends screen's refused location permission (SyncActionHandler) is told under this name.
    fun apply(message: String) = messages.show(message)

    /** The messages not shown yet, oldest first; a message waits while no snackbar collects. */
    class Messages {
        private val queue = Channel<String>(Channel.UNLIMITED)
        val pending: Flow<String> = queue.receiveAsFlow()

        fun show(message: String) {
            queue.trySend(message)
        }
    }

    // SuspendTask3 kind 4 (built nowhere) refreshes the callback with a host snapshot; what it refreshes is unknown.
    fun refresh(snapshot: Any?): Unit =
        throw UnsupportedOperationException("FriendCallback.refresh: what a snapshot refreshes is unknown")
}
