package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import tm.takmyn.core.model.CollectionDto
import tm.takmyn.ui.favorites.SyncingFavoritesRepository

// The repository's DAOs under the names its row edits read (property or call).
val SyncingFavoritesRepository.collectionDao: QuaternaryDao get() = getCollectionDao()
fun SyncingFavoritesRepository.collectionDao(): QuaternaryDao = getCollectionDao()
fun SyncingFavoritesRepository.favoriteDao(): TertiaryDao = getFavoriteDao()

/** The collection row holding a server id (kind 3 of the collection reads), or null. */
class ServerIdLookup(private val kind: Int, private val serverId: Long) : (Any) -> CollectionEntity? {
    override fun invoke(connection: Any): CollectionEntity? = CollectionQuery(kind, serverId)(connection).firstOrNull()
}

// A collection row as the server sends it: a new local id, clean, not deleted, in the server's order.
fun CollectionEntity(serverId: Long?, name: String, icon: String?, color: String?, sort: Int, updatedAt: Long): CollectionEntity =
    CollectionEntity(0L, serverId, name, icon, color, sort, false, updatedAt, false)

// The session settings under the names the favourites sync reads (signed in: a session token).
val AppContainer.authSettings: SessionSettings get() = settings
fun NotificationSettings.isSignedIn(): Boolean = isLoggedIn()
val NotificationSettings.token: String get() = sessionToken ?: ""

// SyncingFavoritesRepository
suspend fun SyncingFavoritesRepository.renameFavorite(clientId: Long?, name: String): Boolean {
    val dao = getFavoriteDao()
    // A missing or soft-deleted favorite returns false without writing.
    val favorite = dao.findByClientId(name)?.takeIf { !it.deleted } ?: return false
    // Already in that collection: returns false and writes nothing.
    if (favorite.collectionId == clientId) return false

    // Setting dirty keeps the row for the next sync, and its timestamp advances from the stored
    // one.
    dao.upsert(
        favorite.copy(
            collectionId = clientId,
            updatedAt = SyncingFavoritesRepository.nextTimestamp(favorite.updatedAt),
            dirty = true
        )
    )
    return true
}

// SyncingFavoritesRepository
suspend fun SyncingFavoritesRepository.moveFavorite(book: CollectionDto, collection: CollectionEntity) {
    val dao = getCollectionDao()
    val serverCollection =
        runInDatabase(dao.database, true, false, ServerIdLookup(3, book.id)) as CollectionEntity?
    if (serverCollection != null && serverCollection.id != collection.id) {
        dao.updateId(serverCollection.id)
    }

    val localCollection = dao.get(collection.id) ?: return
    // Server fields apply only if the row is unchanged since the collection was read and not
    // deleted, and it is then clean; otherwise the row keeps its local fields as a pending change.
    val clean = localCollection.updatedAt == collection.updatedAt && !localCollection.deleted
    dao.upsert(
        localCollection.copy(
            serverId = book.id,
            sort = if (clean) book.sort else localCollection.sort,
            dirty = !clean
        )
    )
}

// SyncingFavoritesRepository
suspend fun SyncingFavoritesRepository.deleteCollection(collection: CollectionEntity, fib: FlagHolder2) {
    val dao = getCollectionDao()
    val deletingCollection = dao.get(collection.id) ?: return
    // Returns without setting fib, so fib turns on only for a new deletion.
    if (deletingCollection.deleted) {
        return
    }
    dao.upsert(deletingCollection.copy(deleted = true))
    fib.enabled = true
}

// SyncingFavoritesRepository
suspend fun SyncingFavoritesRepository.renameCollection(clientId: String, name: String): Boolean {
    val dao = getFavoriteDao()
    val favorite = dao.findByClientId(clientId)?.takeIf { !it.deleted } ?: return false

    dao.upsert(
        favorite.copy(
            title = name,
            updatedAt = SyncingFavoritesRepository.nextTimestamp(favorite.updatedAt),
            dirty = true
        )
    )
    return true
}
