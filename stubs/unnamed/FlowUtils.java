/* kotlinx.coroutines.flow share helpers under an invented name (the same FlowKt pieces rr0 holds):
 * I = stateIn(flow, scope, started, initialValue), e = asStateFlow(). */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;

public final class FlowUtils {
    private FlowUtils() {
    }

    public static StateFlow2 I(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return rr0.I(flow, scope, started, initialValue);
    }

    public static StateFlow2 e(MutableStateFlow flow) {
        return StateFlowViews.asReadOnly(flow);
    }

    // asFlow on a flow the app built: kotlinx's distinctUntilChanged, so only changed values go on.
    public static Flow asFlow(Flow flow) {
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow);
    }

    // distinct: kotlinx's distinctUntilChanged (the start jobs' combined and mapped flows).
    public static Flow distinct(Flow flow) {
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow);
    }
}
