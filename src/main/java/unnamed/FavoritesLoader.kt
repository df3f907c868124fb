package unnamed

import androidx.lifecycle.ViewModel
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
 * marked deleted and dirty with a later timestamp, as the favourite delete is, so the push sends it (it
 * reads the dirty rows), then pushed when signed in.
 */
suspend fun SyncingFavoritesRepository.process(collectionId: Long) {
    val collection = getCollectionDao().get(collectionId)?.takeIf { !it.deleted } ?: return
    getCollectionDao().upsert(collection.copy(deleted = true, updatedAt = SyncingFavoritesRepository.nextTimestamp(collection.updatedAt), dirty = true))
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
