package unnamed;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import tm.takmyn.TakmynApp;
import tm.takmyn.offline.PackDiskMeta;
import tm.takmyn.offline.PackMetaStore;

/**
 * Registry of on-disk offline packs.
 *
 * Each installed pack lives in its own subdirectory ({@code packsDir/<packId>/}).
 * A rescan opens the pack files found there, reuses the handles of unchanged files,
 * closes the handles of removed or replaced files and bumps the generation counter
 * when the set of open files changed.
 */
public final class PackRegistry2 implements OfflinePackStore {

    private static final String TAG = "PackRegistry";

    // ── Layout ──────────────────────────────────────────────────────

    /** File naming of pack contents. */
    public static final PackFileNames Companion = new PackFileNames();
    /** Allowed pack ids; a pack id is also the name of its directory. */
    public static final GeoParser PACK_ID_REGEX = new GeoParser("^[a-z0-9_-]{1,64}$");
    /** A directory is listed as a pack if it holds a file of any of these types. */
    public static final List<String> PACK_FILE_TYPES = CollectionUtils.listOf(new String[]{"tiles", "poi", "directory", "graph"});
    public final File packsDir;

    // ── Generation counter ──────────────────────────────────────────

    public final MutableOrgDetailsFlow generation;
    public final StateFlow2 generationFlow;
    /** Appended to packIdsKey as a "#" suffix while it is positive and some pack is active. */
    public volatile int revision;

    // Open pack handles of the most recent rescan, by pack layer.
    public volatile Map packsByType;
    public volatile List directoryPacks;

    /** Expected version per pack id, checked against each BASE pack's tiles version. */
    public Map versions;
    /** BASE pack ids whose tiles version passed the check in rebuildIndex. */
    public volatile Set activePackIds;
    public volatile String packIdsKey;
    public volatile Map tileEntries;

    public long lastUpdate;

    /** Open pack handles keyed by "absoluteFile|length|mtime". Handles of
     * unchanged files are reused across rescans. When a file is replaced its
     * fingerprint changes, the old handle is closed and a new one is opened. */
    public final HashMap<String, Object> openPacks;
    /** Pack IDs reported corrupted. */
    public final ConcurrentHashMap.KeySetView<String, Boolean> corruptedPacks;
    /** Pack IDs queued until an update listener is set; drained by flushPending. */
    public final ConcurrentHashMap.KeySetView<String, Boolean> pendingRemovals;
    /** Pack IDs left out of rescans, pack listings and the graph and directory maps.
     * Cleared by forgetPack. */
    public final ConcurrentHashMap.KeySetView<String, Boolean> disabledPacks;
    public volatile boolean closed;
    // Tile reads hold the read lock; handles are closed only under the write lock.
    private final ReentrantReadWriteLock dbLock = new ReentrantReadWriteLock();

    public volatile Callback3 updateListener;

    public final ConfigProvider scope;

    public PackRegistry2(TakmynApp application, ConfigProvider scope) {
        this.scope = scope;
        this.packsDir = new File(application.getFilesDir(), "packs");
        this.generation = EventUtils.mutableFlow(0);
        this.generationFlow = FlowUtil.asStateFlow(generation);

        this.packsByType = AlignmentSpec.INSTANCE;
        this.directoryPacks = EmptyList.INSTANCE;
        this.versions = AlignmentSpec.INSTANCE;
        this.activePackIds = EmptyList2.INSTANCE;
        this.packIdsKey = "";
        this.tileEntries = AlignmentSpec.INSTANCE;
        this.lastUpdate = Long.MIN_VALUE;
        this.openPacks = new HashMap<String, Object>();
        this.corruptedPacks = ConcurrentHashMap.newKeySet();
        this.pendingRemovals = ConcurrentHashMap.newKeySet();
        this.disabledPacks = ConcurrentHashMap.newKeySet();

        // Background start-up task
        AbstractTurnFormatter.launch(scope, DispatcherDefaults.BACKGROUND, null, new TaskContinuation((byte) 15, null, this), 2);
    }

