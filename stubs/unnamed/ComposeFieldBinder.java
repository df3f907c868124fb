package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/** Holder of static functions under an invented name; here collectAsStateWithLifecycle under the callers' names (see k70.w). */
public final class ComposeFieldBinder {
    private ComposeFieldBinder() {
    }

    public static InstallFlag collectAsState(StateFlow flow, CoroutineContext context, Object composer, int defaults) {
        return k70.w(flow, context, composer, defaults);
    }

    public static InstallFlag collectState(StateFlow flow, CoroutineContext context, Object composer, int defaults) {
        return k70.w(flow, context, composer, defaults);
    }

    public static InstallFlag bind(StateFlow flow, CoroutineContext context, Object composer, int defaults) {
        return k70.w(flow, context, composer, defaults);
    }
}
