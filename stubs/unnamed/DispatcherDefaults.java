package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

// kotlinx.coroutines' Dispatchers under the callers' name: DEFAULT for CPU work, IO (and
// BACKGROUND, the pack registry's file work) for blocking I/O.
public final class DispatcherDefaults {
    private DispatcherDefaults() {
    }

    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
    public static final CoroutineDispatcher BACKGROUND = IO;
}
