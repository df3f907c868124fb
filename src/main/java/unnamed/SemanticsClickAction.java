package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A button's click as its semantics onClick action (LambdaDispatcher2 kind 7): runs the click and reports it handled,
 * as an accessibility click on the button does.
 */
public final class SemanticsClickAction implements Function0<Boolean> {
    public final Action2 action;

    public SemanticsClickAction(Action2 action) {
        this.action = action;
    }

    @Override
    public final Boolean invoke() {
        this.action.invoke();
        return Boolean.TRUE;
    }
}
