package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

/** Stands for androidx.compose.runtime.RecomposeScopeImpl under the app's name; see ScopeUpdate. */
public abstract class RecomposeScopeImpl extends ScopeUpdate {
    RecomposeScopeImpl(ScopeUpdateScope scope) {
        super(scope);
    }
}
