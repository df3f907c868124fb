package unnamed

import kotlinx.coroutines.CoroutineScope
import tm.takmyn.offline.OfflineStore

/** Coroutine state machine for offline sync. */
internal class OfflineSyncJob2(
  private val offlineHost: OfflineStore,
  completion: kotlin.coroutines.Continuation<*>?, private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    when (mode) {
      0.toByte() -> {
        val state = Box()
        // Mode 0 collects the auto-update and Wi-Fi-only switches as one pair; any other mode takes
        // the change-tracker path below.
        offlineHost.switches.collect(OfflineSyncCollector(state, scope, offlineHost))
      }
      else -> {
        val array = offlineHost.container

        // Start from the current value before collecting further changes
        val bundle = Box()
        bundle.value = array.tracker.changes.state.value

        // Created once before collecting, so every step of this run shares the same cursor.
        val count = CursorState()
        array.tracker.changes.collect(
          CollectorAdapter(Counter(), OfflineSyncCollector(bundle, offlineHost), 2),
        )
      }
    }
  }
}
