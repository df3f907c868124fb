package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

// Shrunk static holder; I = kotlinx.coroutines.flow.stateIn(flow, scope, started, initialValue).
// Open with a protected constructor: the shrinker merged BuildingViewState's base into this holder, and it extends it.
public class rr0 {
    protected rr0() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static StateFlow2 I(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return new StateFlow2((StateFlow) FlowKt.stateIn(flow, scope, started, initialValue), null);
    }

    // kotlinx.coroutines.flow.FlowKt.asSharedFlow: the read-only view of a shared flow.
    public static kotlinx.coroutines.flow.SharedFlow d(kotlinx.coroutines.flow.MutableSharedFlow flow) {
        return kotlinx.coroutines.flow.FlowKt.asSharedFlow(flow);
    }
    // kotlinx.coroutines.flow.FlowKt.asStateFlow: the read-only view of a state flow.
    public static zt3 e(kotlinx.coroutines.flow.MutableStateFlow flow) {
        return zt3.of(kotlinx.coroutines.flow.FlowKt.asStateFlow(flow));
    }
    // androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, name), in generated DAO code.
    public static int p(y74 statement, String name) {
        return androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(((RoomStatement) statement).statement, name);
    }

    // Icons.Filled.DirectionsBus (material-icons getter): the bus station and bus stop categories' icon and the layers
    // sheet's stops switch.
    public static ow1 q() {
        return new ow1(androidx.compose.material.icons.filled.DirectionsBusKt.getDirectionsBus(
                androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    // B: activity-compose rememberLauncherForActivityResult(RequestMultiplePermissions(), onResult), the route
    // screen's permission launcher.
    public static wg2 B(ik1 onResult, Object composer) {
        return new wg2(androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(),
                (kotlin.jvm.functions.Function1) onResult, Composer.real(composer), 0));
    }
}
