/*
 * Merges remote favorite records into the local database in three passes. First, each remote
 * record is applied or skipped on its own. Next, entries absent from the remote list are
 * soft-deleted when replace is set. Last, duplicates of the home and work kinds are reduced to
 * one. Remote timestamps are shifted by clockOffset before being stored, and every write goes
 * through the favorite DAO's upsert.
 */
package unnamed

import tm.takmyn.core.model.FavoriteDto
import tm.takmyn.ui.favorites.SyncingFavoritesRepository
import java.util.HashSet

/**
 * 將遠端收藏資料合併至本地快取內，保留本地優先語義以避免覆寫較新的變更。
 */
class FavoriteMerger(
    private val favorites: List<FavoriteDto>,
    private val repository: SyncingFavoritesRepository,
    private val clockOffset: Long,
    private val lastSeen: Map<String, Long>?,
    private val fromPush: Boolean,
    private val replace: Boolean,
) {
    suspend fun merge() {
        val remoteIds = HashSet<String>()
        favorites.forEach { dto ->
            remoteIds += dto.id
            val existing = repository.getFavoriteDao().findById(dto.id)
            val updatedAtMillis = DateTimes.parse(dto.updatedAt)?.toInstant()?.toEpochMilli() ?: 0L
            // Moves remote time onto the local clock and clamps it at zero. For example, remote
            // 10,000 with offset 3,000 stores 7,000, and an unparseable updatedAt counts as 0.
            val adjustedUpdatedAt = (updatedAtMillis - clockOffset).coerceAtLeast(0L)
            // A dirty entry counts as changed when lastSeen has no value equal to its updatedAt
            // for its clientId, including when the key is missing. A null lastSeen detects no
            // change.
            val hasLocalChange = existing != null && existing.dirty && lastSeen != null &&
                lastSeen[existing.clientId] != existing.updatedAt
            // Clean or missing local entries always take the remote copy; dirty ones do so only
            // when fromPush is false, there is no local change, and the remote timestamp is
            // later.
            val shouldApply = existing == null || !existing.dirty ||
                (!fromPush && !hasLocalChange && existing.updatedAt + clockOffset < updatedAtMillis)
            if (!shouldApply) {
                return@forEach
            }
            // A remote deletion only marks an existing local row deleted and clean. A deleted
            // record with no local row is not inserted.
            if (dto.deleted) {
                existing?.let {
                    repository.getFavoriteDao().upsert(it.copy(deleted = true, dirty = false))
                }
            } else {
                // Looks up a local collection row for the remote collection id and keeps its id.
                // If no row is found, collectionId is stored as null.
                val collectionId = dto.collectionId?.let { cid ->
                    val collection = (CoroutineUtils.runQuery(
                        repository.getCollectionDao().db,
                        true,
                        false,
                        CollectionQuery(3, cid)
                    ) as List<CollectionEntity>).firstOrNull()
                    collection?.id
                }
                repository.getFavoriteDao().upsert(
                    repository.toFavoriteEntity(dto, existing, clockOffset).copy(
                        collectionId = collectionId,
                        updatedAt = adjustedUpdatedAt,
                        dirty = false
                    )
                )
            }
        }
        // This pass relies on remoteIds having been filled by the loop above, so it must run after
        // it.
        if (replace) {
            // 將不在遠端清單中、且無本地變更的項目標記為刪除
            @Suppress("UNCHECKED_CAST")
            val all = CoroutineUtils.runQuery(
                repository.getFavoriteDao().db,
                true,
                false,
                FavoriteQuery(13)
            ) as List<FavoriteEntity>
            all.forEach { entity ->
                if (!entity.dirty && !entity.deleted && !remoteIds.contains(entity.clientId)) {
                    repository.getFavoriteDao().upsert(entity.copy(deleted = true))
                }
            }
        }
        listOf("home", "work").forEach { kind ->
            val items = repository.getFavoriteDao().findByKind(kind)
            if (items.size > 1) {
                // The entry with the greatest updatedAt survives, and clientId breaks ties. For
                // example, two home entries both at 500 with ids a and b keep b.
                val main = items.maxWithOrNull(compareBy<FavoriteEntity>({ it.updatedAt }, { it.clientId }))
                    ?: return@forEach
                items.forEach { fav ->
                    if (fav.clientId != main.clientId) {
                        // Losing entries are soft-deleted but marked dirty with a timestamp from
                        // nextTimestamp. This leaves them as pending local changes rather than
                        // clean rows.
                        repository.getFavoriteDao().upsert(
                            fav.copy(
                                deleted = true,
                                updatedAt = repository.nextTimestamp(fav.updatedAt),
                                dirty = true
                            )
                        )
                    }
                }
            }
        }
    }
}
