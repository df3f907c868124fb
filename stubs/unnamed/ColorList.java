package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

/** Stands for androidx.compose.runtime.RecomposeScopeImpl where endRestartGroup's result bears this name; see ScopeUpdate. */
public abstract class ColorList extends RecomposeScopeImpl {
    ColorList(ScopeUpdateScope scope) {
        super(scope);
    }
}
