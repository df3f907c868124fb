package unnamed;

import java.io.File;

/**
 * One routing graph file of an installed pack, as OfflineRouter keeps it: the file's identity
 * (pack key, length and mtime, so a replaced file gets a new entry), its header, and the router and
 * nearest-edge finder once loaded.
 */
public final class GraphEntry {
    public final String key;
    public final File file;
    public final long length;
    public final long lastModified;
    public final GraphHeader header;
    // Loaded on demand and dropped again when other graphs are used more recently.
    public volatile RouteBuilder router;
    public volatile NearbyFinder finder;
    // System.nanoTime() until which the entry is skipped after a failure; 0 when it is usable.
    public long retryAfterNanos;
    public long lastUsed;

    public GraphEntry(String key, File file, long length, long lastModified, GraphHeader header) {
        this.key = key;
        this.file = file;
        this.length = length;
        this.lastModified = lastModified;
        this.header = header;
    }
}
