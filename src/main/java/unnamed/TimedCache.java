/*
 * Holder whose two object fields change type with the constructor used. The no-argument form
 * builds two AxisTrackers for addPosition. The (long, EntryStore) form pairs an EntryStore with a
 * SizedLruCache for set. The third form holds two Strings. Each method casts the fields to the
 * types it expects, so calling it on an instance built another way throws ClassCastException.
 */
package unnamed;

import java.util.Map;

public final class TimedCache {

    public final Object primary;
    public long timestamp;
    public final Object secondary;

    public TimedCache() {
        primary = new AxisTracker();
        secondary = new AxisTracker();
    }

    // The position packs two floats: the high 32 bits go to the first tracker, the low 32 bits to the second.
    public void addPosition(long time, long position) {
        ((AxisTracker) primary).addPoint(Float.intBitsToFloat((int) (position >> 32)), time);
        ((AxisTracker) secondary).addPoint(Float.intBitsToFloat((int) (position & 0xffffffffL)), time);
    }

    public void set(CacheKey key, CacheValue value, Map extras, long size) {
        SizedLruCache cache = (SizedLruCache) secondary;
        long maxSize = cache.maxSize;
        Map entries = cache.map;
        // An entry no larger than maxSize goes into the LRU map. The size grows by the new entry's
        // sizeOf, shrinks by any replaced entry's, and trimToSize then evicts down to maxSize.
        // With current size 60, a new sizeOf of 30 and a replaced one of 20, the size is 70 before
        // trimming.
        if (size <= maxSize) {
            CacheEntry entry = new CacheEntry(value, extras, size);
            Object previous = entries.put(key, entry);
            long current = cache.currentSize();
            cache.size = cache.sizeOf(key, entry) + current;
            if (previous != null) {
                cache.size = cache.currentSize() - cache.sizeOf(key, previous);
                cache.entryRemoved(key, previous, entry);
            }
            cache.trimToSize(cache.maxSize);
            return;
        }
        // Too large for the sized cache: drop any old entry and hand the value to the fallback store.
        Object previous = entries.remove(key);
        if (previous != null) {
            cache.size = cache.currentSize() - cache.sizeOf(key, previous);
            cache.entryRemoved(key, previous, null);
        }
        ((EntryStore) primary).put(key, value, extras, size);
    }

    /**
     * The timestamp is stored here and also handed to the SizedLruCache built for secondary.
     */
    public TimedCache(long timestamp, EntryStore primary) {
        this.timestamp = timestamp;
        this.primary = primary;
        this.secondary = new SizedLruCache(this, timestamp);
    }

    public TimedCache(long timestamp, String primary, String secondary) {
        // A null primary throws NullPointerException, while secondary may be null.
        primary.getClass();
        this.primary = primary;
        this.timestamp = timestamp;
        this.secondary = secondary;
    }
}
