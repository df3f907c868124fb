/*
 * Posts an offline status text. Unless offline map notifications are on and geo data is downloaded
 * outside offline mode, ensureLoaded alone decides between ready and unavailable. Otherwise the
 * selected packs decide.
 */
package unnamed

private suspend fun AppContainer.refreshOfflineStatus() {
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

    AccountContent.loadAdsWithFlag(offlineStore, offlineAdCache)
    val packs = AccountContent.loadSelectedPacks(offlineStore)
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
