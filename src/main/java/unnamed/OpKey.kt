package unnamed

import androidx.room.util.getColumnIndexOrThrow

/**
 * Room query lambdas of the route_history DAO that take one key, run on a connection the database
 * hands over; the kind picks the query. 24: the stored route with that key, or null.
 */
class OpKey(private val key: String, private val kind: Byte) : (Any) -> Any? {
    override fun invoke(connection: Any): Any? {
        val statement = (connection as RoomConnection).connection.prepare("SELECT * FROM route_history WHERE `key` = ? LIMIT 1")
        try {
            statement.bindText(1, key)
            val idColumn = getColumnIndexOrThrow(statement, "id")
            val keyColumn = getColumnIndexOrThrow(statement, "key")
            val modeColumn = getColumnIndexOrThrow(statement, "mode")
            val pointsColumn = getColumnIndexOrThrow(statement, "points")
            val fromTitleColumn = getColumnIndexOrThrow(statement, "fromTitle")
            val toTitleColumn = getColumnIndexOrThrow(statement, "toTitle")
            val usedAtColumn = getColumnIndexOrThrow(statement, "usedAt")
            if (!statement.step()) return null
            return RouteHistoryEntity(
                statement.getLong(idColumn),
                statement.getText(keyColumn),
                statement.getText(modeColumn),
                statement.getText(pointsColumn),
                if (statement.isNull(fromTitleColumn)) null else statement.getText(fromTitleColumn),
                if (statement.isNull(toTitleColumn)) null else statement.getText(toTitleColumn),
                statement.getLong(usedAtColumn)
            )
        } finally {
            statement.close()
        }
    }
}
