package unnamed

import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer
import tm.takmyn.core.model.AuthResponse
import tm.takmyn.core.model.LoginRequest
import tm.takmyn.core.model.PasswordRequest
import tm.takmyn.core.model.RegisterRequest
import tm.takmyn.core.model.ResetRequest
import tm.takmyn.core.model.UpdateMeRequest
import tm.takmyn.core.model.User

/** How clearSession leaves the device: KEEP keeps the local favourites and lists, WIPE drops them. */
enum class LogoutMode { LOGOUT_KEEP, LOGOUT_WIPE }

/**
 * The signed-in account: the session token (kept in the session settings), the current user
 * (cached in account-user.json of the file cache) and the v1/auth calls that change them.
 */
class AuthRepository(@JvmField val container: AppContainer) {
    // The container under the names the cache screen and the session effect read.
    @JvmField val app: AppContainer = container
    @JvmField val appModule: AppContainer = container
    @JvmField val api: TakmynApiService = container.api
    @JvmField val service: TakmynApiService = container.api
    @JvmField val settings: SessionSettings = container.settings

    @JvmField val currentUser = MutableStateFlow<User?>(null)
    val userFlow: StateFlow<User?> = currentUser.asStateFlow()

    // The favourites sync reads the user as userStore.currentUser.
    val userStore: AuthRepository get() = this

    // Guards publishing a user against a token that changed meanwhile.
    @JvmField val lock = Mutex()
    @JvmField val started = AtomicBoolean(false)
    @JvmField val loggingOut = AtomicBoolean(false)

    // Told when the session ends, with how it ended (favourites keep or wipe their local rows).
    @JvmField val listeners = CopyOnWriteArrayList<suspend (LogoutMode) -> Unit>()

    // Told each user the server returns for the session (friends sync on it).
    @JvmField val userListeners = CopyOnWriteArrayList<suspend (User) -> Unit>()

    @JvmField val logoutCallbacks = CopyOnWriteArrayList<LogoutCallback>()

    fun interface LogoutCallback {
        fun onLogout()
    }

    // The session token as this repository last set it; the stored one reaches the settings'
    // state only after the store has written it.
    @Volatile private var token: String? = settings.current().sessionToken

    /** POST v1/auth/login with a password: the session and user it returns are kept. */
    suspend fun login(target: String, password: String): RouteResult<*> =
        load("v1/auth/login", api.client.toJsonBody(serializerOf(LoginRequest.`$serializer`.INSTANCE), LoginRequest(target, password, null)))

    suspend fun register(target: String, password: String, name: String, code: String?): RouteResult<*> =
        load("v1/auth/register", api.client.toJsonBody(serializerOf(RegisterRequest.`$serializer`.INSTANCE), RegisterRequest(target, password, name, code)))

    suspend fun resetPassword(target: String, code: String, password: String): RouteResult<*> =
        load("v1/auth/reset", api.client.toJsonBody(serializerOf(ResetRequest.`$serializer`.INSTANCE), ResetRequest(target, code, password)))

    /** Posts to an auth endpoint answering {token, user, created}; a success becomes the session. */
    suspend fun load(path: String, body: RequestBody?): RouteResult<*> {
        val client = api.client
        val result = client.execute(client.buildRequest("POST", path, emptyList(), body), AuthResponse.`$serializer`.INSTANCE) as RouteResult<*>
        if (result is OkResult) {
            val response = result.value as AuthResponse
            settings.setSessionToken(response.token)
            token = response.token
            loadUser(response.token, response.user)
        }
        return result
    }

    /**
     * Renews the session (POST v1/auth/refresh) and with it the user. A 401 means the server has
     * ended the session, which is then cleared here too; other failures keep the cached user.
     */
    suspend fun refresh(reason: String? = null) {
        val before = token ?: return
        val result = load("v1/auth/refresh", null)
        val error = (result as? Failure)?.error
        if (error is HttpErrorType && error.status == 401 && token == before) {
            clearSession(LogoutMode.LOGOUT_KEEP)
        }
    }

    /**
     * POST v1/me/password: sets a new password; [currentPassword] is needed once one is set. The
     * user it returns becomes the current one when [publish] is set.
     */
    suspend fun changePassword(currentPassword: String?, password: String, publish: Boolean): RouteResult<*> {
        val key = token
        val client = api.client
        val body = client.toJsonBody(serializerOf(PasswordRequest.`$serializer`.INSTANCE), PasswordRequest(if (currentPassword != null) 3 else 1, password, currentPassword))
        val result = client.execute(client.buildRequest("POST", "v1/me/password", emptyList(), body), User.`$serializer`.INSTANCE) as RouteResult<*>
        if (publish && key != null && result is OkResult) loadUser(key, result.value as User)
        return result
    }

    /** GET v1/me: the signed-in user, published as the current one. */
    suspend fun fetchCurrentUser(): RouteResult<*> {
        val key = token
        val client = api.client
        val result = client.execute(client.buildRequest("GET", "v1/me", emptyList(), null), User.`$serializer`.INSTANCE) as RouteResult<*>
        if (key != null && result is OkResult) loadUser(key, result.value as User)
        return result
    }

