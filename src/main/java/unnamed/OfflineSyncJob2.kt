package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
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
      // Mode 2 runs each time the app comes to the foreground (StartActionRunner kind 2): the pack
      // catalog is fetched again, so the offline screens and the update checks see the current one.
      2.toByte() -> {
        offlineHost.refresh()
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

/*
 * Mode 1's tracker: the POI data version (v1/config versions["poi"], which ConfigRepository keeps in the settings as
 * poiVersion). The first commit's box for it was BundleVersions, and OfflineSyncCollector kind 1 compares the Long
 * values, updating the packs (which carry the "poi" file) when a new one arrives.
 */
private val AppContainer.tracker: PoiVersionTracker get() = PoiVersionTracker(preferences.changes)

private class PoiVersionTracker(settings: kotlinx.coroutines.flow.StateFlow<Any?>) {
  val changes = PoiVersions(settings)
}

private class PoiVersions(private val settings: kotlinx.coroutines.flow.StateFlow<Any?>) : kotlinx.coroutines.flow.Flow<Long> {
  // Read as changes.state.value: the version the settings hold now.
  val state: PoiVersions get() = this
  val value: Long get() = (settings.value as NotificationSettings).poiVersion

  override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Long>) =
    settings.map { (it as NotificationSettings).poiVersion }.distinctUntilChanged().collect(collector)
}
