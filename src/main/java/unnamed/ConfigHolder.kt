package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tm.takmyn.core.model.GeoItem
import tm.takmyn.core.model.OrgShort
import tm.takmyn.core.model.SearchItemSerializer
import tm.takmyn.data.db.AppDatabase

/**
 * The search history (table search_history) as AppContainer.getAccounts() hands it out: the search
 * screen shows the newest entries (e), the org card records every org it opens (save).
 */
class ConfigHolder(db: AppDatabase) {
    @JvmField val dao: QuinaryDao = db.getQuinaryDao()

    /** The newest [limit] entries, read again whenever the table changes; SuspendInvoker (mode 5) decodes each place. */
    fun e(limit: Int): Flow<Any?> {
        val rows = QueryFlows.create<Any?>(dao.db, arrayOf("search_history")) { connection -> HistoryQueryTask(limit, 7.toByte()).invoke(connection) }
        return flow { rows.collect(SuspendInvoker(this, this@ConfigHolder)) }
    }

    /** Records an opened org: an org's key is "org:" + id, so this is remember's row for it. */
    suspend fun save(item: OrgShort) = remember(item)

    /**
     * Records a picked rubric (id, name, slug) as an entry of kind "rubric", which the search screen
     * opens again as that rubric (MapSearchViewModel: by slug, by id when there is none).
     */
    suspend fun select(uiState: Long, state: String, request: String) =
        remember(GeoItem("rubric", uiState, state, null, null, null, null, null, null, request, null, 0))

    private fun bindText(statement: SqliteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindString(index, value)
    }

    private fun bindReal(statement: SqliteStatement, index: Int, value: Double?) {
        if (value == null) statement.bindNull(index) else statement.bindDouble(value, index)
    }

    /** The newest [limit] entries (HistoryEntry, place decoded), as the route screen lists its recent queries. */
    @Suppress("UNCHECKED_CAST")
    fun recent(limit: Int): Flow<List<HistoryEntry>> = e(limit) as Flow<List<HistoryEntry>>

    /** The same entries under the name the car search reads its recent places through. */
    fun observeRecent(limit: Int): Flow<List<HistoryEntry>> = recent(limit)

    /** Records a chosen search result (org or geo object); its earlier row (same key) is replaced, so it moves to the top. */
    suspend fun remember(item: MapItem) {
        val key = item.key
        val subtitle = if (item is OrgShort) item.address ?: item.rubric else (item as? GeoItem)?.subtitle
        val payload = NetworkConstants.LAZY_INSTANCE.d(SearchItemSerializer.INSTANCE, item)
        CoroutineUtil.runOnDatabase(dao.db, false, true) { connection ->
            val sql = connection as SqlConnection
            val delete = sql.prepareStatement("DELETE FROM search_history WHERE `key` = ?")
            try {
                delete.bindString(1, key)
                delete.step()
            } finally {
                delete.close()
            }
            val insert = sql.prepareStatement(
                "INSERT INTO search_history (`key`, `kind`, `refId`, `query`, `title`, `subtitle`, `icon`, `lat`, `lon`, `payload`, `usedAt`) VALUES (?, ?, ?, NULL, ?, ?, ?, ?, ?, ?, ?)"
            )
            try {
                insert.bindString(1, key)
                insert.bindString(2, item.kind)
                insert.bindLong(item.id, 3)
                insert.bindString(4, item.title)
                bindText(insert, 5, subtitle)
                bindText(insert, 6, item.icon)
                bindReal(insert, 7, item.lat)
                bindReal(insert, 8, item.lon)
                insert.bindString(9, payload)
                insert.bindLong(System.currentTimeMillis(), 10)
                insert.step()
            } finally {
                insert.close()
            }
            Unit
        }
    }

    /** Deletes one entry by its row id (DelayedTask: the search screen's and the search input's remove). */
    suspend fun removeById(id: Long) {
        CoroutineUtil.runOnDatabase(dao.db, false, true) { connection ->
            val delete = (connection as SqlConnection).prepareStatement("DELETE FROM search_history WHERE `id` = ?")
            try {
                delete.bindLong(id, 1)
                delete.step()
            } finally {
                delete.close()
            }
            Unit
        }
    }
}