    /** Fingerprint of a file: path, length and mtime. Keys openPacks, so a
     * replaced file gets a fresh handle. */
    public static String fileSignature(File file) {
        // Example key: "/files/packs/alps/tiles.db|4096|1234". A file replaced in place with the
        // same length and mtime gets the same key, so the old handle is reused.
        return file.getAbsolutePath() + "|" + file.length() + "|" + file.lastModified();
    }

    // ── Public API ──────────────────────────────────────────────────

    /**
     * Clears the pending, corrupted and disabled flags of a pack.
     */
    public void forgetPack(String packId) {
        pendingRemovals.remove(packId);
        corruptedPacks.remove(packId);
        disabledPacks.remove(packId);
    }

    /**
     * Sets the update listener and hands the queued pack ids over to a background task.
     */
    public void flushPending(Callback3 updateListener) {
        this.updateListener = updateListener;
        // The listener is stored even when nothing is queued.
        if (pendingRemovals.isEmpty()) return;
        // The queue is copied first and only the copied ids are removed, so ids queued between the
        // two steps stay for the next flush.
        List toClose = ListUtils.toList(pendingRemovals);
        pendingRemovals.removeAll((Collection) ListUtils.toSet(toClose));
        AbstractTurnFormatter.launch(scope, DispatcherDefaults.BACKGROUND, null,
                new BackgroundTaskCoroutine(toClose, this, updateListener, null, (byte) 12), 2);
    }

    @Override
    public File getRootDir() { return packsDir; }

    @Override
    public void reportCorrupted(String key) {
        // Ids that fail the pattern are ignored, because the id is also used as a directory name.
        if (!PACK_ID_REGEX.matches(key)) return;
        // add() is false for an id already reported, so recovery starts only once per pack until
        // forgetPack clears the flag.
        if (!corruptedPacks.add(key)) return;
        android.util.Log.w(TAG, "Pack '" + key + "' reported corrupted; deleting broken files and requesting recovery");
        AbstractTurnFormatter.launch(scope, DispatcherDefaults.BACKGROUND, null,
                new MultiActionCoroutine(key, this, null), 2);
    }

    @Override
    public boolean isTileAvailable(int z, int x, int y) {
        // The volatile field is read once, so a concurrent rebuildIndex cannot swap the set during
        // this check.
        Set activeIds = activePackIds;
        if (activeIds.isEmpty()) return false;
        List<MbTilesDatabase> archives = (List<MbTilesDatabase>) packsByType.get(PackLayer.BASE);
        MbTilesDatabase owner = null;
        if (archives != null) {
            for (MbTilesDatabase pack : archives) {
                // Only the first BASE pack in sorted order that covers the tile counts. A later
                // overlapping pack is not consulted, even when it is active and the first one is
                // not.
                if (pack.isTileInBounds(z, x, y)) { owner = pack; break; }
            }
        }
        // activePackIds only holds non-null pack ids, so a tile with no owning pack yields false.
        return ListUtils.contains(activeIds, owner != null ? owner.sourceId : null);
    }

    @Override
    public PackVersionStatus getTile(int z, int x, int y) {
        Map entries = tileEntries;
        List<MbTilesDatabase> archives = (List<MbTilesDatabase>) packsByType.get(PackLayer.BASE);
        if (archives != null) {
            MbTilesDatabase owner = null;
            for (MbTilesDatabase pack : archives) {
                if (pack.isTileInBounds(z, x, y)) { owner = pack; break; }
            }
            if (owner != null && owner.sourceId != null) {
                return (PackVersionStatus) entries.get(owner.sourceId);
            }
            return null;
        }
        return null;
    }

