package unnamed

// Evidence: MultiActionCoroutine kind 1 (building address edit) hands the edit uploader's response to
// the form through e(response), whatever its outcome; nothing else names it.
/** The building address form's callback for the edit submission's response. */
fun interface lu {
    fun e(response: Any?)
}
