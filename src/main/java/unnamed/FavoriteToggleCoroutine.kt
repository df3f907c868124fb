/*
 * Edits a collection's name, icon and color, and returns true only when the collection exists and
 * is not deleted. The class wraps that edit as a suspend lambda.
 */
package unnamed

import tm.takmyn.ui.favorites.SyncingFavoritesRepository

private suspend fun FavoriteToggleCoroutine(repository: SyncingFavoritesRepository, collectionId: Long, newName: String?, icon: String?, color: String?): Boolean {
    val collectionDao = repository.collectionDao
    val find = collectionDao.find(collectionId)
    if (find != null && !find.deleted) {
        val nullable = newName
        var name: String? = find.name
        // A null, empty or all-whitespace newName keeps the stored name. Any other value is
        // trimmed, so "  Trips " becomes "Trips".
        if (nullable != null) {
            name = nullable.trim()
            if (name.length <= 0) {
                name = null
            }
            if (name == null) {
                name = find.name
            }
        }
        // A null icon or color keeps the old value. updatedAt advances from the previous value
        // through nextTimestamp, and the row is flagged dirty.
        collectionDao.update(find.copy(name = name!!, icon = icon ?: find.icon, color = color ?: find.color, updatedAt = SyncingFavoritesRepository.nextTimestamp(find.updatedAt), dirty = true))
        return true
    }
    return false
}

/**
 * The collection edit as saveCollection hands it to withTransaction; completion is the decompiled
 * lambda's unused continuation slot.
 */
class FavoriteToggleCoroutine(
    private val repository: SyncingFavoritesRepository,
    private val collectionId: Long,
    private val newName: String?,
    private val icon: String?,
    private val color: String?,
    private val completion: Any?,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean = FavoriteToggleCoroutine(repository, collectionId, newName, icon, color)
}
