package unnamed;

import kotlinx.coroutines.sync.Mutex;

// kotlinx.coroutines.sync.Mutex under another invented name (the lock a suspended frame keeps while it waits).
public interface SyncLock extends Mutex {
}
