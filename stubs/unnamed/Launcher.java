package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines launch under an invented name (the same call as b14.x / CoroutineLauncher.launch). */
public final class Launcher {
    private Launcher() {
    }

    public static b14.LaunchedJob start(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int mask) {
        return b14.x(scope, context, start, block, mask);
    }
}
