package unnamed

import androidx.sqlite.SQLiteStatement
import androidx.room.util.performSuspending

/*
 * The local favourites store's (RouteController over AppDatabase) DAO under the name it uses, and the
 * query lambdas it hands to Room, each picked by the byte the store passes.
 */

/** The store names the favorites table's DAO FavoriteDao. */
typealias FavoriteDao = TertiaryDao

/**
 * Removes a favourite as of [updatedAt]: the row stays as a dirty tombstone, so the sync pushes the
 * removal, and the later timestamp wins over the server's copy.
 */
suspend fun TertiaryDao.updateTimestamp(clientId: String, updatedAt: Long) {
    performSuspending(db, false, true) { connection ->
        val statement = connection.prepare("UPDATE favorites SET deleted = 1, dirty = 1, updatedAt = ? WHERE clientId = ?")
        try {
            statement.bindLong(1, updatedAt)
            statement.bindText(2, clientId)
            statement.step()
        } finally {
            statement.close()
        }
    }
}

/** Live rows of a kind, as the store's matching reads them. */
suspend fun TertiaryDao.findByType(kind: String): List<FavoriteEntity> = getByType(kind)

private fun readFavorites(connection: Any, sql: String, bind: (SQLiteStatement) -> Unit): List<FavoriteEntity> {
    val statement = (connection as RoomConnection).connection.prepare(sql)
    try {
        bind(statement)
        return TertiaryDao.readAll(statement)
    } finally {
        statement.close()
    }
}

/** Query lambda of the store: kind 14 = every live favourite, newest first. */
class zr0(private val kind: Int) : (Any) -> Any? {
    override fun invoke(connection: Any): Any? = when (kind) {
        14 -> readFavorites(connection, "SELECT * FROM favorites WHERE deleted = 0 ORDER BY updatedAt DESC") {}
        else -> throw IllegalStateException("zr0 kind $kind")
    }
}

/**
 * Query lambdas over one place: kind 0 = the live rows of that kind and directory id (the store's
 * matching), kind 2 = whether there is one (the place card's saved state, a Boolean as the cards read it).
 */
class o41(private val type: String, private val placeId: Long, private val kind: Int) : (Any) -> Any? {
    override fun invoke(connection: Any): Any? {
        val rows = readFavorites(connection, "SELECT * FROM favorites WHERE deleted = 0 AND kind = ? AND refId = ? ORDER BY updatedAt DESC") {
            it.bindText(1, type)
            it.bindLong(2, placeId)
        }
        return when (kind) {
            0 -> rows
            2 -> rows.isNotEmpty()
            else -> throw IllegalStateException("o41 kind $kind")
        }
    }
}

/** Query lambda of the store: kind 7 = the newest live favourite of a kind (home, work). */
class op(private val key: String, private val kind: Int) : (Any) -> Any? {
    override fun invoke(connection: Any): Any? = when (kind) {
        7 -> readFavorites(connection, "SELECT * FROM favorites WHERE deleted = 0 AND kind = ? ORDER BY updatedAt DESC LIMIT 1") {
            it.bindText(1, key)
        }.firstOrNull()
        else -> throw IllegalStateException("op kind $kind")
    }
}

/**
 * The transaction of RouteController.saveFavoritePlace: the place becomes the one home (or work),
 * any earlier one is removed (the body is the first commit's, TrackSyncCoroutine.kt).
 */
class k14(
    private val store: RouteController,
    private val location: String,
    private val query: RouteQuery,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) {
    suspend fun invoke(): FavoriteRoute? = TrackSyncCoroutine(store, location, query) as FavoriteRoute?
}
