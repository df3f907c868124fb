/*
 * Opens an MBTiles SQLite file and serves its tiles as byte arrays. The constructor reads the
 * metadata table once and derives the zoom range, bounds and version from it. isTileInBounds uses
 * those values to reject requests before readTile queries the tiles table. readTile and close
 * share refCount: the instance starts with one reference, and each read adds one for its duration.
 * Whichever releaseReference call reaches zero closes the database, so a close during a read waits
 * until that read ends, and tile-read corruption is reported through onCorrupt with sourceId.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

public final class MbTilesDatabase implements Closeable {
    public static final TileUtil Companion = new TileUtil();

    // --- State ---
    public final File file;
    public final String sourceId;
    public final ik1 onCorrupt;
    public final SQLiteDatabase database;
    public final AtomicInteger refCount;
    /**
     * Makes close() drop the instance's own reference at most once, even when it is called
     * repeatedly or from several threads.
     */
    public final AtomicBoolean closed;

    // --- Metadata ---
    public final Map metadata; // metadata key-value pairs from the database's metadata table
    public final int minZoom; // minimum zoom level supported by this mbtiles file
    public final int maxZoom; // maximum zoom level supported by this mbtiles file
    public final BoundingBox2 bounds; // geographic bounds of this dataset, if defined
    public final String version; // version string from metadata, if present

    public MbTilesDatabase(CorruptionCallback cache, File file, String url) {
        this.file = file;
        this.sourceId = url;
        this.onCorrupt = cache;

        // A failure to open propagates out of the constructor before any metadata is read.
        SQLiteDatabase openDatabase = SQLiteDatabase.openDatabase(this.file.getAbsolutePath(), null, 17);
        openDatabase.getClass();
        this.database = openDatabase;

        // The instance itself holds the first reference; close() releases it
        this.refCount = new AtomicInteger(1);
        this.closed = new AtomicBoolean(false);

        // Read Metadata
        Map metadata;
        try {
            String sql = "SELECT name, value FROM metadata";
            Cursor cursor = this.database.rawQuery(sql, null);
            try {
                jk2 builder = new jk2();
                while (cursor.moveToNext()) {
                    String string = cursor.getString(0);
                    // A row with a null name throws here; the exception passes the inner handler,
                    // lands in the generic catch below and leaves the whole metadata map empty.
                    string.getClass();
                    String value = cursor.getString(1);
                    // Null values become an empty string, so the name still appears in the map.
                    if (value == null) {
                        value = "";
                    }
                    builder.put(string, value);
                }
                metadata = builder.build();
            } catch (Throwable th) {
                kr5.m(cursor, th);
                throw th;
            }
            cursor.close();
        } catch (SQLiteException e) {
            Companion.getClass();
            // Corruption closes the database and ignores close errors, so the original exception
            // is the one thrown and construction fails; any other error only logs, and the file
            // opens with empty metadata.
            if (TileUtil.isCorruptionError(e)) {
                try {
                    this.database.close();
                } catch (Throwable unused) {
                }
                throw e;
            }
            Log.w("MbTiles", "No metadata in " + this.file.getName() + ": " + e.getMessage());
            metadata = e01.EMPTY;
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("No metadata in ");
            sb.append(this.file.getName());
            sb.append(": ");
            sb.append(e.getMessage());
            Log.w("MbTiles", sb.toString());
            metadata = e01.EMPTY;
        }
        this.metadata = metadata;

        // Based on Metadata set zoom range
        String minZoomText = (String) this.metadata.get("minzoom");
        // A missing minzoom gives 0 and a missing maxzoom gives 22 before each value goes through
        // qr0.n with 0 and 30.
        Integer parseIntOrNull = minZoomText != null ? StringMatch.parseIntOrNull(minZoomText) : null;
        int coerceIn = qr0.n(parseIntOrNull != null ? parseIntOrNull : 0, 0, 30);
        this.minZoom = coerceIn;
        String maxZoomText = (String) this.metadata.get("maxzoom");
        Integer parseIntOrNull2 = maxZoomText != null ? StringMatch.parseIntOrNull(maxZoomText) : null;
        this.maxZoom = qr0.n(parseIntOrNull2 != null ? parseIntOrNull2 : 22, 0, 30);

        // Bounds
        String format = (String) this.metadata.get("format");
        String boundsText = (String) this.metadata.get("bounds");
        BoundingBox2 parsedBounds = null;
        if (boundsText != null) {
            Iterable elements = nt4.j0(boundsText, new char[]{','});
            ArrayList list = new ArrayList();
            Iterator iterator = elements.iterator();
            while (iterator.hasNext()) {
                // Pieces for which parseDoubleOrNull returns null are dropped, so fromList may
                // receive fewer numbers than the text holds.
                Double doubleOrNull = StringNumbers.parseDoubleOrNull(nt4.s0((String) iterator.next()).toString());
                if (doubleOrNull != null) {
                    list.add(doubleOrNull);
                }
            }
            BoundingBox2.Companion.getClass();
            parsedBounds = TownCompanion.fromList(list);
        }
        this.bounds = parsedBounds;
        String version = (String) this.metadata.get("version");
        // poi_version is used only when the version key is absent; a version stored with a null
        // value is already an empty string and wins.
        this.version = version == null ? (String) this.metadata.get("poi_version") : version;
    }

    public final boolean isTileInBounds(int zoom, int x, int y) {
        // Zoom must lie in 0..30 and in minZoom..maxZoom; without bounds, every tile at an
        // accepted zoom passes.
        if (zoom < 0 || zoom >= 31 || zoom < this.minZoom || zoom > this.maxZoom) {
            return false;
        }
        BoundingBox2 box = this.bounds;
        if (box != null) {
            int tileCount = 1 << zoom;
            double d = (double) tileCount;
            double d2 = 360.0d;

            // Longitude maps to a column with one tile of margin on each side: at zoom 2 with west
            // -180 and east 0, minX is -1 and maxX is 3.
            int minX = (int) Math.floor(((box.west + 180.0d) / d2) * d) - 1;
            int maxX = (int) Math.floor(((box.east + 180.0d) / d2) * d) + 1;

            TileUtil tileUtil = Companion;
            double north = box.north;
            tileUtil.getClass();

            // Rows come from the north and south latitudes through latitudeToPixelY, each also
            // widened by one.
            int minY = TileUtil.latitudeToPixelY(north, tileCount) - 1;
            int maxY = TileUtil.latitudeToPixelY(box.south, tileCount) + 1;
            if (x < minX || x > maxX || y < minY || y > maxY) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void close() {
        if (this.closed.compareAndSet(false, true)) {
            releaseReference();
        }
    }

    public final void releaseReference() {
        // The call that takes the count to zero closes the database and swallows close errors;
        // after that, readTile refuses new readers.
        if (this.refCount.decrementAndGet() == 0) {
            try {
                this.database.close();
            } catch (Throwable unused) {
            }
        }
    }

    public final byte[] readTile(int zoom, int x, int y) {
        // Rejected requests return null without touching refCount or the database.
        if (zoom < 0 || zoom >= 31 || !isTileInBounds(zoom, x, y)) {
            return null;
        }

        // Take a reference unless the database has already been released
        int count;
        // The compare-and-set loop increments only a positive count and retries if another thread
        // changed it in between, so a read never revives a database that has already closed.
        do {
            count = this.refCount.get();
            if (count <= 0) {
                return null;
            }
        } while (!this.refCount.compareAndSet(count, count + 1));

        byte[] blob = null;
        try {
            // MBTiles stores rows in TMS order, so y is flipped
            int tmsRow = ((1 << zoom) - 1) - y;
            String query = "SELECT tile_data FROM tiles WHERE zoom_level = ? AND tile_column = ? AND tile_row = ? LIMIT 1";
            String valueOf = String.valueOf(zoom);
            String valueOf2 = String.valueOf(x);
            String valueOf3 = String.valueOf(tmsRow);
            String[] args = {valueOf, valueOf2, valueOf3};
            Cursor cursor = this.database.rawQuery(query, args);

            try {
                if (cursor.moveToFirst()) {
                    blob = cursor.getBlob(0);
                }
            } catch (Throwable th) {
                kr5.m(cursor, th);
                throw th;
            }
            cursor.close();
        } catch (SQLiteException exception2) {
            // Read errors yield null; onCorrupt receives sourceId only for corruption, and only
            // when both sourceId and onCorrupt are set.
            Log.w("MbTiles", "Tile read failed " + this.file.getName() + " " + zoom + "/" + x + "/" + y + ": " + exception2.getMessage());
            Companion.getClass();
            if (TileUtil.isCorruptionError(exception2)) {
                String str = this.sourceId;
                if (str != null) {
                    ik1 onCorrupt = this.onCorrupt;
                    if (onCorrupt != null) {
                        onCorrupt.e(str);
                    }
                }
            }
            blob = null;
        } catch (Exception exception3) {
            Log.w("MbTiles", "Tile read failed " + this.file.getName() + " " + zoom + "/" + x + "/" + y + ": " + exception3.getMessage());
            blob = null;
        } finally {
            // Runs on success and on every caught error, so a close() issued during this read
            // completes here.
            releaseReference();
        }

        if (blob == null) {
            return null;
        }
        TileUtil tileUtil = Companion;
        tileUtil.getClass();

        byte[] raw = blob;
        try {
            // The limit applies to the stored bytes before inflating; an oversized tile throws
            // into the catch below and returns null.
            if (raw.length > 8388608) {
                throw new IOException("Raw tile exceeds 8388608 bytes");
            } else if (raw.length > 2 && raw[0] == 31 && raw[1] == -117) {
                // gzip-compressed tile
                GZIPInputStream in2 = new GZIPInputStream(new ByteArrayInputStream(raw));
                try {
                    raw = TileUtil.readInflatedTile(tileUtil, in2);
                } catch (Throwable readError) {
                    kr5.m(in2, readError);
                    throw readError;
                }
                in2.close();
                return raw;
            } else if (raw.length <= 2 || raw[0] != 120) {
                return raw;
            }
            byte b = raw[1];
            // Only these three second bytes trigger inflating; any other second byte returns the
            // blob as stored.
            if (b != -100 && b != 1 && b != -38) {
                return raw;
            }
            // zlib-compressed tile
            InflaterInputStream in = new InflaterInputStream(new ByteArrayInputStream(raw));
            try {
                raw = TileUtil.readInflatedTile(tileUtil, in);
            } catch (Throwable readError) {
                kr5.m(in, readError);
                throw readError;
            }
            in.close();
            return raw;
        } catch (Exception exception) {
            Logger3.error("Decompress failed: ", exception.getMessage(), "MbTiles");
            return null;
        }
    }
}
