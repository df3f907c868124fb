package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Start-up jobs picked by kind:
 * 1  the background check for a newer APK (v1/apps on the app server); the container builds the
 *    updater on first use, and a background check stays silent unless it finds a release;
 * 10 keeps the favourites layer on the map in step with the stored favourites (drawn on the main
 *    thread, where the map lives).
 */
class SuspendDispatch(
    private val kind: Byte,
    completion: Any?,
    private val target: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            1 -> (target as AppContainer).getLocations().checkForUpdates(false)
            10 -> {
                val repo = target as FavoritesRepo
                (repo.favorites.observeAll() as Flow<*>).collect { places ->
                    withContext(Dispatchers.Main) { repo.showPlaces(places as List<*>) }
                }
            }
        }
    }
}
