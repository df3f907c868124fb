package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

/** Stands for androidx.compose.runtime.RecomposeScopeImpl (shrunk name; d = block). The one made; see ScopeUpdate. */
public final class av3 extends ColorList {
    av3(ScopeUpdateScope scope) {
        super(scope);
    }
}
