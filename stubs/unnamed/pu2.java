package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

/** kotlinx.coroutines.sync.Mutex under its shrunk name: e = lock (no owner), h = unlock. */
public interface pu2 extends Mutex {
    default Object e(Continuation continuation) {
        return lock(null, continuation);
    }

    default void h(Object owner) {
        unlock(owner);
    }
}
