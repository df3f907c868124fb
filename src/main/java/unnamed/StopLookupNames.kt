package unnamed

/*
 * Names the stop sheet's fallbacks (StopDetailsViewModel) read: CacheAccess.of(app).stopCache is the same offline
 * timetables, StopLookup(cache, id, language code, null, 1) is TransitDetailsLoader's stop lookup (same five arguments,
 * kind 1 = stop), and app.stopLoader.load(id, language) is the offline directory's getStop.
 */

object CacheAccess {
    @JvmStatic fun of(app: AppContainer): MapController3 = ContainerExtras.navigation(app)
}

val MapController3.stopCache: OfflineTransitRepository? get() = transitRepository

typealias StopLookup = TransitDetailsLoader

// The language as the timetables' locale key.
val Language.key: String get() = code

val AppContainer.stopLoader: Repository2 get() = offlineSearch

suspend fun Repository2.load(id: Long, lang: Language): Any? = getStop(id, lang)
