/*
 * Serves tile bytes from MBTiles files under the app's files/packs directory, one subdirectory per
 * pack, grouped by PackLayer. The first readBytes triggers loadPacks under the object monitor;
 * loadPacks publishes a fresh map, closes the previous databases under the write lock, then
 * advances the version behind getSource. Readers hold the read lock while looking up and reading,
 * so no database closes mid-read. Once close runs, no load happens again.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import tm.takmyn.TakmynApp;

public final class PackRegistry implements OfflinePackStore {
    public final File directory;
    public volatile boolean loaded;
    public volatile Map packs;
    public final gs4 version;
    public final StateFlow2 stateFlow;
    public volatile boolean closed;
    // Reads hold the read lock; databases are closed only under the write lock.
    private final ReentrantReadWriteLock dbLock = new ReentrantReadWriteLock();

    // A pack file type's file name (the patch task names its part files after it).
    public static String fileNameFor(String type) {
        return PackFileNames.fileNameFor(type);
    }

    public PackRegistry(TakmynApp context) {
        this.directory = new File(context.getFilesDir(), "packs");
        gs4 versionState = kr5.e(0);
        this.version = versionState;
        this.stateFlow = FlowUtil.asStateFlow(versionState);
        this.packs = EmptyMap.INSTANCE;
    }

    @Override
    public final StateFlow2 getSource() {
        return this.stateFlow;
    }

    @Override
    public final File getRootDir() {
        return this.directory;
    }

    @Override
    public final byte[] readBytes(PackLayer key, int z, int x, int y2) {
        // Volatile check skips the monitor once loaded; the re-check inside stops two first
        // readers from both loading, and !closed stops a load after close.
        if (!this.loaded) {
            synchronized (this) {
                if (!this.loaded && !this.closed) {
                    loadPacks();
                }
            }
        }
        this.dbLock.readLock().lock();
        try {
            List list = (List) this.packs.get(key);
            if (list != null) {
                // Databases are tried in their sorted order; the first whose bounds cover (z, x,
                // y2) and that returns non-null bytes wins, otherwise null, as for an unknown
                // layer.
                for (MbTilesDatabase mbTilesDatabase : (List<MbTilesDatabase>) list) {
                    if (mbTilesDatabase.isTileInBounds(z, x, y2)) {
                        byte[] readTile = mbTilesDatabase.readTile(z, x, y2);
                        if (readTile != null) {
                            return readTile;
                        }
                    }
                }
                return null;
            } else {
                return null;
            }
        } finally {
            this.dbLock.readLock().unlock();
        }
    }

    @Override
    public final synchronized void close() {
        this.closed = true;
        Map map = this.packs;
        this.packs = EmptyMap.INSTANCE;
        // Flattened before taking the write lock; readers that lock after the swap see the empty
        // map and return null.
        List databases = kotlin.collections.CollectionsKt.flatten((Iterable) map.values());
        int size = databases.size();
        this.dbLock.writeLock().lock();
        try {
            for (int index = 0; index < size; index++) {
                ((MbTilesDatabase) databases.get(index)).close();
            }
        } finally {
            this.dbLock.writeLock().unlock();
        }
    }

    /**
     * Scans each subdirectory of directory for a file named after every PackLayer's fileType plus
     * .mbtiles; only non-empty regular files are opened, and one that fails to open is logged and
     * skipped. If two pack folders both hold a file for one layer, that layer's list gets two
     * databases.
     */
    public final synchronized void loadPacks() {
        if (this.closed) {
            return;
        }
        this.loaded = true;
        Map map = this.packs;
        HashMap hashMap = new HashMap();
        // listFiles returns null when the directory is missing or unreadable; the new map then
        // stays empty.
        File[] listFiles = this.directory.listFiles();
        if (listFiles != null) {
            ArrayList arrayList = new ArrayList();
            for (File file : listFiles) {
                if (file.isDirectory()) {
                    arrayList.add(file);
                }
            }
            int size = arrayList.size();
            for (int index = 0; index < size; index++) {
                File file2 = (File) arrayList.get(index);
                List entries = PackLayer.entries;
                entries.getClass();
                IndexedIterator keys = new IndexedIterator(entries, (byte) 0);
                while (keys.hasNext()) {
                    PackLayer key2 = (PackLayer) keys.next();
                    File file3 = new File(file2, key2.fileType + ".mbtiles");
                    if (file3.isFile() && file3.length() > 0) {
                        try {
                            List databases = (List) hashMap.get(key2);
                            if (databases == null) {
                                ArrayList arrayList2 = new ArrayList();
                                hashMap.put(key2, arrayList2);
                                databases = arrayList2;
                            }
                            // The list is stored before the constructor can throw, so a layer
                            // whose files all fail keeps an empty list and reads return null.
                            databases.add(new MbTilesDatabase(null, file3, null));
                        } catch (Exception e) {
                            Log.w("PackRegistry", "Cannot open " + file3.getPath() + ": " + e.getMessage());
                        }
                    }
                }
            }
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapUtils.mapCapacity(hashMap.size()));
        for (Object next : hashMap.entrySet()) {
            linkedHashMap.put(((Map.Entry) next).getKey(), ListUtils.sortedWith((List) ((Map.Entry) next).getValue(), new Transform((byte) 14)));
        }
        // Published before the old databases close, so new readers use the new map while earlier
        // ones finish under the read lock.
        this.packs = linkedHashMap;
        List oldDatabases = kotlin.collections.CollectionsKt.flatten((Iterable) map.values());
        int oldSize = oldDatabases.size();
        this.dbLock.writeLock().lock();
        try {
            for (int index = 0; index < oldSize; index++) {
                ((MbTilesDatabase) oldDatabases.get(index)).close();
            }
        } finally {
            this.dbLock.writeLock().unlock();
        }
        gs4 versionState = this.version;
        // Passes the current int value plus one to version.n, the state that getSource exposes.
        versionState.n(null, ((Number) versionState.getValue()).intValue() + 1);
    }
}
