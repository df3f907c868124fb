package unnamed;

import android.database.SQLException;

/** The packs' upsert (Room's EntityUpsertAdapter, LambdaDispatcher2 kind 17): an insert, else an update of the row. */
public final class PackStore {
    public final InsertAdapter insertAdapter;
    public final UpdateAdapter updateAdapter;

    public PackStore(InsertAdapter insertAdapter, UpdateAdapter updateAdapter) {
        this.insertAdapter = insertAdapter;
        this.updateAdapter = updateAdapter;
    }

    /** Rethrows unless the failed insert hit a unique or primary-key constraint (SQLite codes 2067, 1555). */
    public static void checkUniqueConstraint(SQLException e) {
        String message = e.getMessage();
        if (message == null || !(message.toLowerCase(java.util.Locale.ROOT).contains("unique") || message.contains("2067") || message.contains("1555"))) {
            throw e;
        }
    }
}
