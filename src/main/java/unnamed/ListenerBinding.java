/*
 * Links a key in an ItemTracker to an on/off check: kind 0 is always active, while other kinds
 * resolve the key through the tracker's two maps and are active unless a found entry's listener
 * Gate reports disabled.
 */
package unnamed;

public final class ListenerBinding {
    public final byte kind;
    public final ItemTracker owner;
    public final Object key;

    public ListenerBinding(ItemTracker owner, Object key, byte mode) {
        this.kind = mode;
        this.owner = owner;
        this.key = key;
    }

    public EntryState findEntry() {
        EntryId id = (EntryId) this.owner.keysById.get(this.key);
        return id == null ? null : (EntryState) this.owner.entriesById.get(id);
    }

    public final boolean isActive() {
        switch (this.kind) {
            case 0:
                return true;
            default: {
                EntryState entry = this.findEntry();
                Gate listener;
                return entry == null || (listener = entry.listener) == null || listener.isEnabled();
            }
        }
    }
}
