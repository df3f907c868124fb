package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stands for androidx.compose.runtime.RecomposeScopeImpl as endRestartGroup returns it: the callers set
 * the restart block as a field (block, updateBlock, onUpdate or d), so the real scope gets this object as its
 * block, which runs whichever field was set with the composer wrapped for the app.
 * RecomposeScopeImpl, ColorList and av3 are the same object under the other names; av3 is the one made.
 */
public abstract class ScopeUpdate implements ScopeUpdateScope, Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public Function2 block;
    public Function2 updateBlock;
    public Function2 d;
    public Function2 onUpdate;

    ScopeUpdate(ScopeUpdateScope scope) {
        scope.updateScope(this);
    }

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        this.d = block;
    }

    @Override
    public Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
        Function2 restart = d != null ? d : block != null ? block : updateBlock != null ? updateBlock : onUpdate;
        if (restart != null) {
            restart.invoke(Composer.of(composer), changed);
        }
        return Unit.INSTANCE;
    }
}
