/*
 * Binds RouteHistoryEntity rows to Room's insert and update statements for route_history. Both
 * adapters share bindRoute, which fills the seven columns at positions 1 to 7 in the order both
 * queries list them. The update then adds the entity's id at position 8 for its WHERE clause.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

/** Insert half of the route_history upsert adapter: id 0 lets SQLite assign the id. */
class RouteHistoryInsertAdapter : EntityInsertAdapter<RouteHistoryEntity>() {
    override fun createQuery(): String =
        "INSERT INTO `route_history` (`id`,`key`,`mode`,`points`,`fromTitle`,`toTitle`,`usedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: RouteHistoryEntity) {
        bindRoute(statement, entity)
    }
}

/** Update half of the route_history upsert adapter: rewrites the row with the entity's id. */
class RouteHistoryUpdateAdapter : EntityDeleteOrUpdateAdapter<RouteHistoryEntity>() {
    override fun createQuery(): String =
        "UPDATE `route_history` SET `id` = ?,`key` = ?,`mode` = ?,`points` = ?,`fromTitle` = ?,`toTitle` = ?,`usedAt` = ? WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: RouteHistoryEntity) {
        bindRoute(statement, entity)
        // The SET clause also writes id from position 1, which is the same value, so the row keeps
        // its id.
        statement.bindLong(8, entity.id)
    }
}

private fun bindRoute(statement: SQLiteStatement, entity: RouteHistoryEntity) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.key)
    statement.bindText(3, entity.mode)
    statement.bindText(4, entity.points)
    // A null title binds SQL NULL, so no stale value from an earlier use of the statement remains
    // at that position.
    entity.fromTitle?.let { statement.bindText(5, it) } ?: statement.bindNull(5)
    entity.toTitle?.let { statement.bindText(6, it) } ?: statement.bindNull(6)
    statement.bindLong(7, entity.usedAt)
}
