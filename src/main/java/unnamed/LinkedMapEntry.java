/*
 * Map entry whose setValue writes through to its owner's map storage while keeping its own copy of
 * the value in step.
 */
package unnamed;

public final class LinkedMapEntry extends AbstractMapEntry {
    public final MapOwner owner;
    public Object value;

    public LinkedMapEntry(MapOwner owner, Object key, Object value) {
        super(key, value, (byte) 0);
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final Object setValue(Object newValue) {
        Object old = value;
        value = newValue;
        MapStorage storage = (MapStorage) owner.storage;
        PersistentMap map = storage.map;
        Object key = this.key;
        // If the key is no longer in the map, only this entry's value changes, and the old value
        // is returned.
        if (!map.containsKey(key)) {
            return old;
        }
        boolean structural = storage.locked;
        if (structural) {
            if (!structural) {
                ConfigurationHelper.fail();
                return null;
            }
            // When storage is locked, the entry at the current bucket position is re-inserted
            // after the put, using its hash or 0 for null.
            Bucket bucket = storage.buckets[storage.bucketIndex];
            Object existing = bucket.entries[bucket.position];
            map.put(key, newValue);
            storage.insertNode(existing != null ? existing.hashCode() : 0, map.root, existing, 0);
        } else {
            map.put(key, newValue);
        }
        // Syncs expectedModCount with the map's count after this write.
        storage.expectedModCount = map.modCount;
        return old;
    }
}
