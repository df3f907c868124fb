/* Room's and kotlinx.coroutines' calls under the names the collections sync (FavoritesSync,
 * FavoriteActionCoroutine) uses: RoomCalls.performSuspending and runInDatabase are
 * DBUtil.performSuspending (RoomQueries.perform), RoomFlows.createFlow is FlowUtil.createFlow
 * (QueryFlows.create), FlowTerminal.first is Flow.first(). */
package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object RoomCalls {
    @JvmStatic
    suspend fun <R> performSuspending(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Any) -> R): R =
        RoomQueries.perform(db, isReadOnly, inTransaction, block)
}

suspend fun <R> runInDatabase(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Any) -> R): R =
    RoomQueries.perform(db, isReadOnly, inTransaction, block)

object RoomFlows {
    @JvmStatic
    fun <R> createFlow(db: RoomDatabase, tableNames: Array<String>, block: (Any) -> R): Flow<R> =
        QueryFlows.create(db, tableNames, block)
}

object FlowTerminal {
    @JvmStatic
    suspend fun <T> first(flow: Flow<T>): T = flow.first()
}
