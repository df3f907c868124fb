package unnamed

import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/** The auth repository's start-up jobs, picked by [kind] (TakmynApp launches 1 and 2). */
class AuthTask(
    @JvmField val auth: AuthRepository,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            // Token changes made elsewhere (a 401 the auth interceptor answered by dropping it)
            // reach the user; the first value is the one AccountUserLoader starts from.
            1 -> auth.settings.observe(ik1 { (it as NotificationSettings).sessionToken ?: "" })
                .distinctUntilChanged().drop(1).collect(ResultAdapter(auth, 0))
            // Each return of the app to the foreground renews a signed-in session.
            else -> AppLifecycleOwner.instance.lifecycle.currentStateFlow
                .map { it.isAtLeast(Lifecycle.State.STARTED) }
                .distinctUntilChanged().drop(1).filter { it }.collect(ResultAdapter(auth, 1))
        }
    }
}
