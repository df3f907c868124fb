/* kotlinx.coroutines.flow.MutableStateFlow(initial) under an invented name (create and e are the same factory). */
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;

public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    public static gs4 create(Object initial) {
        return gs4.Companion.of(StateFlowKt.MutableStateFlow(initial));
    }

    public static gs4 e(Object initial) {
        return create(initial);
    }
}
