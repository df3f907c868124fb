package unnamed

import kotlinx.coroutines.CoroutineScope
import tm.takmyn.ui.favorites.SyncingFavoritesRepository

/**
 * The favorites screen's favourite delete (StateMachineTask case 10 launches kind 1 with the favourite's
 * client id): the row is marked deleted and dirty with a later timestamp, as the sync's own edits are,
 * then pushed when signed in.
 */
class FavoriteDeleteTask(
    private val model: FavoritesLoader,
    private val clientId: String,
    completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            1 -> {
                val repo = model.favorites
                val dao = repo.getFavoriteDao()
                val favorite = dao.findByClientId(clientId)?.takeIf { !it.deleted } ?: return
                dao.upsert(favorite.copy(deleted = true, updatedAt = SyncingFavoritesRepository.nextTimestamp(favorite.updatedAt), dirty = true))
                repo.syncIfConnected()
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