    @Override
    public byte[] readBytes(PackLayer type, int z, int x, int y) {
        dbLock.readLock().lock();
        try {
            List<MbTilesDatabase> packs = (List<MbTilesDatabase>) packsByType.get(type);
            if (packs != null) {
                for (MbTilesDatabase pack : packs) {
                    // A pack that covers the tile but has no data for it falls through to the next
                    // pack, unlike isTileAvailable.
                    if (pack.isTileInBounds(z, x, y)) {
                        byte[] data = pack.readTile(z, x, y);
                        if (data != null) return data;
                    }
                }
            }
            return null;
        } finally {
            dbLock.readLock().unlock();
        }
    }

    @Override
    public String getSuffix() { return packIdsKey; }
    @Override
    public Map getExtras() { return tileEntries; }
    @Override
    public StateFlow2 getSource() { return generationFlow; }
    @Override
    public int getVersion() { return revision; }

    @Override
    public Map loadGraphMap() {
        // Disabled packs are dropped. The LinkedHashMap keeps the order of the source map.
        Map raw = OfflinePackStore.super.loadGraphMap();
        Map filtered = new LinkedHashMap();
        for (Map.Entry e : (Set<Map.Entry>) raw.entrySet()) {
            if (!disabledPacks.contains((String) e.getKey())) filtered.put(e.getKey(), e.getValue());
        }
        return filtered;
    }

    @Override
    public Map loadDirectoryMap() {
        Map raw = OfflinePackStore.super.loadDirectoryMap();
        Map filtered = new LinkedHashMap();
        for (Map.Entry e : (Set<Map.Entry>) raw.entrySet()) {
            if (!disabledPacks.contains((String) e.getKey())) filtered.put(e.getKey(), e.getValue());
        }
        return filtered;
    }

    @Override
    public synchronized void close() {
        // Once set, rescan returns without reopening anything.
        closed = true;
        List toClose = ListUtils.toList(openPacks.values());
        // The index is emptied before any handle is closed. Close errors are swallowed so one
        // failing handle does not leave the rest open.
        openPacks.clear();
        packsByType = AlignmentSpec.INSTANCE;
        directoryPacks = EmptyList.INSTANCE;
        dbLock.writeLock().lock();
        try {
            for (Closeable it : (List<Closeable>) toClose) {
                try { it.close(); } catch (Throwable ignored) {}
            }
        } finally {
            dbLock.writeLock().unlock();
        }
    }

