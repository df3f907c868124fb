package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** The toggle button's click of ScreenContent kind 3; what it switches isn't known from its callers. */
public final class ArToggleAction implements Function0 {
    public final boolean active;
    public final AppContainer appContainer;
    public final Object itemStorage;
    public final StateFlow flow;

    public ArToggleAction(boolean active, AppContainer appContainer, Object itemStorage, StateFlow flow) {
        this.active = active;
        this.appContainer = appContainer;
        this.itemStorage = itemStorage;
        this.flow = flow;
    }

    @Override
    public final Object invoke() {
        throw new UnsupportedOperationException("what the kind 3 toggle switches");
    }
}
