/*
 * saveRoute looks up a stored entry by the new entry's key. If one exists, it builds the entry to
 * save from the stored id and the new entry's fields; otherwise it saves the entry as given. The
 * save goes through RouteSaveOp, and a further write op runs after it. routeCache pairs an insert
 * adapter and an update adapter for upserts.
 */
package unnamed

import androidx.room.EntityUpsertAdapter

class RouteRepository(
    @JvmField val dataSource: RoomDatabase
) {

    companion object {
        @JvmStatic
        suspend fun saveRoute(repository: RouteRepository, entry: RouteHistoryEntity) {
            var current = repository
            var updated = entry

            val existing = CoroutineUtil.runOnDatabase(current.dataSource, true, false, OpKey(entry.key, 24)) as RouteHistoryEntity?
            val item = if (existing != null) {
                RouteHistoryEntity(
                    existing.id,
                    entry.key,
                    entry.mode,
                    entry.points,
                    entry.fromTitle,
                    entry.toTitle,
                    entry.usedAt
                )
            } else {
                updated
            }

            // The save runs only after the lookup has returned.
            CoroutineUtil.runOnDatabase(current.dataSource, false, true, RouteSaveOp(current, item, 7))

            CoroutineUtil.runOnDatabase(current.dataSource, false, true, ErrorLogIgnored(12))
        }
    }

    val routeCache = EntityUpsertAdapter(
        RouteHistoryInsertAdapter(),
        RouteHistoryUpdateAdapter()
    )
}
