/*
 * Manages offline routing graph files listed by the settings store. getUsableGraphs keeps a cached
 * list of entries and rebuilds it when the store instance or its version changes, reusing entries
 * whose file length and modification time are unchanged. It then filters the entries by retry
 * backoff and by coverage of the requested points. loadGraph maps a graph file into a RouteBuilder
 * once per entry and releases other loaded graphs. onGraphFailure either drops and reports a
 * corrupt entry or puts it on a 30-second backoff. findNearest uses all of these to return the
 * first finder whose grid covers a coordinate.
 */
package unnamed;

import android.util.Log;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class OfflineRouter {
    public static final OfflineRouterCompanion Companion = new OfflineRouterCompanion();
    public final AppLazyProvider dataSource;
    public final AppLazyProvider storage;

    /**
     * Guards graphs, graphsVersion, lastSnapshot and readFailed. An entry's own monitor guards its
     * lazy router and finder.
     */
    public final Object lock;
    /**
     * Set when a graph file throws IOException during a rebuild, so that rebuild records version
     * -1 and the next call rebuilds again.
     */
    public boolean readFailed;
    public int graphsVersion;
    public OfflinePackStore lastSnapshot;
    public List graphs;

    public OfflineRouter(AppLazyProvider dataSource, AppLazyProvider storage) {
        this.dataSource = dataSource;
        this.storage = storage;
        this.lock = new Object();
        // lastSnapshot starts null, so the first getUsableGraphs call always rebuilds the list.
        this.graphs = d01.f;
        this.graphsVersion = -1;
    }

    public final List getUsableGraphs(List points) {
        List res;
        // Taken before the lock and used later to decide whether an entry's retry delay has
        // passed.
        long startTime = System.nanoTime();
        // Keys found corrupt during the rebuild are collected here. They are reported only after
        // the lock is released, so the store call never runs while the lock is held.
        ArrayList errKeys = new ArrayList();
        OfflinePackStore storage;
        synchronized (this.lock) {
            storage = this.dataSource.container.settingsStore;
            int version = ((Number) storage.getSource().getValue()).intValue();
            if (storage != this.lastSnapshot || version != this.graphsVersion) {
                List cached = this.graphs;
                int capacity = zn2.Z(CollectionSizes.sizeOrDefault(cached, 10));
                // Existing entries are indexed by absolute path, and the map capacity is at least
                // 16.
                Map cachedByPath = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                Iterator iterator = cached.iterator();
                while (iterator.hasNext()) {
                    GraphEntry ib = (GraphEntry) iterator.next();
                    cachedByPath.put(ib.file.getAbsolutePath(), ib);
                }
                Map files = storage.loadGraphMap();
                ArrayList building = new ArrayList();
                for (Map.Entry entry : (Set<Map.Entry>) files.entrySet()) {
                    Object key = entry.getKey();
                    File file = (File) entry.getValue();
                    GraphEntry cachedEntry = (GraphEntry) cachedByPath.get(file.getAbsolutePath());
                    // Reuse the cached entry only while the file is unchanged
                    GraphEntry resolved = (cachedEntry == null || cachedEntry.length != file.length() || cachedEntry.lastModified != file.lastModified()) ? null : cachedEntry;
                    if (resolved == null) {
                        try {
                            GraphHeader metadata = GraphFileReader.readHeaderFile(file);
                            if (metadata != null) {
                                resolved = new GraphEntry((String) key, file, file.length(), file.lastModified(), metadata);
                            } else {
                                Log.w("OfflineRouter", "Unsupported or corrupted graph " + file.getPath());
                                errKeys.add(key);
                                resolved = null;
                            }
                        } catch (IOException error) {
                            Log.w("OfflineRouter", "Cannot read graph " + file.getPath() + " now: " + error.getMessage());
                            this.readFailed = true;
                            resolved = null;
                        }
                    }
                    if (resolved != null) {
                        building.add(resolved);
                    }
                }
                this.graphs = building;
                this.lastSnapshot = storage;
                // Recording -1 after a failed read keeps the list marked stale, so unreadable
                // files are tried again on the next call.
                this.graphsVersion = this.readFailed ? -1 : version;
                this.readFailed = false;
            }
            res = this.graphs;
        }
        Iterator it = errKeys.iterator();
        while (it.hasNext()) {
            storage.reportCorrupted((String) it.next());
        }
        ArrayList available = new ArrayList();
        Iterator iterator2 = res.iterator();
        outer:
        while (iterator2.hasNext()) {
            GraphEntry ib2 = (GraphEntry) iterator2.next();
            // retryAfterNanos 0 means the entry never failed. The subtraction form compares
            // nanoTime values correctly even across numeric wraparound.
            if (ib2.retryAfterNanos == 0 || startTime - ib2.retryAfterNanos >= 0) {
                // An empty point list accepts every entry. Otherwise every point must fall inside
                // the header's bounds with a 0.005 margin, or the entry is skipped.
                if (!points.isEmpty()) {
                    Iterator pointIterator = points.iterator();
                    while (pointIterator.hasNext()) {
                        LatLng2 point = (LatLng2) pointIterator.next();
                        if (!ib2.header.contains(point.lat, point.lon, 0.005)) {
                            continue outer;
                        }
                    }
                }
                available.add(ib2);
            }
        }
        return n70.t0(available, new SortKeyComparator((byte) 26));
    }

    public final void onGraphFailure(GraphEntry ib, Throwable error) {
        Companion.getClass();
        // Only format, buffer underflow and EOF errors count as corruption. Other exceptions and
        // OutOfMemoryError lead to a timed retry instead.
        boolean corruption = (error instanceof GraphFormatException) || (error instanceof BufferUnderflowException) || (error instanceof EOFException);
        Log.w("OfflineRouter", "Cannot use " + ib.file.getPath() + ": " + error.getMessage());
        synchronized (this.lock) {
            if (corruption) {
                List collection = this.graphs;
                ArrayList filtered = new ArrayList();
                for (Object obj : collection) {
                    // The entry is removed by identity, and version -1 forces the next
                    // getUsableGraphs call to rebuild the list.
                    if (((GraphEntry) obj) != ib) {
                        filtered.add(obj);
                    }
                }
                this.graphs = filtered;
                this.graphsVersion = -1;
            }
        }
        // The router and finder are cleared outside the lock, so a later loadGraph remaps the
        // file.
        ib.router = null;
        ib.finder = null;
        if (!corruption) {
            // Example: 30,000,000,000 ns is 30 s. During that time getUsableGraphs leaves the
            // entry out.
            ib.retryAfterNanos = System.nanoTime() + 30000000000L;
        }
        if (corruption) {
            this.dataSource.container.settingsStore.reportCorrupted(ib.key);
        }
    }

    public final RouteBuilder loadGraph(GraphEntry ib) {
        // Fast path without locking: a router that is already loaded is returned after its
        // last-use time is refreshed.
        RouteBuilder router = ib.router;
        if (router != null) {
            ib.lastUsed = System.nanoTime();
            return router;
        }
        // Double-checked locking on the entry, so concurrent callers map a file only once. The
        // router is read again because another thread may have loaded it meanwhile.
        synchronized ((Object) ib) {
            RouteBuilder router2 = ib.router;
            if (router2 != null) {
                return router2;
            }
            long startTime = System.nanoTime();
            GraphFileReader companion = TkgrGraph.Companion;
            File file = ib.file;
            companion.getClass();
            TkgrGraph graph = GraphFileReader.mapGraphFile(file);
            RouteBuilder router3 = new RouteBuilder(graph);
            // Forces the lazily built snap engine while the graph is loading
            TileGridIndex snapEngine = (TileGridIndex) router3.snapEngineLazy.getValue();
            long endTime = System.nanoTime();
            Log.i("OfflineRouter", ib.key + ": graph loaded in " + ((endTime - startTime) / 1000000) + " ms");
            ib.router = router3;
            ib.lastUsed = System.nanoTime();
            // This lock is taken while the entry's monitor is still held, so code that holds
            // this.lock must not wait on an entry's monitor.
            synchronized (this.lock) {
                List servable = this.graphs;
                ArrayList filtered = new ArrayList();
                for (Object obj : servable) {
                    if (((GraphEntry) obj).router != null) {
                        filtered.add(obj);
                    }
                }
                // Only entries that currently hold a router are paired with their last-use time
                // and sorted before release.
                List servableEntries = filtered;
                ArrayList resultList = new ArrayList(CollectionSizes.sizeOrDefault(servableEntries, 10));
                Iterator it = servableEntries.iterator();
                while (it.hasNext()) {
                    GraphEntry loaded = (GraphEntry) it.next();
                    Long lastUsed = loaded.lastUsed;
                    resultList.add(new pd3(loaded, lastUsed));
                }
                List sorted = n70.t0(resultList, new SortKeyComparator((byte) 27));

                // Release the loaded graphs picked from the list ordered by last use
                Iterator it2 = n70.W(sorted, 2).iterator();
                while (it2.hasNext()) {
                    GraphEntry evict = (GraphEntry) ((pd3) it2.next()).f;
                    evict.router = null;
                    evict.finder = null;
                }
            }
            // router3 is returned even if this entry was among those released above, so the caller
            // still gets a working builder.
            return router3;
        }
    }

    public final NearbyFinder findNearest(double latitude, double longitude) {
        // Only graphs whose header covers the point are candidates, and they are tried in the
        // order getUsableGraphs returns them.
        List source = getUsableGraphs(mm0.y(new LatLng2(latitude, longitude)));
        Iterator<Object> iterator = source.iterator();
        RouteBuilder router;
        while (iterator.hasNext()) {
            GraphEntry ib = (GraphEntry) iterator.next();
            try {
                router = this.loadGraph(ib);
            } catch (Exception error) {
                this.onGraphFailure(ib, error);
                continue;
            } catch (OutOfMemoryError error) {
                this.onGraphFailure(ib, error);
                continue;
            }
            NearbyFinder existing = ib.finder;
            if (existing == null) {
                try {
                    // The finder is built lazily under the entry's monitor, reusing the snap
                    // engine already forced in loadGraph.
                    synchronized (ib) {
                        existing = ib.finder;
                        if (existing == null) {
                            existing = new NearbyFinder(router.graph, (TileGridIndex) router.snapEngineLazy.getValue());
                            ib.finder = existing;
                        }
                    }
                } catch (Exception error) {
                    this.onGraphFailure(ib, error);
                    continue;
                } catch (OutOfMemoryError error) {
                    this.onGraphFailure(ib, error);
                    continue;
                }
            }
            // The finder's grid bounds must contain the coordinate with a 0.002 margin. If no
            // candidate qualifies, the method returns null.
            if (existing.grid.bounds.contains(latitude, longitude, 0.002)) {
                return existing;
            }
        }
        return null;
    }
}
