package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import tm.takmyn.core.net.hosts.HostsRepository
import tm.takmyn.data.DataRepository

/**
 * Start-up jobs launched by TakmynApp, picked by kind:
 * 9  refreshes the host list (v1/hosts) through the short-timeout probe client, when online;
 * 12 restores the partners repository's cached list under its mutex.
 */
class CoroutineStateMachine(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    constructor(kind: Byte, completion: Any?, target: Any?) : this(target, null, null, completion, kind)

    constructor(first: Any?, second: Any?, completion: Any?, kind: Byte) : this(first, second, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            9 -> {
                val hosts = first as HostProvider
                // Offline, a fetch would only time out; the list stays as stored.
                if (hosts.isOnline()) {
                    (second as HostsRepository).refreshHosts(third as RouteOptions)
                }
            }
            12 -> {
                val repository = first as DataRepository
                repository.mutex.withLock { repository.refresh() }
            }
        }
    }
}
