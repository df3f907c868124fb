package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;

/** kotlinx.coroutines MainScope() under an invented name: a fresh scope (SupervisorJob + Dispatchers.Main) its owner cancels. */
public final class Scopes {
    private Scopes() {
    }

    public static TaskScope createScope() {
        return TaskScope.of(CoroutineScopeKt.MainScope());
    }
}
