package unnamed

import tm.takmyn.ui.favorites.SyncingFavoritesRepository

private suspend fun FavoriteToggleCoroutine(repository: SyncingFavoritesRepository, collectionId: Long, newName: String?, icon: String?, color: String?): Boolean {
    val collectionDao = repository.collectionDao
    val find = collectionDao.find(collectionId)
    // A missing or soft-deleted collection is left untouched and yields false.
    if (find != null && !find.deleted) {
        val nullable = newName
        var name: String? = find.name
        // A null or blank name keeps the current name, and other names are stored trimmed.
        if (nullable != null) {
            name = nullable.trim()
            if (name.length <= 0) {
                name = null
            }
            if (name == null) {
                name = find.name
            }
        }
        // A null icon or color keeps the current value.
        collectionDao.update(find.copy(null, name, icon ?: find.icon, color ?: find.color, 0, SyncingFavoritesRepository.nextTimestamp(find.updatedAt), true))
        return true
    }
    return false
}
