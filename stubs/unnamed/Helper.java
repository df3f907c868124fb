package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Invented grab-bag name; launch is kotlinx.coroutines' launch in its $default form (the mask
// says which of context and start were left out), handed on through b14.x.
public final class Helper {
    private Helper() {
    }

    public static b14.LaunchedJob launch(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int mask) {
        return b14.x(scope, context, start, block, mask);
    }
}
