package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tm.takmyn.core.model.AccountSession
import tm.takmyn.core.model.ConnectedApp

/**
 * The account screens' launched blocks (ActionRunnable kinds 9 and 10 launch them).
 * Kind 11: another device's session signs out (DELETE v1/me/sessions/<id>, as the sessions row's button in
 * ProfileLambdas does): the outcome is shown, on success the row leaves the list, the id leaves the in-progress set.
 * Kind 13: the confirm of "Sign out of <app>?" for a connected app.
 */
class SuspendTask2 private constructor(
    private val repository: AuthRepository,
    private val item: Any,
    private val list: ComposableList<*>,
    private val messages: FriendCallback,
    private val strings: ExtendedContext,
    private val inProgress: InstallFlag?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    constructor(repository: AuthRepository, session: AccountSession, sessions: ComposableList<*>, messages: MapSearchViewModel,
                strings: ExtendedContext, inProgress: InstallFlag, completion: Continuation<*>?, kind: Byte) :
        this(repository, session, sessions, messages, strings, inProgress, kind)

    constructor(repository: AuthRepository, app: ConnectedApp, strings: ExtendedContext, apps: ComposableList<*>,
                messages: MapSearchViewModel, completion: Continuation<*>?, kind: Byte) :
        this(repository, app, apps, messages, strings, null, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            11 -> {
                val session = item as AccountSession
                try {
                    val result = repository.api.client.delete("v1/me/sessions/" + session.id) as RouteResult<*>
                    handleResult(messages, strings, result, null)
                    if (result is OkResult) (list as MutableList<Any?>).remove(session)
                } finally {
                    val flag = inProgress!!
                    flag.value = (flag.value as Set<Long>) - session.id
                }
            }
            // The connected apps' list load (LoadLambdas kind 4) has no endpoint in the first commit either, so no app
            // row reaches this confirm.
            13 -> throw UnsupportedOperationException("connected app sign-out endpoint unknown (${(item as ConnectedApp).clientId})")
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
