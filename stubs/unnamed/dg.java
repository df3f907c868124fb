package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.ui.Modifier;

/**
 * Stands for androidx.compose.animation.AnimatedVisibilityScope (shrunk name): the receiver the animated-visibility
 * content lambdas cast their scope to; a hand-on of AnimatedVisibility wraps the library's scope in it.
 */
public final class dg implements AnimatedVisibilityScope {
    private final AnimatedVisibilityScope scope;

    public dg(AnimatedVisibilityScope scope) {
        this.scope = scope;
    }

    @Override
    public Transition<EnterExitState> getTransition() {
        return scope.getTransition();
    }

    @Override
    public Modifier animateEnterExit(Modifier modifier, EnterTransition enter, ExitTransition exit, String label) {
        return scope.animateEnterExit(modifier, enter, exit, label);
    }
}
