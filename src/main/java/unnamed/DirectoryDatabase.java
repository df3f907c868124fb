/*
 * Opens an SQLite file read-only and wraps it with reference counting, so concurrent readers and a
 * final close() can share one handle. The constructor reads the key/value meta table into
 * metadata, derives bounds from its bbox entry, and warns when norm_version or phon_version is not
 * 2. query and getColumnNames each acquire a reference before touching the database and release it
 * afterwards, and they report corruption errors to the CorruptionHandler under this name. close()
 * drops the initial reference, so the handle actually closes only after every reader still running
 * has released its own.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class DirectoryDatabase implements Closeable {

    public volatile Object cache;
    public final String name;
    public final File _file;
    public final CorruptionHandler handler;
    public final Map metadata;
    public final BoundingBox2 bounds;
    /**
     * Starts at 1 for the owner; acquire adds one, release removes one, and the database is closed
     * when the count reaches 0. Example: 1, then an acquire gives 2, close gives 1, and the
     * reader's release gives 0 and closes the handle.
     */
    public final AtomicInteger referenceCount;
    public final AtomicBoolean closed;
    public final SQLiteDatabase database;
    // The same handle under the name the directory loader reads (its log tag is "DirectoryDb").
    public final SQLiteDatabase db;
    /**
     * Holds the column set for each table. Only successful lookups are stored, so a failed one is
     * tried again on the next call.
     */
    public final ConcurrentHashMap columnCache;

    public DirectoryDatabase(CorruptionHandler listener, File file, String name) {
        Map emptyMap = AlignmentSpec.EMPTY;
        this.name = name;
        this._file = file;
        this.handler = listener;
        String path = this._file.getAbsolutePath();
        // 17 = OPEN_READONLY | NO_LOCALIZED_COLLATORS
        this.database = SQLiteDatabase.openDatabase(path, (SQLiteDatabase.CursorFactory) null, 17);
        this.referenceCount = new AtomicInteger(1);
        this.closed = new AtomicBoolean(false);
        try {
            Cursor cur = database.rawQuery("SELECT key, value FROM meta", null);
            MapBuilder built;
            try {
                MapBuilder result = new MapBuilder();

                while (cur.moveToNext()) {
                    String key = cur.getString(0);
                    String value = cur.getString(1);
                    // NULL values become empty strings, so every key present in meta maps to a
                    // non-null value.
                    if (value == null) {
                        value = "";
                    }

                    result.put(key, value);
                }

                built = result.build();
            } catch (Throwable error) {
                EventUtils.closeFinally(cur, error);
                throw error;
            }
            cur.close();
            emptyMap = built;
        } catch (SQLiteException err) {
            // Corruption aborts construction, and the handle is closed before the error is
            // rethrown. Any other SQLite error falls through and leaves the metadata empty.
            if (TileUtil.isCorruptionError(err)) {
                try {
                    database.close();
                } catch (Throwable ignored) {
                }
                throw err;
            }
        } catch (Exception err) {
            // Unreadable metadata leaves the map empty.
        }

        this.metadata = emptyMap;
        String bbox = (String) this.metadata.get("bbox");
        BoundingBox2 box;
        if (bbox != null) {
            ArrayList coords = new ArrayList();

            // Entries that don't parse as numbers are skipped, so "1.5, x, 2" gives [1.5, 2.0]. A
            // missing bbox leaves bounds null.
            for (String it : (Iterable<String>) Strings.split(bbox, new char[]{','})) {
                Double value = StringNumbers.toDoubleOrNull(Strings.trim(it).toString());
                if (value != null) {
                    coords.add(value);
                }
            }

            box = TownCompanion.fromList(coords);
        } else {
            box = null;
        }

        this.bounds = box;
        String normText = (String) this.metadata.get("norm_version");
        Integer normVersion = null;
        if (normText != null) {
            normVersion = StringMatch.toIntOrNull(normText);
        }

        // A missing or non-numeric version logs nothing, and a mismatch only warns without
        // changing any state.
        if (normVersion != null && normVersion.intValue() != 2) {
            Log.w("DirectoryDb",
                    new StringBuilder(this.name).append(": norm_version ").append(normVersion).append(" != 2").toString());
        }

        String phonText = (String) this.metadata.get("phon_version");
        Integer phonVersion = null;
        if (phonText != null) {
            phonVersion = StringMatch.toIntOrNull(phonText);
        }

        if (phonVersion != null && phonVersion.intValue() != 2) {
            Log.w("DirectoryDb",
                    new StringBuilder(this.name).append(": phon_version ").append(phonVersion)
                    .append(" != 2, no phonetic search").toString());
        }

        this.columnCache = new ConcurrentHashMap();
        this.db = this.database;
    }

    @Override
    public void close() {
        // Only the first close() releases the owner's reference; later calls do nothing, so the
        // count can't be dropped twice.
        if (closed.compareAndSet(false, true)) {
            release();
        }

    }

    public final boolean acquire() {
        int current;
        do {
            current = referenceCount.get();
            // Once the count has reached 0 the handle is closed, so a reference is never revived.
            // The compare-and-set loop retries if another thread changed the count meanwhile.
            if (current <= 0) {
                return false;
            }
        } while (!referenceCount.compareAndSet(current, current + 1));

        return true;
    }

    public final Set getColumnNames(String table) {
        // Cached sets are returned without acquiring, so they stay available after the database
        // closes.
        Set cached = (Set) columnCache.get(table);
        if (cached != null) {
            return cached;
        }
        if (!acquire()) {
            return EmptyList2.INSTANCE;
        }
        ColumnSet result;
        try {
            Cursor cursor = database.rawQuery("PRAGMA table_info(" + table + ")", null);
            try {
                ColumnSet ids = new ColumnSet();

                while (cursor.moveToNext()) {
                    ids.add(cursor.getString(1));
                }

                result = SetUtils.build(ids);
            } catch (Throwable error) {
                EventUtils.closeFinally(cursor, error);
                throw error;
            }
            cursor.close();
        } catch (SQLiteException err) {
            if (TileUtil.isCorruptionError(err)) {
                handler.onCorruption(name);
            }
            release();
            return EmptyList2.INSTANCE;
        } catch (Exception err) {
            release();
            return EmptyList2.INSTANCE;
        } catch (Throwable error) {
            release();
            throw error;
        }

        release();
        columnCache.put(table, result);
        return result;
    }

    public final void query(String sql, String[] args, Callback3 callback) {
        // When no reference can be taken, the call returns without running the callback.
        if (acquire()) {
            try {
                Cursor c = database.rawQuery(sql, args);

                try {
                    // One CursorReader built over the cursor is passed to the callback once for
                    // each row.
                    CursorReader r = new CursorReader(c);

                    while (c.moveToNext()) {
                        callback.invoke(r);
                    }
                } catch (Throwable error) {
                    EventUtils.closeFinally(c, error);
                    throw error;
                }

                c.close();
            } catch (SQLiteException err) {
                if (TileUtil.isCorruptionError(err)) {
                    handler.onCorruption(name);
                }

                // Unlike getColumnNames, query rethrows SQLite errors after reporting corruption.
                // The finally block still releases the reference.
                throw err;
            } finally {
                release();
            }

        }
    }

    // The row collectors written as shrunk Function1 (ik1) run through the same query.
    public final void query(String sql, String[] args, ik1 callback) {
        query(sql, args, (Callback3) callback::invoke);
    }

    public final void release() {
        if (referenceCount.decrementAndGet() == 0) {
            try {
                database.close();
            } catch (Throwable ignored) {
            }
        }
    }

    /** The table's column names under the name the directory loader reads (getColumnNames). */
    public final Set columnsOf(String table) {
        return getColumnNames(table);
    }
}
