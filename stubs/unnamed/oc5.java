package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

/** kotlinx.coroutines CoroutineScopeKt under a shrunk name: D = CoroutineScope(context). */
public final class oc5 {
    public static ug0 D(CoroutineContext context) {
        return ug0.of(CoroutineScopeKt.CoroutineScope(context));
    }
}
