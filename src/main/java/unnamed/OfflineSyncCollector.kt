/*
 * Reacts to offline-pack settings values, using the state byte chosen by the constructor. The
 * lastPeriod box is shared across calls and holds the previously seen value, so each value is
 * compared with the one before it.
 */
package unnamed

import tm.takmyn.offline.OfflineStore
import kotlin.Pair

class OfflineSyncCollector private constructor(
  val lastPeriod: Box,
  val offlineManager: OfflineStore,
  val state: Byte
) : Collector {

  constructor(
    lastPeriod: Box,
    config: kotlinx.coroutines.CoroutineScope,
    offlineManager: OfflineStore
  ) : this(lastPeriod, offlineManager, 0)

  constructor(
    lastPeriod: Box,
    offlineManager: OfflineStore
  ) : this(lastPeriod, offlineManager, 1)

  override suspend fun invoke(value: Any?) {
    when (state) {
      0.toByte() -> scheduleAutoUpdate(value as Pair<*, *>)
      else -> onPeriodChanged((value as Number).toLong())
    }
  }

  private suspend fun onPeriodChanged(period: Long) {
    // Zero and negative periods are neither stored nor acted on.
    if (period > 0L) {
      val previous = lastPeriod.value as Long?
      lastPeriod.value = period
      // The first value (box null) is only recorded. A change such as 3600 to 7200 triggers an
      // update when auto-update is enabled.
      if (previous != null && period != previous) {
        if (offlineManager.preferences.autoUpdate.isEnabled()) offlineManager.updatePacks(true, true, true)
      }
    }
  }

  private suspend fun scheduleAutoUpdate(pd: Pair<*, *>) {
    val wantPeriodic = pd.first as Boolean
    val period = pd.second as Boolean
    // true only when the previous flag was set and the new one is cleared
    val cancelled = lastPeriod.value == true && !period
    // The flag is stored before scheduling, so it is kept even if scheduling throws.
    lastPeriod.value = period
    try {
      offlineManager.schedulePeriodicUpdate(wantPeriodic, period)
    } catch (e: Throwable) {
      LogHelper.logWithTag("Cannot schedule periodic pack auto-update: ", e.message, "PackManager")
    }
    // A scheduling failure is only logged, so this check still runs. For example, previous true
    // and new false with wantPeriodic true forces an update.
    if (wantPeriodic && cancelled && offlineManager.preferences.autoUpdate.isEnabled()) {
      offlineManager.updatePacks(true, true, true)
    }
  }
}
