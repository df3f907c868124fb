package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import tm.takmyn.ui.edit.EditUploader

/**
 * Collects one of the editor's state flows; [textColor] selects which one.
 */
class EditorStartCoroutine(
    private val editor: EditUploader,
    private val textColor: Byte,
) : suspend (CoroutineScope) -> Unit {
    // The launch form TakmynApp uses: (editor, completion, kind).
    constructor(editor: EditUploader, completion: Any?, textColor: Byte) : this(editor, textColor)

    override suspend fun invoke(scope: CoroutineScope) {
        // Only 0 collects the account state; any other value collects the client state, and the
        // collector gets 0 or 1 to match.
        when (textColor.toInt()) {
            // A sign-in lets the claims that wait for an account go out: each new session
            // schedules an upload pass (the first value is the state at start).
            0 -> editor.container.settings.observe(ik1 { (it as NotificationSettings).isAuthorized() })
                .distinctUntilChanged().drop(1).filter { it == true }
                .collect { EditsUploadScheduler.enqueueEditsUpload(editor.container.app) }

            // Each return of the app to the foreground retries what is still queued.
            else -> AppLifecycleOwner.instance.lifecycle.currentStateFlow
                .map { it.isAtLeast(Lifecycle.State.STARTED) }
                .distinctUntilChanged().drop(1).filter { it }
                .collect { EditsUploadScheduler.enqueueEditsUpload(editor.container.app) }
        }
    }
}
