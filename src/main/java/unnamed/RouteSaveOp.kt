package unnamed

/**
 * Room write lambdas of the route_history DAO that capture the DAO and one row. 7: upsert the row
 * through the DAO's upsert adapter (a row with id 0 is inserted, one with a stored id replaces it).
 */
class RouteSaveOp(private val repository: RouteRepository, private val item: RouteHistoryEntity, private val kind: Byte) : (Any) -> Any? {
    override fun invoke(connection: Any): Any? {
        repository.routeCache.upsert((connection as RoomConnection).connection, item)
        return Unit
    }
}
