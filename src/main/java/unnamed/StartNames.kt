package unnamed

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow

// The start-up repositories (ConfigRepository, RubricSync) name the container's scope so.
typealias AppScopeContext = ug0

// ConfigRepository's config holder: a state flow it sets and compares-and-sets.
fun <T> newMutableState(value: T): MutableStateFlow<T> = MutableStateFlow(value)

// The chosen city under the name ConfigRepository reads.
val NotificationSettings.selectedCitySlug: String get() = city

// A settings edit run on the settings scope, as ConfigRepository names it.
fun SessionSettings.dispatch(transform: ik1) = runAsync(transform)

// v1/config's model serializer (AppConfig is a Java class: Kotlin can't reach its Companion).
@Suppress("UNCHECKED_CAST")
val appConfigSerializer: kotlinx.serialization.KSerializer<tm.takmyn.core.model.AppConfig> =
    tm.takmyn.core.model.AppConfig.`$serializer`.INSTANCE as kotlinx.serialization.KSerializer<tm.takmyn.core.model.AppConfig>

// EventBatcher's queued events are the v1/events model's items.
typealias AnalyticsPayload = tm.takmyn.core.model.AppEvent

// The HTTP status of an API error; errors that never reached the server have none (0).
val ApiError.statusCode: Int get() = (this as? HttpErrorType)?.statusCode ?: 0

// Where EventBatcher settles a batch after its upload: not cancellable, so a cancelled flush
// still clears its flag and puts unsent events back.
object DispatcherHolder {
    val context: kotlin.coroutines.CoroutineContext = kotlinx.coroutines.NonCancellable
}

// Each time the device gets a network again (EventBatcher and the rubric pull retry then).
fun NetworkMonitor.reconnects(): Flow<Unit> = callbackFlow {
    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // The monitor's own callback may not have run yet.
            refresh()
            trySend(Unit)
        }
    }
    connectivity.registerDefaultNetworkCallback(callback)
    awaitClose { connectivity.unregisterNetworkCallback(callback) }
}

// The device's online state, now and on each change (DataRepository's partners refetch).
val NetworkMonitor.changes: Flow<Boolean> get() = callbackFlow {
    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            refresh()
            trySend(isOnline())
        }

        override fun onLost(network: Network) {
            refresh()
            trySend(isOnline())
        }
    }
    trySend(isOnline())
    connectivity.registerDefaultNetworkCallback(callback)
    awaitClose { connectivity.unregisterNetworkCallback(callback) }
}
