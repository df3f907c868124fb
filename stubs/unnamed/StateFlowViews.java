package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

// kotlinx.coroutines' MutableStateFlow.asStateFlow(): the read-only view (ReadonlyStateFlow, no job), as StateFlow2.
public final class StateFlowViews {
    private StateFlowViews() {
    }

    public static StateFlow2 asReadOnly(MutableStateFlow flow) {
        return new StateFlow2(flow, null);
    }
}
