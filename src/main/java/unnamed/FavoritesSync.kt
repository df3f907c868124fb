/*
 * Merges a server list of collections into the local database in two passes inside a suspend
 * lambda. The first pass walks dto: a local row with the same server id is overwritten unless it
 * is dirty, and otherwise an unsynced local collection with a matching name is linked, or a new
 * row is inserted. The second pass walks the imported snapshot and deletes clean, server-linked
 * collections whose server id is absent from nameByName, after detaching their favorites.
 * takenNames is mutated as local rows are claimed, so the caller's set reflects every link made.
 */
package unnamed

import tm.takmyn.core.model.CollectionDto
import tm.takmyn.ui.favorites.SyncingFavoritesRepository

internal class FavoritesSync(
    private val dto: List<CollectionDto>,
    private val repo: SyncingFavoritesRepository,
    private val imported: List<CollectionEntity>,
    private val takenNames: HashSet<Long>,
    private val localInvalidName: Long,
    private val nameByName: Set<Long>
) : suspend () -> Unit {
    // The repository hands it to withTransaction with the decompiled lambda's unused continuation slot.
    constructor(
        dto: List<CollectionDto>,
        repo: SyncingFavoritesRepository,
        imported: List<CollectionEntity>,
        takenNames: HashSet<Long>,
        localInvalidName: Long,
        nameByName: Set<Long>,
        completion: Any?,
    ) : this(dto, repo, imported, takenNames, localInvalidName, nameByName)

    override suspend operator fun invoke() {
        for (newCollection in dto) {
            // A null result means no local row carries this server id yet.
            val existing = RoomCalls.performSuspending(
                repo.collectionDao().db,
                true,
                false,
                ServerIdLookup(3, newCollection.id)
            ) as CollectionEntity?
            if (existing == null) {
                // Link an unsynced local collection with a matching name, each one only once
                val candidate = imported.firstOrNull { entity ->
                    entity.serverId == null &&
                        !entity.deleted &&
                        entity.id !in takenNames &&
                        StringMatch.matches(entity.name, newCollection.name)
                }
                // If there are two server collections named "Work" and one local unsynced "Work",
                // the first claims the local row and the second falls through to a new insert.
                if (candidate != null) {
                    // The id is recorded before the upsert, so the same local row cannot be
                    // matched again later in this loop.
                    takenNames.add(candidate.id)
                    // The server's icon and color are used only when non-null, so local choices
                    // survive missing values. dirty is cleared because the row now mirrors the
                    // server.
                    repo.collectionDao().upsert(
                        candidate.copy(
                            serverId = newCollection.id,
                            icon = newCollection.icon ?: candidate.icon,
                            color = newCollection.color ?: candidate.color,
                            sort = newCollection.sort,
                            dirty = false
                        )
                    )
                } else {
                    repo.collectionDao().upsert(
                        CollectionEntity(
                            serverId = newCollection.id,
                            name = newCollection.name,
                            icon = newCollection.icon,
                            color = newCollection.color,
                            sort = newCollection.sort,
                            updatedAt = localInvalidName
                        )
                    )
                }
            } else if (!existing.dirty) {
                // Dirty rows are skipped so unsynced local edits are not overwritten. Clean rows
                // take every server field, and their updatedAt is reset to 0.
                repo.collectionDao().upsert(
                    existing.copy(
                        name = newCollection.name,
                        icon = newCollection.icon,
                        color = newCollection.color,
                        sort = newCollection.sort,
                        updatedAt = 0L
                    )
                )
            }
        }
        // This pass reads the original imported list, not the copies upserted above. Rows linked
        // by name still have a null serverId here and are skipped.
        for (entity in imported) {
            val serverId = entity.serverId ?: continue
            if (serverId in nameByName) continue
            if (entity.dirty) continue
            // Collection is gone on the server: detach its favorites, then delete it
            val favorites = FlowTerminal.first(
                RoomFlows.createFlow(
                    repo.favoriteDao().db,
                    arrayOf("favorites"),
                    FavoriteQuery(entity.id, 1)
                )
            ) as Iterable<FavoriteEntity>
            // Favorites are unlinked before the delete so none keeps pointing at the removed
            // collection id.
            for (favorite in favorites) {
                repo.favoriteDao().upsert(favorite.copy(collectionId = null))
            }
            repo.collectionDao().deleteById(entity.id)
        }
    }
}
