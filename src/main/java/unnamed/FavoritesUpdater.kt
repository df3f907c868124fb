/*
 * Holds three suspend routines. One refreshes a held value and version from a data store, one
 * applies a transform to the store's state and persists the result, and one clears the dirty flag
 * on local favorites that match server items.
 */
package unnamed

import tm.takmyn.ui.favorites.SyncingFavoritesRepository

internal class FavoritesUpdater {

    suspend fun updateTarget(dataRef: ValueRef, store: DataStoreCore, versionRef: IntValueRef) {
        try {
            // The version is recorded only after the read succeeds; a DataCorruptionException
            // skips the next line, and the version comes from the write-back instead.
            dataRef.value = store.coordinator.value.lock(ReadDataLambda(3, null, 2.toByte()))
            versionRef.value = store.versionTracker().getVersion()
        } catch (e: DataCorruptionException) {
            // 读取失败时写回当前数据，并记录写入返回的版本
            versionRef.value = store.writeData(dataRef.value, true)
        }
    }

    suspend fun updateSettings(store: DataStoreCore, context: DispatchContext, transform: TwoArgFunction): Any? {
        val state = store.readState(true)
        val response = ContextRunner.runIn(context, LoaderParams(transform, state, null, 26.toByte()))
        // 存储的数据对象被修改过（hashCode 不一致）时视为错误
        if ((state.value?.hashCode() ?: 0) == state.storedHashCode) {
            // The write happens only when the transform returned a value not equal to the current
            // one, so a transform that returns equal data causes no store write.
            if (state.value != response) {
                store.writeData(response, true)
            }
            return response
        }
        ErrorLog.fail("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
        return null
    }

    /**
     * 对每个服务器条目查找对应的本地条目；若两者 updatedAt 一致，则把本地条目的副本写回。
     */
    suspend fun replaceFavorites(
        serverItems: List<FavoriteEntity>,
        repository: SyncingFavoritesRepository
    ) {
        for (si in serverItems) {
            val local = repository.getFavoriteDao().getById(si.clientId)
            // A server item with no local row under its clientId is skipped.
            if (local == null) continue

            // 仅处理 updatedAt 一致的条目
            if (!local.updatedAt.equals(si.updatedAt)) continue

            // The copy keeps every other field of the local row as it is, so only the dirty flag
            // changes in the stored row.
            val cleaned = local.copy(
                dirty = false
            )
            repository.getFavoriteDao().update(cleaned)
        }
    }
}
