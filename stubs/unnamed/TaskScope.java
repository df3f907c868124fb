package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines.CoroutineScope under an invented name (remembered and created scopes); ug0's views are ones. */
public interface TaskScope extends ug0, LaunchScope {
    /** The scope itself when it already is one, else a view over the same context. */
    static TaskScope of(CoroutineScope scope) {
        if (scope == null || scope instanceof TaskScope) return (TaskScope) scope;
        return new ug0.View(scope);
    }
}
