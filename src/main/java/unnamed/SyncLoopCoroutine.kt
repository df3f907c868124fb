package unnamed

// pause(ms) is the coroutine delay.
import kotlinx.coroutines.delay as pause

class SyncLoopCoroutine(private val host: MapSearchViewModel, completion: Any?, private val kind: Byte) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // MapSearchViewModel launches kinds 0-4, one loop each, in the order of the loops below.
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (kind.toInt()) {
            0 -> runEvents()
            1 -> runFirstFlow()
            2 -> runSecondFlow()
            3 -> runThirdFlow()
            else -> runFourthFlow()
        }
    }

    suspend fun runEvents() {
        val bus = host.repository.session().eventBus
        // Each source passes SyncLoopCollector a distinct number, 0 through 4.
        bus.events.collect(SyncLoopCollector(host, 0))
    }

    suspend fun runFirstFlow() {
        host.repository.stateSource.stateStream.collect(
            ForwardingCollector(ValueRef(), SyncLoopCollector(host, 1), 2)
        )
    }

    suspend fun runSecondFlow() {
        host.repository.statusSource.statusStream.collect(
            ForwardingCollector(ValueRef(), SyncLoopCollector(host, 2), 2)
        )
    }

    suspend fun runThirdFlow() {
        host.repository.store.select(StateSelector(5)).collect(
            ForwardingCollector(ValueRef(), SyncLoopCollector(host, 3), 2)
        )
    }

    suspend fun runFourthFlow() {
        host.repository.store.select(StateSelector(6)).collect(
            ForwardingCollector(ValueRef(), SyncLoopCollector(host, 4), 2)
        )
    }

    // Refreshes the host every ten minutes, forever.
    suspend fun loopRefresh() {
        // The loop has no exit condition, so this call does not return normally.
        while (true) {
            // Refresh runs before the first pause, so the first refresh happens immediately.
            host.refresh()
            pause(600000L)
        }
    }
}
