package unnamed

/**
 * Room cleanup lambdas of the route_history DAO, picked by kind. 12: keep only the 50 most
 * recently used routes (saveRoute runs it after each save).
 */
class ErrorLogIgnored(private val kind: Byte) : (Any) -> Any? {
    override fun invoke(connection: Any): Any? {
        val statement = (connection as RoomConnection).connection.prepare(
            "DELETE FROM route_history WHERE id NOT IN (SELECT id FROM route_history ORDER BY usedAt DESC LIMIT ?)"
        )
        try {
            statement.bindLong(1, 50L)
            statement.step()
        } finally {
            statement.close()
        }
        return Unit
    }
}
