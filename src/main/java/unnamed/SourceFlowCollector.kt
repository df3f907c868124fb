package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

// TakmynApp launches these for the config repository, which the jobs read as their source.
typealias SourceManager = ConfigRepository

val ConfigRepository.store: SessionManager2 get() = appState

// Kind 1 watches the repository's network state: HostProvider's online flow (re-run requests when the
// network comes back, as its comment says).
val ConfigRepository.state: NetworkMonitor get() = environment

val NetworkMonitor.values: kotlinx.coroutines.flow.StateFlow<Boolean> get() = online

// The two collectors are StateChangeHandler's kinds: 0 refreshes on each host-setting change, 1 when
// the network is back and the saved config is not for the current host.
typealias SourceCollector = StateChangeHandler

// Kind 0's value: the host setting StoreSelector 18 reads (null: the default host).
typealias ChangeEvent = String?

/** Selectors over the session settings: 18 reads the host setting (as TakmynApp's ByteTagFunction 19). */
class StoreSelector(private val kind: Int) : Callback3 {
    override fun invoke(value: Any?): Any? = when (kind) {
        18 -> (value as NotificationSettings).emptyText
        else -> throw IllegalArgumentException("selector kind $kind")
    }
}

/** kotlinx distinctUntilChanged on the network state (kind 5). */
class SourceFlow(private val upstream: kotlinx.coroutines.flow.Flow<Any?>, private val kind: Int) : kotlinx.coroutines.flow.Flow<Any?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) = when (kind) {
        5 -> upstream.distinctUntilChanged().collect(collector)
        else -> throw IllegalArgumentException("flow kind $kind")
    }
}

/** kotlinx filter letting only `true` through (kind 1: the network is back). */
class DerivedFlow(private val upstream: kotlinx.coroutines.flow.Flow<Any?>, private val kind: Int) : kotlinx.coroutines.flow.Flow<Any?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) = when (kind) {
        1 -> upstream.filter { it == true }.collect(collector)
        else -> throw IllegalArgumentException("flow kind $kind")
    }
}

class SourceFlowCollector(private val source: SourceManager, completion: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 collects the store observation; any other kind collects a flow derived from state
        // values.
        if (kind.toInt() == 0) {
            val flow: Flow<Any?> = source.store.observe(StoreSelector(18))
            val collector = SourceCollector(source, 0)
            flow.collect(ForwardingCollector(ValueRef(), collector, 2))
        } else {
            val values = SourceFlow(source.state.values, 5)
            val derived = DerivedFlow(values, 1)
            val collector = SourceCollector(source, 1)
            derived.collect(collector)
        }
    }
}