    /** Re-scans the pack directories, reusing the handles of unchanged files and
     * closing the handles of files that are gone or replaced. */
    public void rescan() {
        // Corrupted ids are reported only after the monitor is released, because reportCorrupted
        // launches background work.
        HashSet<String> corruptedPackIds = new HashSet<String>();
        synchronized (PackRegistry2.this) {
            if (closed) return;
            HashMap<String, Object> newOpen = new HashMap<String, Object>();
            HashMap<PackLayer, List<MbTilesDatabase>> newByType = new HashMap<PackLayer, List<MbTilesDatabase>>();
            List<DirectoryDatabase> newDirs = new ArrayList<DirectoryDatabase>();

            // listFiles is null when packsDir is missing or unreadable. Every open handle is then
            // treated as removed.
            File[] dirs = packsDir.listFiles();
            if (dirs != null) {
                // Valid, not disabled pack directories, sorted
                ArrayList<File> validDirs = new ArrayList<File>();
                for (File dir : dirs) {
                    if (dir.isDirectory() && PACK_ID_REGEX.matches(dir.getName()) && !disabledPacks.contains(dir.getName())) {
                        validDirs.add(dir);
                    }
                }
                List<File> sorted = (List<File>) ListUtils.sortedWith(validDirs, new SortComparator((byte) 1));
                // Process each pack directory
                for (File packDir : sorted) {
                    EntryIterator types = new EntryIterator(PackLayer.entries, (byte) 0);
                    while (types.hasNext()) {
                        PackLayer type = (PackLayer) types.next();
                        File file = new File(packDir, PackFileNames.fileNameFor(type.fileType));
                        // Missing and zero-length files are skipped, and so are handles cached
                        // under their old fingerprint.
                        if (!file.isFile() || file.length() == 0) continue;
                        String key = fileSignature(file);
                        Object existing = openPacks.get(key);
                        // A cached object is reused only if it has the type this layer expects.
                        MbTilesDatabase pack = existing instanceof MbTilesDatabase ? (MbTilesDatabase) existing : null;
                        // Open a new handle if none is cached for this fingerprint
                        if (pack == null) {
                            try {
                                pack = new MbTilesDatabase(
                                        new MethodReference(1, this, PackRegistry2.class, "reportCorrupted", "reportCorrupted(Ljava/lang/String;)V", 0, (byte) 7),
                                        file,
                                        packDir.getName()
                                );
                            } catch (Exception e) {
                                android.util.Log.w(TAG, "Cannot open " + file.getPath() + ": " + e.getMessage());
                                // Only corruption failures trigger recovery. Other failures are
                                // logged, and the file is retried on the next rescan because it
                                // never enters newOpen.
                                if (TileUtil.isCorruptionError(e)) corruptedPackIds.add(packDir.getName());
                                continue;
                            }
                        }
                        // Store pack
                        newOpen.put(key, pack);
                        List<MbTilesDatabase> bucket = newByType.get(type);
                        if (bucket == null) { bucket = new ArrayList<MbTilesDatabase>(); newByType.put(type, bucket); }
                        bucket.add(pack);
                    }
                    // Directory database: only if the file exists and is not empty
                    File dirFile = new File(packDir, PackFileNames.fileNameFor("directory"));
                    // A missing or empty directory file ends this pack directory's iteration only.
                    // The layer files above are already stored.
                    if (!dirFile.isFile() || dirFile.length() <= 0) continue;
                    String key = fileSignature(dirFile);
                    Object existing = openPacks.get(key);
                    DirectoryDatabase db = existing instanceof DirectoryDatabase ? (DirectoryDatabase) existing : null;
                    if (db == null) {
                        try {
                            db = new DirectoryDatabase(new MethodReference(1, this, PackRegistry2.class, "reportCorrupted", "reportCorrupted(Ljava/lang/String;)V", 0, (byte) 6), dirFile, packDir.getName());
                        } catch (Exception ex) {
                            android.util.Log.w(TAG, "Cannot open " + dirFile.getPath() + ": " + ex.getMessage());
                            if (TileUtil.isCorruptionError(ex)) corruptedPackIds.add(packDir.getName());
                            continue;
                        }
                    }
                    newOpen.put(key, db);
                    newDirs.add(db);
                }
            }

            // ── Collect removals ──
            Map<String, Object> toRemoveMap = new LinkedHashMap<String, Object>();
            for (Map.Entry<String, Object> entry : openPacks.entrySet()) {
                if (!newOpen.containsKey(entry.getKey())) {
                    toRemoveMap.put(entry.getKey(), entry.getValue());
                }
            }
            List toRemove = ListUtils.toList(toRemoveMap.values());
            // The removal list covers dropped keys and the key-set comparison covers added ones. A
            // full rescan with unchanged files leaves the generation alone.
            boolean changed = !toRemove.isEmpty()
                    || !StringUtils.areEqual(openPacks.keySet(), newOpen.keySet());

            // openPacks is final, so it is refilled in place instead of replaced.
            openPacks.clear();
            openPacks.putAll(newOpen);

            Map typeMap = new LinkedHashMap(Collections2.mapCapacity(newByType.size()));
            for (Map.Entry<PackLayer, List<MbTilesDatabase>> e : newByType.entrySet()) {
                // Each layer list is sorted again, so lookups see a fixed order regardless of
                // directory order.
                typeMap.put(e.getKey(), ListUtils.sortedWith(e.getValue(), new SortComparator((byte) 2)));
            }
            packsByType = typeMap;
            directoryPacks = ListUtils.sortedWith(newDirs,
                    CoroutineUtils.compareBy(new MultiCaseMapper((byte) 28),
                            new ProjectionSelector((byte) 2),
                            new ProjectionSelector((byte) 3)));

            // ── Close removed handles ──
            dbLock.writeLock().lock();
            try {
                for (Closeable closing : (List<Closeable>) toRemove) try { closing.close(); } catch (Throwable ignored) {}
            } finally {
                dbLock.writeLock().unlock();
            }

            // Runs under the lock. Its result is ignored: the generation bump below depends only
            // on the set of open files, not on which packs are active.
            rebuildIndex();

            if (changed) {
                generation.updateState(null, ((Number) generation.getValue()).intValue() + 1);
            }
        }

        // ── Handle corrupt data ──
        for (String name : corruptedPackIds) {
            reportCorrupted(name);
        }
    }

