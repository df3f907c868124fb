package unnamed

import androidx.lifecycle.ViewModel
import androidx.room.withTransaction
import tm.takmyn.ui.favorites.SyncingFavoritesRepository

/**
 * The favorites screen's view model as its delete confirmations launch on it (StateMachineTask cases 10
 * and 11): the launches run in its scope and delete through its repository.
 */
class FavoritesLoader(@JvmField val favorites: SyncingFavoritesRepository) : ViewModel()

// DelayedTask variant 1 reads the same view model under this name.
typealias FavoritesHost = FavoritesLoader

/**
 * Deletes the collection with this id (DelayedTask variant 1, the favorites screen's collection delete):
 * marked deleted in one transaction as the sync's own delete does, then pushed when signed in.
 */
suspend fun SyncingFavoritesRepository.process(collectionId: Long) {
    val collection = getCollectionDao().get(collectionId) ?: return
    container.getDatabase().withTransaction(FavoriteActionCoroutine(this, collection, FlagHolder2(), null, 2))
    syncIfConnected()
}

/**
 * LambdaDispatcher kind 22's launch on the favorites screen's scope: files favourite clientId into the
 * collection whose id the picker returns (null: out of any collection), as the repository's updateLocalId does.
 */
class FavoriteMoveTask(
    private val loader: FavoritesLoader,
    private val clientId: String,
    private val collectionId: Long?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        loader.favorites.updateLocalId(clientId, collectionId)
}
