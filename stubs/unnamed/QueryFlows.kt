/* Stands for androidx.room.coroutines.FlowUtil.createFlow (a query re-run whenever one of its tables
 * changes), under the name the favorites code calls. */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.Flow

object QueryFlows {
    @JvmStatic
    fun <R> create(db: RoomDatabase, tableNames: Array<String>, block: (Any) -> R): Flow<R> =
        createFlow(db, false, tableNames) { connection -> block(RoomConnection(connection)) }
}