    // The profile's retry banner asks the same call: only its failure is shown.
    suspend fun checkForErrMsg(): RouteResult<*> = fetchCurrentUser()

    /**
     * GET v1/me/sessions: the account's sessions. The first commit's fetchLinkedEmails (its only caller) is the Takmyn ID
     * screen's sessions load (RouteAnimationAction's effect, SuspendTask3 kind 5's reload), not a list of e-mails.
     */
    suspend fun emailLookup(): RouteResult<*> {
        val client = api.client
        val result = client.execute(client.buildRequest("GET", "v1/me/sessions", emptyList(), null), tm.takmyn.core.model.SessionsResponse.`$serializer`.INSTANCE) as RouteResult<*>
        return if (result is OkResult) OkResult((result.value as tm.takmyn.core.model.SessionsResponse).items, result.fromCache) else result
    }

    /** PATCH v1/me with an uploaded photo as the avatar. */
    suspend fun attachPhoto(photoId: Long): RouteResult<*> {
        val key = token
        // Mask 3: name and lang are left out of the request.
        val result = api.updateMe(UpdateMeRequest(null, null, photoId, 3)) as RouteResult<*>
        if (key != null && result is OkResult) loadUser(key, result.value as User)
        return result
    }

    /**
     * Publishes a user the server returned under the session [key], and caches it, unless the
     * session has changed since the call went out.
     */
    suspend fun loadUser(key: String, user: User) {
        val published = lock.withLock {
            if (token != key) return@withLock false
            currentUser.value = user
            true
        }
        if (!published) return
        container.jsonStore.write(USER_FILE, serializerOf(User.`$serializer`.INSTANCE), user)
        processEntries(user)
    }

    // Tells each user listener in turn; one failing listener does not stop the others.
    suspend fun processEntries(user: User) {
        for (listener in userListeners) runCatching { listener(user) }
    }

    /** Drops the session: token, user and its cached file; the session listeners learn how. */
    suspend fun clearSession(mode: LogoutMode) {
        settings.setSessionToken(null)
        lock.withLock {
            token = null
            currentUser.value = null
        }
        File(container.jsonStore.cache, USER_FILE).delete()
        for (listener in listeners) runCatching { listener(mode) }
    }

    /** A token change in the settings (AuthTask 1); blank when the session is gone. */
    suspend fun handleUpdate(stored: String) {
        if (stored.isBlank()) {
            if (currentUser.value != null) clearSession(LogoutMode.LOGOUT_KEEP)
        } else if (currentUser.value == null) {
            token = stored
            refresh()
        }
    }

    // The first commit calls this as ComponentHolder2.navigator.pop() (LambdaDispatcher2 kind 23, which nothing
    // builds): the app's resume effect, after it resumes a pending update install. ComponentHolder2 holds no back
    // stack, navigator is this repository (TakmynApp reads it as such): on each return, the session check.
    fun pop() = checkSession()

    // The profile asks on each show: a session without a loaded user is renewed in the background.
    fun checkSession() {
        if (token != null && currentUser.value == null) container.scope.launch { refresh() }
    }

    /** PATCH v1/me with a new name (mask 6 leaves lang and the photo out); the user it returns is published. */
    suspend fun rename(name: String): RouteResult<*> {
        val key = token
        val result = api.updateMe(UpdateMeRequest(name, null, null, 6)) as RouteResult<*>
        if (key != null && result is OkResult) loadUser(key, result.value as User)
        return result
    }

    // AuthViewModel.lookupAccount's source: the account (a User) a login names. The API answers with an account only
    // for its own session (GET v1/me), so the session's user is found when the login is its phone or one of its
    // e-mails, and any other login is not found.
    suspend fun lookupAccount(login: String): RouteResult<*> {
        val result = fetchCurrentUser()
        if (result !is OkResult) return result
        val user = result.value as User
        val key = login.trim()
        val named = key == user.phone || key.equals(user.email, true) ||
            user.emails.any { key.equals((it as tm.takmyn.core.model.UserEmail).email, true) }
        return if (named) result else Failure(ApiError(404, "not_found", null))
    }

    companion object {
        const val USER_FILE = "account-user.json"

        @Suppress("UNCHECKED_CAST")
        private fun <T> serializerOf(serializer: KSerializer<*>): KSerializer<T> = serializer as KSerializer<T>
    }

    // SuspendTask3 kind 5 (built nowhere), the continuation passed last: the profile's "end the other sessions".
    // DELETE v1/me/sessions answers how many it closed (ClosedSessions), the number the screen words (sessionsEnded).
    fun fetchStatus(continuation: kotlin.coroutines.Continuation<*>): Any? = callSuspending(continuation) { endOtherSessions() }

    suspend fun endOtherSessions(): RouteResult<*> {
        val client = api.client
        val result = client.execute(client.buildRequest("DELETE", "v1/me/sessions", emptyList(), null), tm.takmyn.core.model.ClosedSessions.`$serializer`.INSTANCE) as RouteResult<*>
        return if (result is OkResult) OkResult((result.value as tm.takmyn.core.model.ClosedSessions).closed, result.fromCache) else result
    }
}
