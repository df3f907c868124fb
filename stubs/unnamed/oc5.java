package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

/** kotlinx.coroutines CoroutineScopeKt under a shrunk name: D = CoroutineScope(context). */
public final class oc5 {
    public static ug0 D(CoroutineContext context) {
        return ug0.of(CoroutineScopeKt.CoroutineScope(context));
    }

    /** f0: CoroutineScope.isActive. */
    public static boolean f0(Object scope) {
        return kotlinx.coroutines.CoroutineScopeKt.isActive((kotlinx.coroutines.CoroutineScope) scope);
    }
}
