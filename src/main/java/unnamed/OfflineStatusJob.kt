/*
 * Posts an offline status text. Unless offline map notifications are on and geo data is downloaded
 * outside offline mode, ensureLoaded alone decides between ready and unavailable. Otherwise the
 * selected packs decide.
 */
package unnamed

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tm.takmyn.core.model.PackInfo
import tm.takmyn.offline.OfflineStore

/**
 * The launched block SavePlaceLambda kind 2 builds: (container, store, view model, strings, two collected states,
 * two flags, completion). Its body (refreshOfflineStatus below) reads them under these names; the view model is the
 * message sink, as where ActionRunnable pairs it with the strings (showMessage(strings.x())).
 */
class OfflineStatusJob(
    container: AppContainer,
    @JvmField val offlineStore: OfflineStore,
    @JvmField val _offlineStatus: MapSearchViewModel,
    @JvmField val stringProvider: ExtendedContext,
    isOfflineMode: StateFlowHolder,
    notificationSettings: StateFlowHolder,
    @JvmField val offlineAdCache: InstallFlag,
    @JvmField val _offlineCache: InstallFlag,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    @JvmField val _isOfflineMode = isOfflineMode as State<Boolean>
    // The collected session settings (the NotificationSettings value of container.preferences).
    @Suppress("UNCHECKED_CAST")
    @JvmField val _notificationSettings = notificationSettings as State<NotificationSettings>
    @JvmField val preferences = OfflineGeoData(offlineStore)

    override suspend fun invoke(scope: CoroutineScope) = refreshOfflineStatus()
}

/** The store's packs on disk, read as preferences.geoData. */
class OfflineGeoData(private val store: OfflineStore) {
    val geoData: OfflineGeoData get() = this

    // Geo data is downloaded once any pack of the catalog is installed.
    fun isDownloaded(): Boolean = store.catalog.value.orEmpty().any { store.isInstalled(it.packId) }
}

// Posting a status shows it as a message.
private fun MapSearchViewModel.post(text: String) = showMessage(text)

private val NotificationSettings.offlineMapsEnabled: Boolean
    get() = throw UnsupportedOperationException("which stored setting turns offline map notifications on")

// The catalog is loaded unless it was never fetched (or force asks for a fresh one).
private suspend fun OfflineStore.ensureLoaded(force: Boolean): Boolean =
    (!force && catalog.value != null) || refresh() != null

/**
 * Refreshes the pack catalog with [flag] raised while the request runs (SuspendingContinuation4 keeps the flag across
 * the suspension, so it is cleared after it). Failures reach the caller.
 */
suspend fun loadAdsWithFlag(store: OfflineStore, flag: InstallFlag) {
    flag.value = true
    try {
        store.refresh()
    } finally {
        flag.value = false
    }
}

/** The catalog's installed packs; null when no catalog could be read. */
fun loadSelectedPacks(store: OfflineStore): List<PackInfo>? =
    store.catalog.value?.filter { store.isInstalled(it.packId) }

private suspend fun OfflineStatusJob.refreshOfflineStatus() {
    val searchEnabled = _isOfflineMode.value
    val hasOfflineGeo = !searchEnabled && preferences.geoData.isDownloaded()
    val notifOffline = _notificationSettings.value.offlineMapsEnabled
    if (!notifOffline || !hasOfflineGeo) {
        val loaded = offlineStore.ensureLoaded(false)
        if (loaded) {
            _offlineStatus.post(stringProvider.offlineReadyText())
        } else {
            _offlineStatus.post(stringProvider.offlineUnavailableText())
        }
        return
    }

    loadAdsWithFlag(offlineStore, offlineAdCache)
    val packs = loadSelectedPacks(offlineStore)
    // A null result means unavailable. An empty list still posts ready but leaves the cached packs
    // unchanged.
    if (packs != null) {
        if (packs.isNotEmpty()) {
            _offlineCache.value = packs
        }
        _offlineStatus.post(stringProvider.offlineReadyText())
    } else {
        _offlineStatus.post(stringProvider.offlineUnavailableText())
    }
}
