/*
 * Compares each local favorite with the given server list and either pushes it or upserts deleted
 * copies of the server entries. Points match by near-equal coordinates, routes by route key, and
 * buildings and orgs by object id. Home and work compare timestamps against the reminder interval.
 * Deleted or excluded local rows are skipped.
 */
package unnamed

import kotlin.math.abs
import tm.takmyn.core.model.FavoriteDto
import tm.takmyn.ui.favorites.SyncingFavoritesRepository

internal suspend fun SyncingFavoritesRepository.checkFavoriteDueReminders(
    excludeFavoriteIds: Set<String>,
    homeWorkForPoints: List<FavoriteDto>,
    reminderIntervalMs: Long,
    nowMs: Long
) {
    val allLocal: List<FavoriteEntity> =
        RoomQueries.perform(getFavoriteDao().database, true, false, FavoriteQuery(13))
    for (localEntity in allLocal) {
        val type = localEntity.type
        val objectId = localEntity.objectId
        val routeKey = localEntity.routeKey
        if (localEntity.deleted || excludeFavoriteIds.contains(localEntity.id)) continue
        when (type) {
            "point" -> {
                if (homeWorkForPoints.isNotEmpty()) {
                    // A point matches when an entry of the same type lies within 2e-5 of it in
                    // both lat and lon, so exact equality is not needed.
                    val nearbyPoint = homeWorkForPoints.any {
                        it.type == type &&
                            abs(it.lat - localEntity.lat) < 2e-5 &&
                            abs(it.lon - localEntity.lon) < 2e-5
                    }
                    if (nearbyPoint) {
                        pushFavorite(localEntity)
                    }
                }
            }
            "route" -> {
                // A route without a key can never match. Each candidate is first converted to an
                // entity so that its routeKey can be compared.
                if (routeKey == null || homeWorkForPoints.isEmpty()) continue
                val samePlace = homeWorkForPoints.any {
                    it.type == type &&
                        toFavoriteEntity(it, null, reminderIntervalMs).routeKey == routeKey
                }
                if (samePlace) pushFavorite(localEntity)
            }
            "home", "work" -> {
                val group = homeWorkForPoints.filter { it.type == type }
                if (group.isEmpty()) {
                    continue
                }
                // Finds the newest updatedAt in the group, where a missing or unparseable
                // timestamp counts as 0.
                var latestMs = DateTimes.parse(group[0].updatedAt)?.toInstant()?.toEpochMilli() ?: 0L
                for (item in group.drop(1)) {
                    val cur = DateTimes.parse(item.updatedAt)?.toInstant()?.toEpochMilli() ?: 0L
                    if (latestMs < cur) {
                        latestMs = cur
                    }
                }
                val updatedAtMs = localEntity.updatedAt
                // The row is pushed only when the newest server entry is at least one interval
                // newer than the local row. Otherwise every server entry of this type is stored as
                // deleted.
                if (latestMs >= updatedAtMs + reminderIntervalMs) {
                    pushFavorite(localEntity)
                } else {
                    val lastServerMs = (latestMs - reminderIntervalMs).coerceAtLeast(0L)
                    // Example: latestMs 10000 with interval 3000 gives lastServerMs 7000, so the
                    // deleted copies get max(nowMs, 7001).
                    val reminderUpdatedAt = maxOf(nowMs, lastServerMs + 1L)
                    for (item in group) {
                        val entity = toFavoriteEntity(item, null, reminderIntervalMs).copy(
                            deleted = true,
                            updatedAt = reminderUpdatedAt
                        )
                        getFavoriteDao().upsert(entity)
                    }
                }
            }
            "building", "org" -> {
                // Stops at the first same-type entry with an equal objectId, so the favorite is
                // pushed at most once.
                if (objectId != null && homeWorkForPoints.isNotEmpty()) {
                    for (item in homeWorkForPoints) {
                        if (item.type != type) continue
                        val itemObjectId = item.objectId ?: continue
                        if (itemObjectId == objectId) {
                            pushFavorite(localEntity)
                            break
                        }
                    }
                }
            }
        }
    }
}