    /**
     * Recomputes activePackIds, tileEntries and packIdsKey from the open BASE packs.
     * A BASE pack is active when both its tiles version and its entry in versions are
     * known and pass the version check. Returns true if the set of active pack ids changed.
     */
    public boolean rebuildIndex() {
        // Pack id to tiles version of each BASE pack
        List bases = (List) packsByType.get(PackLayer.BASE);
        Iterable archives = bases == null ? EmptyList.INSTANCE : bases;
        List<kotlin.Pair<String, String>> pairs = new ArrayList<kotlin.Pair<String, String>>();
        for (MbTilesDatabase pack : (Iterable<MbTilesDatabase>) archives) {
            kotlin.Pair<String, String> p = null;
            String metaKey = pack.sourceId;
            if (metaKey != null) {
                String v = readMetaValue(metaKey, "tiles");
                p = new kotlin.Pair<String, String>(metaKey, v != null ? v : pack.version);
            }
            // BASE packs without a sourceKey are left out of the index.
            if (p != null) pairs.add(p);
        }
        Map tilesByPack = Collections2.toMap(pairs);

        Map expectedVersions = versions;
        LinkedHashMap activeVersions = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) tilesByPack.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            String expected = (String) expectedVersions.get(key);
            // A pack becomes active only when its tiles version and expected version are both
            // known and compatible. With no entry in versions, the pack is never active.
            if (value != null && expected != null && VersionCheck.isCompatible(expected, value)) {
                activeVersions.put(entry.getKey(), entry.getValue());
            }
        }
        Set activeIds = activeVersions.keySet();
        boolean changed =
                !StringUtils.areEqual(activeIds, activePackIds);
        activePackIds = activeIds;

        Map newTileEntries = new LinkedHashMap(Collections2.mapCapacity(tilesByPack.size()));
        for (Map.Entry e : (Set<Map.Entry>) tilesByPack.entrySet()) {
            String key = (String) e.getKey();
            // Inactive packs still get an entry, with the active flag false.
            newTileEntries.put(e.getKey(), new PackVersionStatus(key, (String) e.getValue(), activeIds.contains(key)));
        }
        tileEntries = newTileEntries;

        // The TreeMap sorts by pack id, so the key does not depend on scan order. The revision
        // suffix is added only while revision is positive and at least one pack is active.
        String keyStr = ListUtils.joinToString((Iterable) new TreeMap(tilesByPack).entrySet(), ",", null, null,
                new EntryLabelFormatter(activeIds, (byte) 13), 30)
                + (!activeIds.isEmpty() && revision > 0 ? CancelSignal.joined(revision, "#") : "");
        packIdsKey = keyStr;
        return changed;
    }

    /**
     * Closes and drops every open handle whose file lies in the pack's directory,
     * and removes those handles from the in-memory indexes.
     */
    public synchronized void evictPack(String packId) {
        File packDir = resolvePackDir(packId);
        String packDirPath = packDir.getAbsolutePath();
        // The trailing separator keeps pack "alps" from matching keys under "alps2/". Keys use
        // absolute paths, matching fileSignature.
        String prefix = packDirPath + File.separator;

        // Keys of the open handles inside the pack directory
        List<String> matchedKeys = new ArrayList<String>();
        for (String key : openPacks.keySet()) {
            // The match is case-sensitive.
            if (StringMatch.startsWith(key, prefix, false)) {
                matchedKeys.add(key);
            }
        }
        List<Closeable> removed = new ArrayList<Closeable>();
        for (String key : matchedKeys) {
            Closeable pack = (Closeable) openPacks.remove(key);
            if (pack != null) removed.add(pack);
        }

        // Drop the removed handles from the layer index by identity
        Map byType = packsByType;
        Map updated = new LinkedHashMap(Collections2.mapCapacity(byType.size()));
        for (Map.Entry e : (Set<Map.Entry>) byType.entrySet()) {

            List<MbTilesDatabase> kept = new ArrayList<MbTilesDatabase>();
            for (MbTilesDatabase pack : (List<MbTilesDatabase>) e.getValue()) {
                boolean evicted = false;
                for (Closeable closing : removed) {
                    // Handles are compared by identity, not equality.
                    if (closing == pack) { evicted = true; break; }
                }
                if (!evicted) kept.add(pack);
            }
            // A layer left without packs stays in the map with an empty list.
            updated.put(e.getKey(), kept);
        }
        packsByType = updated;

        // Prune dead directory handles for the same pack
        List<DirectoryDatabase> keptDirs = new ArrayList<DirectoryDatabase>();
        for (DirectoryDatabase dir : (List<DirectoryDatabase>) directoryPacks) {
            boolean evicted = false;
            for (Closeable closing : removed) {
                if (closing == dir) { evicted = true; break; }
            }
            if (!evicted) keptDirs.add(dir);
        }
        directoryPacks = keptDirs;

        // rebuildIndex is not called here, so activePackIds and tileEntries keep the evicted pack
        // until the next rescan.
        if (!removed.isEmpty()) generation.updateState(null, ((Number) generation.getValue()).intValue() + 1);

        // Handles are closed only after they are unreachable from the indexes.
        dbLock.writeLock().lock();
        try {
            for (Closeable closing : removed) try { closing.close(); } catch (Throwable ignored) {}
        } finally {
            dbLock.writeLock().unlock();
        }
    }

    // The offline packs list (OfflinePacksLoader) reads a pack's file, its directory and the packs left out under these names.
    public File fileFor(String packId, String type) { return getPackFile(packId, type); }

    public File packDir(String packId) { return resolvePackDir(packId); }

    public Set<String> getLockedPacks() { return disabledPacks; }

    public File getPackFile(String packId, String type) {
        File packDir = resolvePackDir(packId);
        return new File(packDir, PackFileNames.fileNameFor(type));
    }

    /** Version of a pack file: from the pack's metadata if set there, else from the open handle. */
    public String readMetaValue(String packId, String type) {
        PackDiskMeta diskMeta = PackMetaStore.readMeta(resolvePackDir(packId));
        if (diskMeta != null) {
            Map fileVersions = diskMeta.fileVersions;
            String v = fileVersions != null ? (String) fileVersions.get(type) : null;
            // Blank metadata values are ignored and the open handle is used instead.
            if (v != null && !Strings.isBlank(v)) return v;
        }
        // Handles are matched by absolute path, the same form used in openPacks keys.
        String absolutePath = getPackFile(packId, type).getAbsolutePath();
        switch (type) {
            case "directory": {
                DirectoryDatabase dir = null;
                for (DirectoryDatabase d : (List<DirectoryDatabase>) directoryPacks) {
                    if (StringUtils.areEqual(d._file.getAbsolutePath(), absolutePath)) { dir = d; break; }
                }
                if (dir != null) {
                    String dv = (String) dir.metadata.get("version");
                    return dv;
                }
                return null;
            }
            case "tiles": {
                List<MbTilesDatabase> bases = (List<MbTilesDatabase>) packsByType.get(PackLayer.BASE);
                MbTilesDatabase pack = null;
                if (bases != null) {
                    for (MbTilesDatabase p : bases) {
                        if (StringUtils.areEqual(p.file.getAbsolutePath(), absolutePath)) { pack = p; break; }
                    }
                }
                if (pack != null) { String pv = pack.version; return pv; }
                return null;
            }
            case "poi": {
                List<MbTilesDatabase> pois = (List<MbTilesDatabase>) packsByType.get(PackLayer.POI);
                MbTilesDatabase pack = null;
                if (pois != null) {
                    for (MbTilesDatabase p : pois) {
                        if (StringUtils.areEqual(p.file.getAbsolutePath(), absolutePath)) { pack = p; break; }
                    }
                }
                if (pack != null) { String pv = pack.version; return pv; }
                return null;
            }
        }
        // Other types, such as "graph", have no handle fallback and yield null when metadata lacks
        // them.
        return null;
    }

    /** Ids of the pack directories that hold a file of at least one known type,
     * disabled packs excluded. */
    public Set listPackIds() {
        File[] dirs = packsDir.listFiles();
        Set result = null;
        if (dirs != null) {
            ArrayList<File> valid = new ArrayList<File>();
            for (File dir : dirs) {
                if (dir.isDirectory() && PACK_ID_REGEX.matches(dir.getName()) && !disabledPacks.contains(dir.getName())) {
                    for (String type : PACK_FILE_TYPES) {
                        File file = new File(dir, PackFileNames.fileNameFor(type));
                        // Any existing file counts, even an empty one. rescan skips empty files,
                        // so a listed pack may have no open handle.
                        if (file.isFile()) {
                            valid.add(dir);
                            break;
                        }
                    }
                }
            }
            List<String> sanitized = new ArrayList<String>();
            for (File dir : valid) sanitized.add(dir.getName());
            result = ListUtils.toSet(sanitized);
        }
        // An unreadable or missing packsDir yields an empty set.
        return result != null ? result : EmptyList2.INSTANCE;
    }

    public void deletePackDir(String packId) {
        File target = resolvePackDir(packId);
        if (!target.exists()) return;
        File[] children = target.listFiles();
        if (children != null) {
            for (File file : children) {
                if (!FileWriter.deleteRecursively(file)) {
                    // Rename the file out of the way, then try to delete it again.
                    File trash = new File(target, ".trash-" + file.getName() + "-" + System.nanoTime());
                    // The trash name lies inside target, so the final recursive delete gets
                    // another try at it.
                    if (file.renameTo(trash)) {
                        FileWriter.deleteRecursively(trash);
                    }
                }
            }
        }
        // Runs even when some children could not be removed.
        FileWriter.deleteRecursively(target);
    }

    /** Directory of a pack; rejects invalid ids and paths outside packsDir. */
    public File resolvePackDir(String packId) {
        try {
            if (!PACK_ID_REGEX.matches(packId)) {
                Logger2.invalidArgument("Invalid packId: " + packId);
                return null;
            }
            File candidate = new File(packsDir, packId);
            // Canonical paths resolve symlinks, so a pack directory linked outside packsDir is
            // rejected.
            String rootCanon = packsDir.getCanonicalPath();
            char separatorChar = File.separatorChar;
            // The separator is trimmed, then added once. This stops a sibling like "packsX" from
            // passing the prefix test and avoids a doubled separator.
            String separator = Strings.trimEnd(rootCanon, separatorChar) + separatorChar;
            String candidateCanon = candidate.getCanonicalPath();

            String p = candidateCanon;

            if (!StringMatch.startsWith(p, separator, false)) {
                String message = "Pack path escapes root: " + packId;

                Function.illegalState(message);
                return null;
            }
            return candidate;
        } catch (Throwable thrown) {
            // getCanonicalPath can throw IOException. It is rethrown unchecked because the method
            // declares nothing.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
