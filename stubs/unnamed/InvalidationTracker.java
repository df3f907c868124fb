/* Stands for androidx.room.InvalidationTracker (table change notifications for Room flows), built by
 * AppDatabase_Impl with its shadow-table and view maps and the watched table names. */
package unnamed;

import java.util.Map;

public class InvalidationTracker extends androidx.room.InvalidationTracker {
    public InvalidationTracker(androidx.room.RoomDatabase database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
