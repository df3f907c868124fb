/*
 * Writes, reads and watches favorite rows in SQLite through Room. Every write goes through the one
 * insert adapter, whose INSERT OR REPLACE makes insert, both upserts, update and changes the same
 * row write. Suspending calls run through performSuspending, with reads read-only and writes in a
 * transaction. observeAll returns a Flow that Room runs again after the favorites table changes,
 * and every query turns its rows into FavoriteEntity objects through the shared readAll.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/** Room DAO of the favorites table (AppDatabase_Impl's factory byte 2). */
class TertiaryDao(val db: RoomDatabase) {
    val database: RoomDatabase get() = db

    private val insertAdapter = object : EntityInsertAdapter<FavoriteEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `favorites` (`clientId`,`collectionId`,`kind`,`refId`,`title`,`subtitle`,`lat`,`lon`,`icon`,`color`,`payload`,`deleted`,`updatedAt`,`createdAt`,`dirty`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Binds the fifteen placeholders in the column order of the INSERT text; a null field gets
        // bindNull, and the two flags are stored as 1 or 0.
        override fun bind(statement: SQLiteStatement, entity: FavoriteEntity) {
            statement.bindText(1, entity.clientId)
            entity.collectionId?.let { statement.bindLong(2, it) } ?: statement.bindNull(2)
            statement.bindText(3, entity.kind)
            entity.refId?.let { statement.bindLong(4, it) } ?: statement.bindNull(4)
            statement.bindText(5, entity.title)
            entity.subtitle?.let { statement.bindText(6, it) } ?: statement.bindNull(6)
            statement.bindDouble(7, entity.lat)
            statement.bindDouble(8, entity.lon)
            entity.icon?.let { statement.bindText(9, it) } ?: statement.bindNull(9)
            entity.color?.let { statement.bindText(10, it) } ?: statement.bindNull(10)
            entity.payload?.let { statement.bindText(11, it) } ?: statement.bindNull(11)
            // Example: deleted = true is written as 1, and readAll turns it back into true because
            // any non-zero value reads as true.
            statement.bindLong(12, if (entity.deleted) 1L else 0L)
            statement.bindLong(13, entity.updatedAt)
            statement.bindLong(14, entity.createdAt)
            statement.bindLong(15, if (entity.dirty) 1L else 0L)
        }
    }

    suspend fun insert(entity: FavoriteEntity) {
        // The false marks the work as not read-only, and the true runs it inside a transaction.
        performSuspending(db, false, true) { insertAdapter.insert(it, entity) }
    }

    // The row is keyed by clientId, so writing it again replaces the stored one.
    suspend fun upsert(entity: FavoriteEntity) = insert(entity)

    // The generated writer lambda (LambdaDispatcher kind 21) runs on a connection Room already opened.
    fun upsert(connection: SqlConnection, entity: FavoriteEntity) {
        // No transaction is opened here: the row is written on the caller's connection. A
        // connection that is not a RoomConnection makes the cast throw.
        insertAdapter.insert((connection as RoomConnection).connection, entity)
    }

    suspend fun update(entity: FavoriteEntity) = insert(entity)

    suspend fun changes(entity: FavoriteEntity) = insert(entity)

    suspend fun getById(clientId: String): FavoriteEntity? =
        performSuspending(db, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM favorites WHERE clientId = ?")
            // Closing in finally releases the statement even when binding or reading throws.
            try {
                statement.bindText(1, clientId)
                // No match gives null. This query does not filter on deleted, so a row marked
                // deleted is still returned.
                readAll(statement).firstOrNull()
            } finally {
                statement.close()
            }
        }

    suspend fun findById(clientId: String): FavoriteEntity? = getById(clientId)

    suspend fun findByClientId(clientId: String): FavoriteEntity? = getById(clientId)

    suspend fun getByType(kind: String): List<FavoriteEntity> =
        performSuspending(db, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM favorites WHERE deleted = 0 AND kind = ?")
            // Rows with deleted = 1 are left out; no match gives an empty list.
            try {
                statement.bindText(1, kind)
                readAll(statement)
            } finally {
                statement.close()
            }
        }

    suspend fun findByKind(kind: String): List<FavoriteEntity> = getByType(kind)

    suspend fun delete(clientId: String) {
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM favorites WHERE clientId = ?")
            try {
                statement.bindText(1, clientId)
                // Removes the row itself instead of setting deleted, so getById no longer finds
                // it.
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Room's createFlow runs the query when the Flow is collected and again after each change to
     * favorites. Deleted rows are skipped, and the newest come first: rows with updatedAt 200 and
     * 100 arrive in that order.
     */
    fun observeAll(): Flow<List<FavoriteEntity>> =
        createFlow(db, false, arrayOf("favorites")) { connection ->
            val statement = connection.prepare("SELECT * FROM favorites WHERE deleted = 0 ORDER BY updatedAt DESC")
            try {
                readAll(statement)
            } finally {
                statement.close()
            }
        }

    companion object {
        /**
         * Column indexes are looked up by name, so the order of SELECT * does not matter, but a
         * missing column throws before any row is read.
         */
        fun readAll(statement: SQLiteStatement): List<FavoriteEntity> {
            val clientId = getColumnIndexOrThrow(statement, "clientId")
            val collectionId = getColumnIndexOrThrow(statement, "collectionId")
            val kind = getColumnIndexOrThrow(statement, "kind")
            val refId = getColumnIndexOrThrow(statement, "refId")
            val title = getColumnIndexOrThrow(statement, "title")
            val subtitle = getColumnIndexOrThrow(statement, "subtitle")
            val lat = getColumnIndexOrThrow(statement, "lat")
            val lon = getColumnIndexOrThrow(statement, "lon")
            val icon = getColumnIndexOrThrow(statement, "icon")
            val color = getColumnIndexOrThrow(statement, "color")
            val payload = getColumnIndexOrThrow(statement, "payload")
            val deleted = getColumnIndexOrThrow(statement, "deleted")
            val updatedAt = getColumnIndexOrThrow(statement, "updatedAt")
            val createdAt = getColumnIndexOrThrow(statement, "createdAt")
            val dirty = getColumnIndexOrThrow(statement, "dirty")
            val result = ArrayList<FavoriteEntity>()
            // Each step moves to the next row and returns false after the last, so a query with no
            // rows leaves the list empty.
            while (statement.step()) {
                result.add(
                    FavoriteEntity(
                        statement.getText(clientId),
                        if (statement.isNull(collectionId)) null else statement.getLong(collectionId),
                        statement.getText(kind),
                        if (statement.isNull(refId)) null else statement.getLong(refId),
                        statement.getText(title),
                        if (statement.isNull(subtitle)) null else statement.getText(subtitle),
                        statement.getDouble(lat),
                        statement.getDouble(lon),
                        if (statement.isNull(icon)) null else statement.getText(icon),
                        if (statement.isNull(color)) null else statement.getText(color),
                        if (statement.isNull(payload)) null else statement.getText(payload),
                        statement.getLong(deleted) != 0L,
                        statement.getLong(updatedAt),
                        statement.getLong(createdAt),
                        statement.getLong(dirty) != 0L
                    )
                )
            }
            return result
        }
    }
}
