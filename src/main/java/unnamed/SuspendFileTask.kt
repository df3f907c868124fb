package unnamed

import java.io.FileInputStream
import java.io.FileNotFoundException
import tm.takmyn.ui.favorites.SyncingFavoritesRepository

/** Suspending action whose work is selected by [kind] and runs on [target]. */
class SuspendFileTask(private val kind: Byte, private val target: Any?) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // Kinds 0 and 1 select their own branch; every other value runs the favorites cleanup.
        // target must be of the type its branch casts to, or the cast throws.
        when (kind.toInt()) {
            0 -> {
                val store = target as fm0
                // A failed load becomes an error state carrying the current version.
                val state = try {
                    // Any Throwable from loading, not just exceptions, becomes the error state.
                    store.h(true)
                } catch (e: Throwable) {
                    vt3(e, store.b().a())
                }
                return pd3(state, true)
            }
            1 -> {
                val scope = target as m61
                return try {
                    // Only FileNotFoundException from this first open is handled; other failures
                    // propagate.
                    FileInputStream(scope.a).use { qn3.s(it) }
                } catch (e: FileNotFoundException) {
                    // The file may have appeared in the meantime; otherwise fall back to the default.
                    if (scope.a.exists()) {
                        try {
                            FileInputStream(scope.a).use { qn3.s(it) }
                        } catch (ex: Exception) {
                            // A second FileNotFoundException is wrapped together with the parent
                            // directory path; other failures rethrow unchanged.
                            throw if (ex is FileNotFoundException) oc5.A0(scope.a.parent, ex) else ex
                        }
                    } else {
                        // No file at all yields a default rather than an error.
                        st2(true)
                    }
                }
            }
            else -> {
                val favoritesRepository = target as SyncingFavoritesRepository
                // Collection points are flagged isDeleted through update, not removed.
                val points = eo2.G(favoritesRepository.getCollectionDao().db, true, false, CollectionDaoQuery(13)) as List<CollectionPoint>
                for (point in points) {
                    favoritesRepository.getCollectionDao().update(point.copy(isDeleted = true))
                }
                eo2.G(favoritesRepository.getCollectionDao().db, false, true, CollectionDaoQuery(12))
                val entries = qr0.t(favoritesRepository.getFavoriteDao().observeAll()) as List<FavoriteEntry>
                for (entry in entries) {
                    favoritesRepository.getFavoriteDao().delete(entry.id)
                }
                // A second pass deletes favorites that query 13 still returns after the observeAll
                // pass.
                val remaining = eo2.G(favoritesRepository.getFavoriteDao().db, true, false, FavoriteDaoQuery(13)) as List<FavoriteEntry>
                for (entry in remaining) {
                    favoritesRepository.getFavoriteDao().delete(entry.id)
                }
                return Unit
            }
        }
    }
}
