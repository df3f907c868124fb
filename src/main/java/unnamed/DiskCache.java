/*
 * Thin wrapper over a DiskCache2 rooted at a directory and using the default file store. Close and
 * flush delegate directly, while bulk eviction and single-entry removal lock the inner cache and
 * initialize it first.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;
import java.io.IOException;
import java.util.Collection;

public final class DiskCache
    implements Closeable, Flushable
{

    public final DiskCache2 cache;

    public DiskCache(File file)
    {
        cache = new DiskCache2(file, FileStore.DEFAULT);
    }

    public final void close()
    {
        cache.close();
    }

    public final void evictAll()
        throws IOException
    {
        synchronized (cache)
        {
            cache.ensureInitialized();
            Collection entries = cache.entries.values();
            // Iterates a copied array rather than the live values view while entries are removed.
            for (DiskEntry entry : (DiskEntry[]) entries.toArray(new DiskEntry[0]))
            {
                cache.removeEntry(entry);
            }
            cache.trimFailed = false;
        }
    }

    public final void flush()
    {
        cache.flush();
    }


    public final void remove(Chain2 request)
        throws IOException
    {
        // The key comes from the request URL; an absent entry makes the call a no-op.
        String key = StringUtils.keyOf(request.url);
        synchronized (cache)
        {
            cache.ensureInitialized();
            cache.checkNotClosed();
            DiskCache2.validateKey(key);
            DiskEntry entry = (DiskEntry) cache.entries.get(key);
            if (entry != null)
            {
                cache.removeEntry(entry);
                // 31457280 bytes = 30 MiB
                if (cache.currentSize <= 31457280L)
                {
                    // Clears the flag only once the removal brings the total size within the
                    // limit.
                    cache.trimFailed = false;
                }
            }
        }
    }
}
