package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** Static helpers merged under one shrunk name; b = SupervisorJob(). */
public final class pi4 {
    public static CompletableJob b() {
        return SupervisorKt.SupervisorJob(null);
    }
}
