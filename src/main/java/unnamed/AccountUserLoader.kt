/*
 * Restores a cached user for the stored account and then refreshes: the file is read outside the
 * lock, and the lock guards only the check-and-set of the repository's current user.
 */
package unnamed

import kotlinx.serialization.KSerializer
import tm.takmyn.core.model.User

class AccountUserLoader(private val auth: AuthRepository, completion: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val app = auth.container
        val loaded = app.preferences.snapshot().accountId
        if (loaded == null || TextChecks.isBlank(loaded)) return
        val store = app.jsonStore
        val serializer: KSerializer<User> = User.serializer()
        val user = store.read("account-user.json", serializer)
        if (user != null) {
            val mutex = auth.lock
            mutex.lock()
            try {
                val appContainer = auth.container
                val state = auth.currentUser
                // The account id is checked again because it may have changed while the file was
                // read, and a user that is already set is never overwritten.
                if (appContainer.preferences.snapshot().accountId == loaded && state.value == null) {
                    state.value = user
                }
            } finally {
                mutex.unlock(null)
            }
        }
        // Runs whether or not a cached user was found, but only when an account id is stored.
        auth.refresh()
    }
}
