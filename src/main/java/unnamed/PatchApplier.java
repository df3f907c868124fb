/*
 * Applies a gzip-compressed SQLite patch to a copy of a base database and checks the result.
 * applyPatch inflates the package next to the output, copies the base over the output, opens it
 * through SharedStateHolder and calls applyPatchStatements. That method attaches the inflated file
 * as schema p, checks its _patch metadata and the installed version, and replays deletions and
 * inserts in one transaction. It then runs quick_check, optional row counts and a final version
 * check. An exception removes the output and its side files; the temporary patch file is removed
 * on success and on any throwable.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import org.brotli.dec.BrotliInputStream;

public final class PatchApplier {
    /**
     * Names spliced into SQL must fully match this: an ASCII letter or underscore, then letters,
     * digits or underscores. So "tiles_2" passes, while "a-b" or a name containing a quote does
     * not.
     */
    public static final GeoParser identifierPattern = new GeoParser("^[A-Za-z_][A-Za-z0-9_]*$");
    /**
     * Matches names ending in an FTS3/FTS4 shadow-table suffix, such as docs_segdir. Such tables
     * are refused as patch targets even when main has them.
     */
    public static final GeoParser shadowTablePattern = new GeoParser("_(content|segments|segdir|docsize|stat)$");

    /**
     * Expects type to be directory, poi or tiles and the base file to report fromVersion. On
     * return, output holds the patched and checked database.
     */
    public static void applyPatch(
            File base,
            File patchPackage,
            File output,
            final String type,
            String fromVersion,
            String toVersion
    ) {
        try {
            // Temporary inflated patch path is the output name plus ".db" in the same directory,
            // e.g. /d/map.mbtiles gives /d/map.mbtiles.db.
            final File patchDb = new File(output.getParentFile(), CancelSignal.concat(output.getName(), ".db"));
            SQLiteDatabase mainDb;

            try {
                try {
                    // 512 MiB limit on the inflated patch
                    gunzipFile(patchPackage, patchDb, 536870912L);
                    FileWriter.copy(base, output);
                    // Stale rollback-journal and WAL side files left from an earlier output would
                    // otherwise be picked up when the fresh copy is opened.
                    Iterator suffixIterator = ((List) CollectionUtils.listOf(new String[]{"-journal", "-wal", "-shm"})).iterator();

                    while (suffixIterator.hasNext()) {
                        String suffix = (String) suffixIterator.next();
                        new File(output.getPath() + suffix).delete();
                    }

                    // Opens the copied output; its SQLiteDatabase is kept in mainDb so it can be
                    // closed on both the failure and success paths.
                    SharedStateHolder holder = new SharedStateHolder(output);
                    mainDb = (SQLiteDatabase) holder.database;

                    try {
                        applyPatchStatements(holder, patchDb, type, fromVersion, toVersion);
                    } catch (Throwable throwable) {
                        try {
                            mainDb.close();
                        } catch (Throwable ignored) {
                        }
                        throw throwable;
                    }
                } catch (Exception exception) {
                    // An exception from inflating, copying or patching discards the partly written
                    // output together with its side files.
                    output.delete();
                    Iterator suffixIterator = ((List) CollectionUtils.listOf(new String[]{"-journal", "-wal", "-shm"})).iterator();

                    while (suffixIterator.hasNext()) {
                        String suffix = (String) suffixIterator.next();
                        new File(output.getPath() + suffix).delete();
                    }

                    // A ConfigException2 passes through unchanged and anything else is wrapped,
                    // using the class name when there is no message. For example, a bare
                    // NullPointerException becomes ConfigException2("NullPointerException").
                    ConfigException2 patchException = exception instanceof ConfigException2 ? (ConfigException2) exception : null;
                    if (patchException != null) {
                        throw patchException;
                    } else {
                        String message = exception.getMessage();
                        if (message == null) {
                            message = exception.getClass().getSimpleName();
                        }

                        throw new ConfigException2(message);
                    }
                }
            } catch (Throwable throwable) {
                // Removes the temporary inflated patch on any failure, including the wrapped
                // exceptions above.
                patchDb.delete();
                throw throwable;
            }

            try {
                // Success path: the database is closed only here, after applyPatchStatements
                // returned, and then the temporary patch is removed.
                mainDb.close();
            } catch (Throwable ignored) {
            }
            patchDb.delete();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Expects holder open on the main database and patchDb to be an inflated SQLite file with a
     * _patch key/value table. Each failed check throws ConfigException2 and leaves file cleanup to
     * applyPatch.
     */
    public static void applyPatchStatements(
            SharedStateHolder holder,
            File patchDb,
            String type,
            String fromVersion,
            String toVersion
    ) {
        try {
            // poi and tiles files share the tiles/metadata layout
            boolean isTiles;
            // Any other type fails here, before the patch is attached.
            switch (type) {
                case "directory":
                    isTiles = false;
                    break;
                case "poi":
                case "tiles":
                    isTiles = true;
                    break;
                default:
                    throw new ConfigException2("No patches for ".concat(type));
            }

            // Attaches the inflated file as schema p so one connection can read p.* and write
            // main.*; the path is bound as a parameter.
            holder.execSql("ATTACH DATABASE ? AS p", new Object[]{patchDb.getAbsolutePath()});
            ArrayList patchMetaRows = SharedStateHolder.queryRows(holder, "SELECT key, value FROM p._patch");
            int capacity = Collections2.mapCapacity(CollectionSizes.capacityFor(patchMetaRows, 10));
            // The initial map capacity never goes below 16.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            LinkedHashMap patchMeta = new LinkedHashMap<>(initialCapacity);

            for (Object rowObject : patchMetaRows) {
                List row = (List) rowObject;
                String key = (String) row.get(0);
                // A null key is stored as the empty string, and a repeated key keeps the last
                // row's value.
                if (key == null) {
                    key = "";
                }
                patchMeta.put(key, row.get(1));
            }

            // The patch must declare format "1" and the same file type the caller asked for. A
            // missing key compares as null and fails.
            if (!StringUtils.equalsNullable(patchMeta.get("format"), "1")) {
                throw new ConfigException2("Patch format " + patchMeta.get("format"));
            }

            if (!StringUtils.equalsNullable(patchMeta.get("type"), type)) {
                throw new ConfigException2("Patch for " + patchMeta.get("type") + ", file is " + type);
            }

            // Both ends of the patch must equal the requested versions; a patch from 5 to 6 asked
            // for as 5 to 7 is refused.
            if (!StringUtils.equalsNullable(patchMeta.get("from_version"), fromVersion)
                    || !StringUtils.equalsNullable(patchMeta.get("to_version"), toVersion)) {
                Object patchFrom = patchMeta.get("from_version");
                Object patchTo = patchMeta.get("to_version");
                String message = ColorUtils.appendAndBuild(new StringBuilder("Patch ").append(patchFrom).append(" -> ").append(patchTo)
                        .append(", wanted "), fromVersion, " -> ", toVersion);
                throw new ConfigException2(message);
            }

            // The file being patched must itself report fromVersion, read from metadata or meta by
            // readVersion.
            String installedVersion = readVersion(holder, isTiles);
            if (!StringUtils.equalsNullable(installedVersion, fromVersion)) {
                throw new ConfigException2(HashUtils.concatValues("Installed file is ", installedVersion, ", patch is from ", fromVersion));
            }

            // Main's table names are collected once, before any change. They serve as the allow
            // list for deletions, inserts and row counts.
            ArrayList mainTableRows = SharedStateHolder.queryRows(holder, "SELECT name FROM main.sqlite_master WHERE type = 'table'");
            ArrayList mainTableNames = new ArrayList<>();
            for (Object rowObject : mainTableRows) {
                String name = (String) ((List) rowObject).get(0);
                if (name != null) {
                    mainTableNames.add(name);
                }
            }

            Set mainTables = PersistentCollection.toSet(mainTableNames);
            // All data changes run in one explicit transaction, so a failure leaves main at its
            // copied state.
            SharedStateHolder.execute(holder, "BEGIN");

            try {
                if (isTiles) {
                    // Tiles named in p._del_tiles by zoom, column and row are removed first. Then
                    // every tile in p.tiles is written, with a uniqueness conflict replacing the
                    // existing row.
                    SharedStateHolder.execute(holder, "DELETE FROM main.tiles WHERE rowid IN (SELECT t.rowid FROM main.tiles t JOIN p._del_tiles d ON d.zoom_level = t.zoom_level AND d.tile_column = t.tile_column AND d.tile_row = t.tile_row)");
                    SharedStateHolder.execute(holder, "INSERT OR REPLACE INTO main.tiles (zoom_level, tile_column, tile_row, tile_data) SELECT zoom_level, tile_column, tile_row, tile_data FROM p.tiles");
                    // Metadata is replaced wholesale by the patch's copy rather than merged.
                    SharedStateHolder.execute(holder, "DELETE FROM main.metadata");
                    SharedStateHolder.execute(holder, "INSERT INTO main.metadata (name, value) SELECT name, value FROM p.metadata");
                } else {
                    // p._del lists rows to delete as (tbl, id) pairs, where id is the rowid in
                    // main. DISTINCT gives one delete statement per table.
                    ArrayList deletedRows = SharedStateHolder.queryRows(holder, "SELECT DISTINCT tbl FROM p._del");
                    ArrayList deletedTables = new ArrayList<>();
                    for (Object rowObject : deletedRows) {
                        String table = (String) ((List) rowObject).get(0);
                        if (table != null) {
                            deletedTables.add(table);
                        }
                    }

                    for (Object tableObject : deletedTables) {
                        String table = (String) tableObject;
                        // A table missing from main, or a shadow table, is refused. quoteIdentifier
                        // also refuses names outside the identifier pattern.
                        if (!mainTables.contains(table) || shadowTablePattern.matches(table)) {
                            throw new ConfigException2("Unknown table " + table);
                        }
                        // The table name is spliced in quoted, while the same name is bound as a
                        // parameter to select its ids. For example, rows (places, 7) and (places,
                        // 9) delete rowids 7 and 9 from main."places".
                        holder.execSql("DELETE FROM main." + quoteIdentifier(table) + " WHERE rowid IN (SELECT id FROM p._del WHERE tbl = ?)",
                                new Object[]{table});
                    }

                    ArrayList patchTableRows = SharedStateHolder.queryRows(holder, "SELECT name FROM p.sqlite_master WHERE type = 'table'");
                    ArrayList patchTableNames = new ArrayList<>();
                    for (Object rowObject : patchTableRows) {
                        String table = (String) ((List) rowObject).get(0);
                        if (table != null) {
                            patchTableNames.add(table);
                        }
                    }

                    ArrayList patchTables = new ArrayList<>();
                    // Internal patch tables with a leading underscore, such as _patch and _del, as
                    // well as meta and SQLite's own sqlite_ tables, are not copied as data.
                    for (Object nameObject : patchTableNames) {
                        String table = (String) nameObject;
                        if (!StringMatch.startsWith(table, "_", false)
                                && !table.equals("meta")
                                && !StringMatch.startsWith(table, "sqlite_", false)) {
                            patchTables.add(nameObject);
                        }
                    }

                    for (Object tableObject : patchTables) {
                        String table = (String) tableObject;
                        if (!mainTables.contains(table) || shadowTablePattern.matches(table)) {
                            throw new ConfigException2("Unknown table " + table);
                        }

                        // Every patch column must exist in main. The patch may carry fewer columns
                        // than main, and only those are written.
                        Set mainColumns = PersistentCollection.toSet(getColumnNames(holder, "main", table));
                        List patchColumns = getColumnNames(holder, "p", table);
                        // A leading docid column that main lacks is written to rowid instead
                        boolean hasDocid = StringUtils.equalsNullable(PersistentCollection.firstOrNull(patchColumns), "docid")
                                && !mainColumns.contains("docid");
                        if (hasDocid) {
                            // For example, patch columns (docid, title, body) against main (title,
                            // body) become (title, body), with docid feeding rowid.
                            patchColumns = PersistentCollection.drop(patchColumns, 1);
                        }

                        // A table with no usable columns would give an empty column list, so it is
                        // refused.
                        if (patchColumns.isEmpty()) {
                            throw new ConfigException2("Empty table " + table);
                        }

                        for (String column : (List<String>) patchColumns) {
                            if (!mainColumns.contains(column)) {
                                throw new ConfigException2("Unknown column " + table + "." + column);
                            }
                        }

                        // The same column list is used on both sides of the copy, so source and
                        // target columns line up by position.
                        String columnList = PersistentCollection.joinToString(patchColumns, ", ", null, null, new FunctionDispatcher((byte) 17), 30);
                        if (hasDocid) {
                            // Main rows whose rowid matches a patch docid are deleted first, then
                            // reinserted with rowid taken from docid, so the ids are kept.
                            SharedStateHolder.execute(holder, "DELETE FROM main." + quoteIdentifier(table) + " WHERE rowid IN (SELECT docid FROM p." + quoteIdentifier(table) + ")");
                            SharedStateHolder.execute(holder, "INSERT INTO main." + quoteIdentifier(table) + " (rowid, " + columnList + ") SELECT docid, " + columnList + " FROM p." + quoteIdentifier(table));
                        } else {
                            // Without docid the rows are copied as they are, and a uniqueness
                            // conflict replaces the existing main row.
                            SharedStateHolder.execute(holder, "INSERT OR REPLACE INTO main." + quoteIdentifier(table) + " (" + columnList + ") SELECT " + columnList + " FROM p." + quoteIdentifier(table));
                        }
                    }

                    // Like tiles metadata, meta is replaced wholesale; it also carries the new
                    // version that is read back at the end.
                    SharedStateHolder.execute(holder, "DELETE FROM main.meta");
                    SharedStateHolder.execute(holder, "INSERT INTO main.meta (key, value) SELECT key, value FROM p.meta");
                }
                SharedStateHolder.execute(holder, "COMMIT");
            } catch (Exception exception) {
                try {
                    SharedStateHolder.execute(holder, "ROLLBACK");
                } catch (Throwable ignored) {
                }

                throw exception;
            }

            // p is detached only after a successful commit; applyPatch deletes the patch file
            // itself afterwards.
            SharedStateHolder.execute(holder, "DETACH DATABASE p");

            // quick_check returns a single row "ok" when it finds no problems. Anything else,
            // including no row at all, fails with the first reported value.
            List checkRow = (List) PersistentCollection.firstOrNull(SharedStateHolder.queryRows(holder, "PRAGMA quick_check"));
            String checkResult;
            if (checkRow != null) {
                checkResult = (String) PersistentCollection.firstOrNull(checkRow);
            } else {
                checkResult = null;
            }
            if (!StringUtils.equalsNullable(checkResult, "ok")) {
                throw new ConfigException2(CancelSignal.concatWith("quick_check: ", checkResult));
            }

            // Optional counts are a JSON object mapping table name to expected row count, e.g.
            // {"places":120} or {"places":"120"}. A missing or blank value skips the count check.
            String countsJson = (String) patchMeta.get("counts");
            Map expectedCounts;
            if (countsJson != null && !Strings.isBlank(countsJson)) {
                Map countsObject;
                try {
                    JsonElement countsElement = NetworkConstants.LAZY_INSTANCE.parse(countsJson);
                    // A parse error and a top-level value that is not an object both end as "Bad
                    // counts".
                    countsObject = (JsonObject) countsElement;
                } catch (Exception exception) {
                    throw new ConfigException2(CancelSignal.concatWith("Bad counts: ", exception.getMessage()));
                }

                expectedCounts = new LinkedHashMap<>(Collections2.mapCapacity(countsObject.size()));

                for (Map.Entry entry : (Set<Map.Entry>) countsObject.entrySet()) {
                    String table = (String) entry.getKey();
                    JsonElement value = (JsonElement) entry.getValue();
                    // Each value must be a primitive whose text parses as a base-10 long. An
                    // array, an object or text like "12a" fails for that table.
                    JsonPrimitive primitive = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
                    if (primitive != null) {
                        String content = primitive.getContent();
                        if (content != null) {
                            Long count = StringMatch.toLongOrNull(10, content);
                            if (count != null) {
                                expectedCounts.put(table, count);
                                continue;
                            }
                        }
                    }

                    throw new ConfigException2(CancelSignal.concatWith("Bad count of ", table));
                }
            } else {
                expectedCounts = AlignmentSpec.EMPTY;
            }

            // Each listed table must exist in main and hold exactly the expected number of rows
            // after the commit.
            for (Map.Entry entry : (Set<Map.Entry>) expectedCounts.entrySet()) {
                String table = (String) entry.getKey();
                long expected = ((Number) entry.getValue()).longValue();
                if (!mainTables.contains(table)) {
                    throw new ConfigException2(CancelSignal.concatWith("Unknown table ", table));
                }

                List countRow = (List) PersistentCollection.firstOrNull(SharedStateHolder.queryRows(holder, "SELECT count(*) FROM main.".concat(quoteIdentifier(table))));
                String countText;
                Long actual;
                // Query values are read as strings here, so count(*) is parsed back to a long. A
                // missing or unparsable count is treated as a mismatch.
                if (countRow != null && (countText = (String) PersistentCollection.firstOrNull(countRow)) != null) {
                    actual = StringMatch.toLongOrNull(10, countText);
                } else {
                    actual = null;
                }

                if (actual == null || actual.longValue() != expected) {
                    throw new ConfigException2(new StringBuilder(table).append(": ").append(actual).append(" rows, expected ")
                            .append(expected).toString());
                }
            }

            // Final check that the replaced meta or metadata carries toVersion.
            String patchedVersion = readVersion(holder, isTiles);
            if (!StringUtils.equalsNullable(patchedVersion, toVersion)) {
                throw new ConfigException2(HashUtils.concatValues("Version after patch ", patchedVersion, ", expected ", toVersion));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final ArrayList getColumnNames(SharedStateHolder holder, String schema, String table) throws IOException {
        ArrayList rows = SharedStateHolder.queryRows(holder, CancelSignal.concatTokens("PRAGMA ", schema, ".table_info(", quoteIdentifier(table), ")"));
        ArrayList names = new ArrayList<>();
        Iterator rowIterator = rows.iterator();

        while (rowIterator.hasNext()) {
            List row = (List) rowIterator.next();
            String name = (String) PersistentCollection.getOrNull(row, 1);
            if (name != null) {
                names.add(name);
            }
        }

        return names;
    }

    /**
     * Streams input into output and fails once more than maxBytes have been read; exactly maxBytes
     * is allowed. The input stream is left for the caller to close.
     */
    public static void copyLimited(InputStream input, File output, long maxBytes) throws IOException {
        FileOutputStream fileStream = new FileOutputStream(output);
        BufferedOutputStream targetStream = new BufferedOutputStream(fileStream, 8192);

        try {
            byte[] buffer = new byte[65536];
            long totalBytesRead = 0L;

            int bytesRead = input.read(buffer);
            while (bytesRead >= 0) {
                totalBytesRead += (long) bytesRead;
                // For example, with maxBytes 100 and chunks of 64 and 40 bytes, the total reaches
                // 104 and throws before the second chunk is written.
                if (totalBytesRead > maxBytes) {
                    throw new IOException("Inflated data exceeds " + maxBytes + " bytes");
                }

                targetStream.write(buffer, 0, bytesRead);
                bytesRead = input.read(buffer);
            }
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                EventUtils.closeFinally(targetStream, throwable);
            }
        }

        targetStream.close();
    }

    /**
     * Inflates a gzip file into patchDb under copyLimited's size cap; checked exceptions escape
     * unchecked through sneakyThrow.
     */
    public static void gunzipFile(File patchPackage, File patchDb, long maxBytes) {
        try {
            FileInputStream fileStream = new FileInputStream(patchPackage);
            BufferedInputStream bufferedStream = new BufferedInputStream(fileStream, 8192);
            GZIPInputStream gzipInputStream;
            try {
                // GZIPInputStream reads the gzip header in its constructor, so a non-gzip file
                // fails here. The buffered file stream is closed at that point because nothing
                // else owns it yet.
                gzipInputStream = new GZIPInputStream(bufferedStream, 65536);
            } catch (Throwable throwable) {
                bufferedStream.close();
                throw throwable;
            }

            try {
                copyLimited(gzipInputStream, patchDb, maxBytes);
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    EventUtils.closeFinally(gzipInputStream, throwable);
                }
            }

            // Closing the gzip stream also closes the file streams beneath it.
            gzipInputStream.close();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the name wrapped in double quotes, e.g. places becomes "places". Any name that fails
     * the full-match pattern throws instead, so only names of that shape reach the SQL text.
     */
    public static String quoteIdentifier(String name) throws ConfigException2 {
        if (!identifierPattern.matchesEntirely(name)) {
            throw new ConfigException2("Unexpected name in patch: ".concat(name));
        }
        return CancelSignal.concatThree("\"", name, "\"");
    }

    /**
     * Brotli counterpart of gunzipFile, with the same size cap and stream ownership, but it
     * declares IOException instead of rethrowing unchecked.
     */
    public static void brotliDecompressFile(File patchPackage, File output, long maxBytes) throws IOException {
        FileInputStream fileStream = new FileInputStream(patchPackage);
        BufferedInputStream bufferedStream = new BufferedInputStream(fileStream, 8192);
        BrotliInputStream input;
        try {
            input = new BrotliInputStream(bufferedStream);
        } catch (Throwable throwable) {
            bufferedStream.close();
            throw throwable;
        }

        try {
            copyLimited(input, output, maxBytes);
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                EventUtils.closeFinally(input, throwable);
            }
        }

        input.close();
    }

    /**
     * Returns main's version value, or null when there is no such row. It is called before and
     * after the patch to bracket it.
     */
    public static String readVersion(SharedStateHolder holder, boolean isTiles) throws IOException {
        List row = (List) PersistentCollection.firstOrNull(SharedStateHolder.queryRows(holder, isTiles
                ? "SELECT value FROM main.metadata WHERE name = 'version'"
                : "SELECT value FROM main.meta WHERE key = 'version'"));
        if (row != null) {
            return (String) PersistentCollection.firstOrNull(row);
        }
        return null;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the original throwable propagates unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
