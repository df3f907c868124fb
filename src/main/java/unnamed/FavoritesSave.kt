package unnamed

import kotlinx.coroutines.flow.first
import tm.takmyn.core.model.FavoriteDto
import tm.takmyn.ui.favorites.SyncingFavoritesRepository

/**
 * Transaction block of SyncingFavoritesRepository.saveFavorites: writes server favorites into the
 * local table. As in FavoritesSync, rows with unsent local edits are not overwritten.
 * offset is the server-to-local clock offset; localUpdatedAt holds the updatedAt of the dirty rows
 * as read before the request.
 */
internal class FavoritesSave(
    private val list: List<FavoriteDto>,
    private val repo: SyncingFavoritesRepository,
    private val offset: Long,
    private val localUpdatedAt: Map<String, Long>?,
    private val fromPush: Boolean,
    private val replace: Boolean
) : suspend () -> Unit {
    override suspend fun invoke() {
        val dao = repo.getFavoriteDao()
        for (dto in list) {
            val old = dao.getById(dto.clientId)
            // A push reply for a row removed meanwhile is not written back.
            if (old == null && fromPush) continue
            if (old != null && old.dirty) {
                // A dirty row goes to the server unless it was not touched since the request and
                // the server copy is newer.
                val before = localUpdatedAt?.get(dto.clientId) ?: continue
                if (before != old.updatedAt) continue
                val server = repo.toFavoriteEntity(dto, old, offset)
                if (server.updatedAt <= old.updatedAt) continue
            }
            if (dto.deleted) {
                if (old != null) dao.delete(dto.clientId)
            } else {
                dao.upsert(repo.toFavoriteEntity(dto, old, offset))
            }
        }
        if (replace) {
            // A full list: clean rows the server no longer lists were removed elsewhere.
            val listed = list.mapTo(HashSet()) { it.clientId }
            for (entity in dao.observeAll().first()) {
                if (!entity.dirty && entity.clientId !in listed) dao.delete(entity.clientId)
            }
        }
    }
}
