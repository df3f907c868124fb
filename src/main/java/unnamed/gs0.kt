package unnamed

/**
 * Shrunk static holder; only its app helper is here (its library members, Room's flow helper,
 * Coil's painter and icon getters, are served by the libraries). D(graph) gives the app's
 * components (ComponentHolder2), which TakmynApp.onCreate builds once for the container: the
 * coroutine bodies reach the account repository and the edit uploader through it.
 */
object gs0 {
    @JvmStatic
    fun D(graph: Any?): ComponentHolder2 = DrawableUtils.sharedState

    // A material-icons getter: ComposableSlot's menu row (mode 10, which no file builds) shows it; which icon is in no file.
    @JvmStatic
    fun A(): ow1 = throw UnsupportedOperationException("gs0.A: the menu row's icon is in no file")
}

// The components' account repository and edit uploader under the names the bodies read them by.
val ComponentHolder2.accounts: AuthRepository get() = authRepository
val ComponentHolder2.i: tm.takmyn.ui.edit.EditUploader get() = editUploader

// After a review is posted the user is fetched again (GET v1/me), so its counts show the review.
fun AuthRepository.refreshUser(continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspending(continuation) { fetchCurrentUser() }

// The building edit form's submission (v1/edits), as the edit body calls it.
fun tm.takmyn.ui.edit.EditUploader.submit(request: tm.takmyn.core.model.EditRequest, continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspending(continuation) { submitEdit(request) }
