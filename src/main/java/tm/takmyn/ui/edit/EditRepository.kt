package tm.takmyn.ui.edit

import kotlin.coroutines.Continuation

/** The rejected edits' store as the rejected-edits screen's discard reads it (by the edit's local id). */
interface EditRepository {
    fun discard(id: String, continuation: Continuation<*>): Any?
}
