package unnamed

import kotlinx.coroutines.launch

/**
 * Runs one friend request from a dialog (ActionRunnable kinds 1 and 2): the busy flag holds the id being
 * worked on while the block runs (the id is passed beside the block that already captures it, so a row can
 * tell which item is busy), one request at a time; an ApiError the block returns is shown as its message.
 */
object LoadingTaskRunner {
    @JvmStatic
    fun start(scope: ConfigProvider, busy: InstallFlag, sink: FriendCallback, strings: ExtendedContext, id: Long, block: suspend () -> Any?) {
        // A request already running keeps the flag set, so a second tap starts nothing.
        if (busy.value != null && busy.value != false) return
        busy.value = id
        scope.launch {
            try {
                val result = block()
                if (result is ApiError) sink.showMessage(result.toMessage(strings))
            } finally {
                busy.value = null
            }
        }
    }
}
