package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines' launch$default (BuildersKt) under another invented name; b14.x does the launch. */
public final class OnPreDrawListener {
    private OnPreDrawListener() {
    }

    public static b14.LaunchedJob launch$default(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int mask) {
        return b14.x(scope, context, start, block, mask);
    }
}
