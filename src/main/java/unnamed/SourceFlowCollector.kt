package unnamed

import kotlinx.coroutines.CoroutineScope

// TakmynApp launches these for the config repository, which the jobs read as their source.
typealias SourceManager = ConfigRepository

val ConfigRepository.store: SessionManager2 get() = appState

class SourceFlowCollector(private val source: SourceManager, completion: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 collects the store observation; any other kind collects a flow derived from state
        // values.
        if (kind.toInt() == 0) {
            val flow = source.store.observe(StoreSelector(18))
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
