/*
 * Marks every favorite of one collection as changed and then retires the collection itself. The
 * current favorites are read once, as the first emission of a query flow over the "favorites"
 * table. Each favorite is written back through the DAO's changes with a newer timestamp. The
 * collection is then either marked deleted directly or updated through MarkCollectionDeleted.
 */
package unnamed

import kotlin.math.max
import tm.takmyn.ui.favorites.SyncingFavoritesRepository

suspend fun SyncingFavoritesRepository.refreshFavorites(collectionId: Long, minTime: Long) {
    var time = minTime
    val favorites = StdlibHelpers.first(
        QueryFlows.create(getFavoriteDao().database, arrayOf("favorites"), FavoriteQuery(collectionId, 1))
    ) as Iterable<*>
    favorites.forEach { item ->
        val m = item as FavoriteEntity
        // Each copy gets the timestamp max(minTime, updatedAt + 1), so it always moves forward.
        // For example, minTime 100 with updatedAt 150 gives 151.
        val m1 = FavoriteEntity.copy(
            m, null, null, null, null, 0.0, 0.0, null, null, null, false,
            max(time, m.updatedAt + 1L),
            true, 12285
        )
        getFavoriteDao().changes(m1)
    }
    val m15 = getCollectionDao().cleanUpLocal(collectionId) as CollectionEntity?
    if (m15?.deleted == null) {
        getCollectionDao().markDeleted(collectionId)
    } else {
        RoomQueries.perform(getCollectionDao().changes, false, true, MarkCollectionDeleted(max(time, m15.updatedAt + 1), collectionId))
    }
}
