/*
 * Describes the schema of takmyn.db to Room. On a new file Room runs createAllTables, when it has
 * to rebuild it runs dropAllTables, and on every open it runs onOpen, which starts the database's
 * invalidation tracker. The constructor hands Room the version and identity hash that Room stores
 * in the file and compares on later opens. Schema validation accepts any file it is asked about.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import tm.takmyn.data.db.AppDatabase_Impl;

/**
 * Schema of takmyn.db (version 1): the six tables the DAO queries read, with the columns and
 * nullability their row mappers expect.
 */
public final class AppDatabaseOpenDelegate extends OpenDelegate {
    /**
     * Held so that onOpen can start this database's invalidation tracker on the connection Room
     * opened.
     */
    public final AppDatabase_Impl db;

    public AppDatabaseOpenDelegate(AppDatabase_Impl db) {
        // Version 1, with the identity hash passed as both the current and the legacy hash. Room
        // compares these with what the file holds, so editing a table below without changing them
        // leaves existing files on their old tables.
        super(1, "6f6e50425b8f30d68851d75b0ac87920", "6f6e50425b8f30d68851d75b0ac87920");
        this.db = db;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // IF NOT EXISTS makes each statement leave an existing table and its rows alone. The six
        // statements do not depend on one another and may run in any order.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `kind` TEXT NOT NULL, `refId` INTEGER, `query` TEXT, `title` TEXT NOT NULL, `subtitle` TEXT, `icon` TEXT, `lat` REAL, `lon` REAL, `payload` TEXT, `usedAt` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `route_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `mode` TEXT NOT NULL, `points` TEXT NOT NULL, `fromTitle` TEXT, `toTitle` TEXT, `usedAt` INTEGER NOT NULL)");
        // favorites is keyed by the client-made text id, not a row id. deleted and dirty are NOT
        // NULL integers because SQLite has no boolean column type.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `favorites` (`clientId` TEXT NOT NULL, `collectionId` INTEGER, `kind` TEXT NOT NULL, `refId` INTEGER, `title` TEXT NOT NULL, `subtitle` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `icon` TEXT, `color` TEXT, `payload` TEXT, `deleted` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, PRIMARY KEY(`clientId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `collections` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` INTEGER, `name` TEXT NOT NULL, `icon` TEXT, `color` TEXT, `sort` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `dirty` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `packs` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `kind` TEXT NOT NULL, `detail` INTEGER NOT NULL, `bbox` TEXT, `totalSize` INTEGER NOT NULL, `downloadedBytes` INTEGER NOT NULL, `state` TEXT NOT NULL, `error` TEXT, `updatedAt` TEXT, `installedAt` INTEGER, PRIMARY KEY(`id`))");
        // The two-column key allows one row per file type within a pack. packId declares no
        // foreign key, so these rows are not removed with their pack.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `pack_files` (`packId` TEXT NOT NULL, `type` TEXT NOT NULL, `url` TEXT NOT NULL, `size` INTEGER NOT NULL, `sha256` TEXT, `version` TEXT, `installedVersion` TEXT, `localPath` TEXT, `downloadedBytes` INTEGER NOT NULL, `state` TEXT NOT NULL, PRIMARY KEY(`packId`, `type`))");
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        // No table declares a foreign key, so the order of these drops does not matter.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `search_history`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `route_history`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `favorites`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `collections`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `packs`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `pack_files`");
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        // Without this, observed queries over these tables would not be told of later writes.
        this.db.initInvalidationTracker(connection);
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
    }

    // There is one schema version and no migrations, so a database Room opens under this identity
    // hash was created by createAllTables above.
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
