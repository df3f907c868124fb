/* Stands for androidx.room.RoomDatabase in the shape the app's generated AppDatabase_Impl overrides it
 * (Room 2.8's open delegate, invalidation tracker, auto migrations, DAO type converters); hands each
 * member on to the real Room database. */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class RoomDatabase extends androidx.room.RoomDatabase implements AutoMigrationSource {

    @Override
    public abstract OpenDelegate createOpenDelegate();

    @Override
    public abstract InvalidationTracker createInvalidationTracker();

    public abstract List getAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract Set getAutoMigrationSpecs();

    public abstract LinkedHashMap getDaoTypeConverters();

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        // Through the interface, so the real getAutoMigrations(Map) is not a candidate.
        return ((AutoMigrationSource) this).getAutoMigrations(new LinkedHashMap(autoMigrationSpecs));
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return getAutoMigrationSpecs();
    }

    @Override
    protected final Map getRequiredTypeConverterClasses() {
        return getDaoTypeConverters();
    }

    // The generated database clears every table the tracker watches.
    @Override
    public void clearAllTables() {
        performClear(false, getInvalidationTracker().getTableNames$room_runtime());
    }

    // The open delegate starts the tracker on each opened connection, as generated code does.
    public final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}

interface AutoMigrationSource {
    List getAutoMigrations(LinkedHashMap autoMigrationSpecs);
}
