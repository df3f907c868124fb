/*
 * Reads and writes CollectionEntity rows of the collections table through Room. The suspend writes
 * run through performSuspending as writable transactions, and get runs read-only outside one.
 * write and upsertAndReturnId cast the given SqlConnection to RoomConnection to reach its SQLite
 * connection and reuse the same insert adapter. observe exposes the live list as a Flow, and
 * readAll turns a stepped statement's rows back into entities for both reads.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/** Room DAO of the collections table (AppDatabase_Impl's factory byte 3). */
class QuaternaryDao(val db: RoomDatabase) {
    /**
     * Both properties return the same db instance given to the constructor.
     */
    val changes: RoomDatabase get() = db
    val database: RoomDatabase get() = db

    // An id of 0 is not set: nullif lets SQLite pick the next one.
    private val insertAdapter = object : EntityInsertAdapter<CollectionEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `collections` (`id`,`serverId`,`name`,`icon`,`color`,`sort`,`deleted`,`updatedAt`,`dirty`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

        // Binds the nine placeholders in column order: a null serverId, icon or color binds NULL,
        // and the two booleans are stored as 1 or 0, so deleted = true writes 1.
        override fun bind(statement: SQLiteStatement, entity: CollectionEntity) {
            statement.bindLong(1, entity.id)
            entity.serverId?.let { statement.bindLong(2, it) } ?: statement.bindNull(2)
            statement.bindText(3, entity.name)
            entity.icon?.let { statement.bindText(4, it) } ?: statement.bindNull(4)
            entity.color?.let { statement.bindText(5, it) } ?: statement.bindNull(5)
            statement.bindLong(6, entity.sort.toLong())
            statement.bindLong(7, if (entity.deleted) 1L else 0L)
            statement.bindLong(8, entity.updatedAt)
            statement.bindLong(9, if (entity.dirty) 1L else 0L)
        }
    }

    /** Returns the row id of the stored collection. */
    suspend fun insert(entity: CollectionEntity): Long =
        performSuspending(db, false, true) { insertAdapter.insertAndReturnId(it, entity) }

    /**
     * Same as insert: INSERT OR REPLACE overwrites the row with this id, or adds a new row when
     * the id is 0.
     */
    suspend fun update(entity: CollectionEntity) {
        insert(entity)
    }

    // The generated writer lambdas (LambdaDispatcher kinds 16/18) run on a connection Room already opened.
    fun upsertAndReturnId(connection: SqlConnection, entity: CollectionEntity): Long =
        insertAdapter.insertAndReturnId((connection as RoomConnection).connection, entity)

    fun write(connection: SqlConnection, entity: CollectionEntity) {
        insertAdapter.insert((connection as RoomConnection).connection, entity)
    }

    // The row is keyed by id, so writing it again replaces the stored one.
    suspend fun upsert(entity: CollectionEntity) {
        insert(entity)
    }

    /**
     * Read-only access outside a transaction; returns null when no row has this id.
     */
    suspend fun get(id: Long): CollectionEntity? =
        performSuspending(db, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM collections WHERE id = ?")
            // The statement is closed in finally, so it is released even when stepping or mapping
            // throws.
            try {
                statement.bindLong(1, id)
                readAll(statement).firstOrNull()
            } finally {
                statement.close()
            }
        }

    suspend fun find(id: Long): CollectionEntity? = get(id)

    /**
     * Deleting an id that has no row changes nothing and does not throw.
     */
    suspend fun deleteById(id: Long) {
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM collections WHERE id = ?")
            try {
                statement.bindLong(1, id)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Only reads: returns what get(id) returns and leaves the table unchanged.
     */
    suspend fun cleanUpLocal(id: Long): CollectionEntity? = get(id)

    /**
     * Soft delete: the row stays, but deleted = 1 hides it from observe, and dirty is set to 1 as
     * well.
     */
    suspend fun markDeleted(id: Long) {
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare("UPDATE collections SET deleted = 1, dirty = 1, updatedAt = ? WHERE id = ?")
            try {
                // updatedAt gets the wall-clock time in milliseconds since the epoch.
                statement.bindLong(1, System.currentTimeMillis())
                statement.bindLong(2, id)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    // Releases the server id a row holds, so another row (the one being synced) can take it.
    suspend fun updateId(id: Long) {
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare("UPDATE collections SET serverId = NULL WHERE id = ?")
            try {
                statement.bindLong(1, id)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /**
     * createFlow reruns the query each time the collections table changes; rows sort by sort, then
     * name, so sort 1 B comes before sort 2 A, and two rows with sort 1 come out as A, then B.
     */
    fun observe(): Flow<List<CollectionEntity>> =
        createFlow(db, false, arrayOf("collections")) { connection ->
            val statement = connection.prepare("SELECT * FROM collections WHERE deleted = 0 ORDER BY sort, name")
            try {
                readAll(statement)
            } finally {
                statement.close()
            }
        }

    companion object {
        /**
         * Looks up each column index once by name, throwing if the result lacks a column, then
         * steps through every row; a result with no rows gives an empty list.
         */
        fun readAll(statement: SQLiteStatement): List<CollectionEntity> {
            val id = getColumnIndexOrThrow(statement, "id")
            val serverId = getColumnIndexOrThrow(statement, "serverId")
            val name = getColumnIndexOrThrow(statement, "name")
            val icon = getColumnIndexOrThrow(statement, "icon")
            val color = getColumnIndexOrThrow(statement, "color")
            val sort = getColumnIndexOrThrow(statement, "sort")
            val deleted = getColumnIndexOrThrow(statement, "deleted")
            val updatedAt = getColumnIndexOrThrow(statement, "updatedAt")
            val dirty = getColumnIndexOrThrow(statement, "dirty")
            val result = ArrayList<CollectionEntity>()
            while (statement.step()) {
                // Nullable cells go through isNull, so NULL becomes null; sort narrows back to
                // Int, and a non-zero deleted or dirty reads as true.
                result.add(
                    CollectionEntity(
                        statement.getLong(id),
                        if (statement.isNull(serverId)) null else statement.getLong(serverId),
                        statement.getText(name),
                        if (statement.isNull(icon)) null else statement.getText(icon),
                        if (statement.isNull(color)) null else statement.getText(color),
                        statement.getLong(sort).toInt(),
                        statement.getLong(deleted) != 0L,
                        statement.getLong(updatedAt),
                        statement.getLong(dirty) != 0L
                    )
                )
            }
            return result
        }
    }
}
