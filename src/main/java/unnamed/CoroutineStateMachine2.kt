package unnamed

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import tm.takmyn.core.net.hosts.HostsRepository

/**
 * Suspend blocks picked by kind (others: compass 13, home/work 12, routing options 18/19,
 * navigation service 22, connection 28). TakmynApp's host jobs feed the hosts repository's
 * refresher:
 * 8 the network state (coming online asks for a new host check);
 * 1 (the 3-argument form) the settings' host value (a changed host resets the base URL).
 */
class CoroutineStateMachine2(
    private val first: Any?,
    private val second: Any?,
    completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    // Some kinds give a value (the routing options read at start), so the block returns Any?.

    constructor(settings: k81, hosts: HostsRepository, completion: Any?) : this(settings, hosts, completion, 1)

    constructor(kind: Byte, completion: Any?, target: Any?) : this(target, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind.toInt()) {
            1 -> (first as Flow<Any?>).collect(HostsRefresher(second as HostsRepository, 1))
            8 -> {
                val monitor = first as HostProvider
                // The monitor keeps only the current state; its changes come from the same system
                // callbacks it listens to.
                callbackFlow {
                    val callback = object : ConnectivityManager.NetworkCallback() {
                        override fun onAvailable(network: Network) {
                            monitor.refresh()
                            trySend(monitor.isOnline())
                        }

                        override fun onLost(network: Network) {
                            monitor.refresh()
                            trySend(monitor.isOnline())
                        }
                    }
                    monitor.connectivity.registerDefaultNetworkCallback(callback)
                    awaitClose { monitor.connectivity.unregisterNetworkCallback(callback) }
                }.collect(HostsRefresher(second as HostsRepository, 0))
            }
            // The routing options at start (RoutingOptionsLoader's initial value): the settings store read once.
            19 -> RoutingOptionsLoader.fromPreferences((first as RoutingOptionsLoader).repository.settingsStore.data.first())
            else -> null
        }
    }
}
