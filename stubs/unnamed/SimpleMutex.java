package unnamed;

import kotlinx.coroutines.sync.MutexImpl;

// kotlinx.coroutines.sync.Mutex() under the callers' name: an unlocked coroutine mutex, so it serves
// lock/unlock/withLock as the library's own.
public final class SimpleMutex extends MutexImpl {
    public SimpleMutex() {
        super(false);
    }
}
