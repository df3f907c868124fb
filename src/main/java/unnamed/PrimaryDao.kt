package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Room DAO of the offline packs tables, packs and pack_files (AppDatabase_Impl's factory byte 0).
 * The offline store reaches the tables through db with the pack query lambdas.
 */
class PrimaryDao(val db: RoomDatabase) {
    private val insertAdapter = object : EntityInsertAdapter<PackEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `packs` (`id`,`name`,`kind`,`detail`,`bbox`,`totalSize`,`downloadedBytes`,`state`,`error`,`updatedAt`,`installedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: PackEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.name)
            statement.bindText(3, entity.kind)
            statement.bindLong(4, entity.detail.toLong())
            entity.bbox?.let { statement.bindText(5, it) } ?: statement.bindNull(5)
            statement.bindLong(6, entity.totalSize)
            statement.bindLong(7, entity.downloadedBytes)
            statement.bindText(8, entity.state)
            entity.error?.let { statement.bindText(9, it) } ?: statement.bindNull(9)
            entity.updatedAt?.let { statement.bindText(10, it) } ?: statement.bindNull(10)
            entity.installedAt?.let { statement.bindLong(11, it) } ?: statement.bindNull(11)
        }
    }

    private val fileInsertAdapter = object : EntityInsertAdapter<PackFileEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `pack_files` (`packId`,`type`,`url`,`size`,`sha256`,`version`,`installedVersion`,`localPath`,`downloadedBytes`,`state`) VALUES (?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: PackFileEntity) {
            statement.bindText(1, entity.packId)
            statement.bindText(2, entity.name)
            statement.bindText(3, entity.url)
            statement.bindLong(4, entity.size)
            entity.sha256?.let { statement.bindText(5, it) } ?: statement.bindNull(5)
            entity.version?.let { statement.bindText(6, it) } ?: statement.bindNull(6)
            entity.installedVersion?.let { statement.bindText(7, it) } ?: statement.bindNull(7)
            entity.localPath?.let { statement.bindText(8, it) } ?: statement.bindNull(8)
            statement.bindLong(9, entity.downloadedBytes)
            statement.bindText(10, entity.state)
        }
    }

    /** The packs row of [id], or null (the first commit's SELECT-by-id reader, DatabaseTask case 19). */
    suspend fun get(id: String): PackEntity? =
        performSuspending(db, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM packs WHERE id = ?")
            try {
                statement.bindText(1, id)
                if (statement.step()) read(statement) else null
            } finally {
                statement.close()
            }
        }

    /** Every packs row: the local packs the offline packs list (OfflinePacksLoader) joins to the catalog. */
    suspend fun all(): List<PackEntity> =
        performSuspending(db, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM packs")
            try {
                buildList { while (statement.step()) add(read(statement)) }
            } finally {
                statement.close()
            }
        }

    /** get under the names the install's tail (refreshPageCache) and OfflineStatusJob2 read the row by. */
    suspend fun findByKey(id: String): PackEntity? = get(id)

    suspend fun getById(id: String): PackEntity? = get(id)

    /** The pack_files rows of an install, each replacing the stored row of its pack and type. */
    suspend fun applyRecords(records: List<PackFileEntity>) {
        performSuspending(db, false, true) { fileInsertAdapter.insert(it, records) }
    }

    /** Drops the pack_files rows whose pack has no packs row. */
    suspend fun deleteOrphanFiles() {
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM pack_files WHERE packId NOT IN (SELECT id FROM packs)")
            try {
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /** The row is keyed by id, so writing it again replaces the stored one. */
    suspend fun upsert(entity: PackEntity) {
        performSuspending(db, false, true) { insertAdapter.insert(it, entity) }
    }

    /** State and error of one row, leaving its other columns. */
    suspend fun setState(id: String, state: String, error: String?) {
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare("UPDATE packs SET state = ?, error = ? WHERE id = ?")
            try {
                statement.bindText(1, state)
                error?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
                statement.bindText(3, id)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    suspend fun delete(id: String) {
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM packs WHERE id = ?")
            try {
                statement.bindText(1, id)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /** The pack_files rows of [packId] (the first commit's reader, DatabaseTask case 20). */
    @Suppress("UNCHECKED_CAST")
    suspend fun getFiles(packId: String): List<PackFileEntity> =
        performSuspending(db, true, false) { DatabaseTask(packId, 20).invoke(RoomConnection(it)) as List<PackFileEntity> }

    /** Local path of one installed file of a pack (pack_files row of packId and type), read at once (RecordUsageJob). */
    fun lookup(packId: String, type: String): String? =
        performBlocking(db, true, false) { connection ->
            val statement = connection.prepare("SELECT localPath FROM pack_files WHERE packId = ? AND type = ?")
            try {
                statement.bindText(1, packId)
                statement.bindText(2, type)
                if (statement.step() && !statement.isNull(0)) statement.getText(0) else null
            } finally {
                statement.close()
            }
        }

    // SuspendTask3 kind 3 calls these from its own state machine, passing itself as the continuation.
    fun find(id: String, continuation: Continuation<Any?>): Any? =
        suspend { get(id) }.startCoroutineUninterceptedOrReturn(continuation)

    fun update(entity: PackEntity, continuation: Continuation<Any?>): Any? =
        suspend { upsert(entity) }.startCoroutineUninterceptedOrReturn(continuation)

    // OfflineStatusJob2 calls it as a suspend function.
    @JvmName("updateRow")
    suspend fun update(entity: PackEntity) = upsert(entity)

    private fun read(statement: SQLiteStatement): PackEntity {
        val bbox = getColumnIndexOrThrow(statement, "bbox")
        val error = getColumnIndexOrThrow(statement, "error")
        val updatedAt = getColumnIndexOrThrow(statement, "updatedAt")
        val installedAt = getColumnIndexOrThrow(statement, "installedAt")
        return PackEntity(
            statement.getLong(getColumnIndexOrThrow(statement, "detail")).toInt(),
            statement.getLong(getColumnIndexOrThrow(statement, "totalSize")),
            statement.getLong(getColumnIndexOrThrow(statement, "downloadedBytes")),
            if (statement.isNull(installedAt)) null else statement.getLong(installedAt),
            statement.getText(getColumnIndexOrThrow(statement, "id")),
            statement.getText(getColumnIndexOrThrow(statement, "name")),
            statement.getText(getColumnIndexOrThrow(statement, "kind")),
            if (statement.isNull(bbox)) null else statement.getText(bbox),
            statement.getText(getColumnIndexOrThrow(statement, "state")),
            if (statement.isNull(error)) null else statement.getText(error),
            if (statement.isNull(updatedAt)) null else statement.getText(updatedAt),
        )
    }

    companion object
}
