/*
 * Editor for one disk cache entry, serving two cache types through shared untyped fields. The
 * DiskCache2/CacheEntry constructor pairs with commit, abort, abortSilently and newSink. The
 * DiskCacheImpl/CacheSnapshot constructor pairs with finishEdit and newSource. Each method casts
 * the fields to the types it expects, so calling one on an editor built for the other cache throws
 * ClassCastException. Every locked finishing method follows one pattern: it throws if already
 * closed, completes the edit only while this editor is still the entry's current editor, then
 * marks itself closed.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;

public final class CacheEditor {
    /**
     * The edited CacheEntry or CacheSnapshot; the three-argument constructor stores the FileSystem
     * here instead.
     */
    public final Object entry;
    /**
     * Per-index written flags, sized for indexes 0 and 1 only, so a larger index throws
     * ArrayIndexOutOfBoundsException; other constructors store a lock handle or a list here.
     */
    public Object written;
    public Object cache;
    /**
     * Once true, every locked method throws IllegalStateException, so each editor finishes at most
     * once.
     */
    public boolean closed;

    public CacheEditor(DiskCache2 cache, CacheEntry cacheEntry) {
        this.cache = cache;
        this.entry = cacheEntry;
        // A readable entry gets no flags; newSink touches them only when the entry is not
        // readable, so the null is never read.
        this.written = !cacheEntry.readable ? new boolean[2] : null;
    }

    public CacheEditor(DiskCacheImpl cache, CacheSnapshot entry) {
        this.cache = cache;
        this.entry = entry;
        this.written = new boolean[2];
    }

    /**
     * These two constructors start closed, so abort, commit, finishEdit, newSource and newSink
     * throw at once on such an editor.
     */
    public CacheEditor(FileSystem fileSystem, LockHandle lockHandle, DirectoryStore dataStore) {
        this.entry = fileSystem;
        this.written = lockHandle;
        this.cache = dataStore;
        this.closed = true;
    }

    public CacheEditor() {
        this.entry = new Object();
        this.written = new ArrayList();
        this.cache = new ArrayList();
        this.closed = true;
    }

    public void abort() {
        DiskCache2 cache = (DiskCache2) this.cache;
        synchronized (cache) {
            if (this.closed) {
                throw new IllegalStateException("Check failed.");
            }
            // A superseded editor does not complete the edit; it only closes itself, leaving the
            // entry to its current editor.
            if (StringUtils.isSame(((CacheEntry) this.entry).currentEditor, this)) {
                cache.completeEdit(this, false);
            }
            this.closed = true;
        }
    }

    public void commit() {
        DiskCache2 cache = (DiskCache2) this.cache;
        synchronized (cache) {
            if (this.closed) {
                throw new IllegalStateException("Check failed.");
            }
            if (StringUtils.isSame(((CacheEntry) this.entry).currentEditor, this)) {
                cache.completeEdit(this, true);
            }
            this.closed = true;
        }
    }

    /**
     * z is passed to completeEdit as the success flag, covering both commit and abort for the
     * DiskCacheImpl form.
     */
    public void finishEdit(boolean z) {
        DiskCacheImpl cache = (DiskCacheImpl) this.cache;
        synchronized (cache.lock) {
            if (this.closed) {
                throw new IllegalStateException("editor is closed");
            }
            if (StringUtils.isSame(((CacheSnapshot) this.entry).editor, this)) {
                cache.completeEdit(this, z);
            }
            this.closed = true;
        }
    }

    /**
     * Takes no lock and ignores closed; if the cache is closing, the edit is completed as failed,
     * otherwise the entry is only flagged with hasError.
     */
    public void abortSilently() {
        CacheEntry cacheEntry = (CacheEntry) this.entry;
        if (StringUtils.isSame(cacheEntry.currentEditor, this)) {
            DiskCache2 diskCache = (DiskCache2) this.cache;
            if (diskCache.closing) {
                diskCache.completeEdit(this, false);
            } else {
                cacheEntry.hasError = true;
            }
        }
    }

    /**
     * The index is flagged as written before the source is returned, and the source is registered
     * in the cache's trackedSources.
     */
    public Source2 newSource(int index) {
        DiskCacheImpl cache = (DiskCacheImpl) this.cache;
        synchronized (cache.lock) {
            if (this.closed) {
                throw new IllegalStateException("editor is closed");
            }
            ((boolean[]) this.written)[index] = true;
            Source2 source = (Source2) ((CacheSnapshot) this.entry).sources.get(index);
            CloseUtils.trackSource(cache.trackedSources, source);
            return source;
        }
    }

    public Sink newSink(int index) {
        DiskCache2 cache = (DiskCache2) this.cache;
        synchronized (cache) {
            if (this.closed) {
                throw new IllegalStateException("Check failed.");
            }
            // An editor that is no longer current gets a sink that discards everything, so its
            // writes cannot reach the entry's files.
            if (!StringUtils.isSame(((CacheEntry) this.entry).currentEditor, this)) {
                return new BlackholeSink();
            }
            if (!((CacheEntry) this.entry).readable) {
                boolean[] written = (boolean[]) this.written;
                // getClass() acts only as a null check and throws NullPointerException on null;
                // file.getClass() below does the same.
                written.getClass();
                written[index] = true;
            }
            File file = (File) ((CacheEntry) this.entry).files.get(index);
            Sink fileSink;
            try {
                file.getClass();
                try {
                    // false opens the file for truncation, so each new sink replaces earlier
                    // content instead of appending.
                    FileOutputStream fileOutputStream = new FileOutputStream(file, false);
                    Timeout timeout = new Timeout();
                    fileSink = new FileSink(fileOutputStream, timeout, (byte) 1);
                } catch (FileNotFoundException e) {
                    // The parent directory may be missing; create it and retry once.
                    file.getParentFile().mkdirs();
                    FileOutputStream fileOutputStream2 = new FileOutputStream(file, false);
                    Timeout timeout2 = new Timeout();
                    fileSink = new FileSink(fileOutputStream2, timeout2, (byte) 1);
                }
            } catch (FileNotFoundException e) {
                // If the retry after mkdirs also fails, writes are silently discarded rather than
                // reported.
                return new BlackholeSink();
            }
            return new ForwardingSink(fileSink, new EditorSinkCloser(cache, this, (byte) 0));
        }
    }
}
