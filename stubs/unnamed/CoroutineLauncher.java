package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines launch under an invented name (launch and x are the same call as b14.x). */
public class CoroutineLauncher {
    public static b14.LaunchedJob launch(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int mask) {
        return b14.x(scope, context, start, block, mask);
    }

    public static b14.LaunchedJob x(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int mask) {
        return b14.x(scope, context, start, block, mask);
    }

    // The language formatters' duration split (see FormatUtils), read under this name.
    public static ValuePair splitHoursMinutes(double seconds) {
        return FormatUtils.splitHoursMinutes(seconds);
    }

    // withContext called with the caller's own continuation (the same call as b14.I).
    public static Object runWith(CoroutineContext context, Function2 block, kotlin.coroutines.Continuation continuation) {
        return b14.I(context, block, continuation);
    }
}
