/*
 * Wraps a stream read from a DiskCache2 entry and releases the reader's hold on that entry when it
 * is first closed. While holding the cache's lock, the release lowers the entry's reader count and
 * asks the cache to remove the entry once the last reader closes an entry already marked removed.
 */
package unnamed;

import java.io.IOException;

public final class ReleasingStream extends ForwardingStream {
    public boolean closed;
    public final DiskCache2 pool;
    public final CacheEntry entry;

    public ReleasingStream(StreamSource source, DiskCache2 diskCache2, CacheEntry cacheEntry) {
        super(source);
        this.pool = diskCache2;
        this.entry = cacheEntry;
    }

    @Override
    public final void close() throws IOException {
        // The wrapped stream is closed on every call, but the closed flag stops a second close
        // from lowering the reader count again.
        super.close();
        if (this.closed) {
            return;
        }
        this.closed = true;
        DiskCache2 diskCache2 = this.pool;
        CacheEntry cacheEntry = this.entry;
        synchronized (diskCache2) {
            int i = cacheEntry.readers - 1;
            cacheEntry.readers = i;
            if (i == 0 && cacheEntry.removed) {
                diskCache2.removeEntry(cacheEntry);
            }
        }
    }
}
