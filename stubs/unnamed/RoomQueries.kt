/* Stands for androidx.room.util.DBUtil.performSuspending under the name the favorites code calls:
 * runs a generated DAO lambda on a Room connection, handed over as the app's SqlConnection. */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

object RoomQueries {
    @JvmStatic
    suspend fun <R> perform(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Any) -> R): R =
        performSuspending(db, isReadOnly, inTransaction) { connection -> block(RoomConnection(connection)) }
}
