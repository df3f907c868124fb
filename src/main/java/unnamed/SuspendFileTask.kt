package unnamed

import kotlinx.coroutines.flow.first
import tm.takmyn.ui.favorites.SyncingFavoritesRepository

/** Suspending action whose work is selected by [kind] and runs on [target]. */
class SuspendFileTask(private val kind: Byte, private val target: Any?) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // Kinds 0 and 1 (DataStore's own reads) are in librarycopies; every other value runs the favorites
        // cleanup. target must be of the type its branch casts to, or the cast throws.
        when (kind.toInt()) {
            else -> {
                val favoritesRepository = target as SyncingFavoritesRepository
                // Collections with unsent changes are flagged deleted through update, not removed.
                val points = RoomQueries.perform(favoritesRepository.getCollectionDao().db, true, false, CollectionQuery(13))
                for (point in points) {
                    favoritesRepository.getCollectionDao().update(point.copy(deleted = true))
                }
                RoomQueries.perform(favoritesRepository.getCollectionDao().db, false, true, FavoriteQuery(12))
                val entries = favoritesRepository.getFavoriteDao().observeAll().first()
                for (entry in entries) {
                    favoritesRepository.getFavoriteDao().delete(entry.id)
                }
                // A second pass deletes favorites that query 13 still returns after the observeAll
                // pass.
                val remaining = RoomQueries.perform(favoritesRepository.getFavoriteDao().db, true, false, FavoriteQuery(13))
                for (entry in remaining) {
                    favoritesRepository.getFavoriteDao().delete(entry.id)
                }
                return Unit
            }
        }
    }
}
