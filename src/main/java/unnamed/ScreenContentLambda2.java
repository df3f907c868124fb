/*
 * Two-argument function object that, for kind 0, calls RouteComposables2.RouteOptions with the
 * values captured at construction plus the composer passed as the first argument. Captured values
 * sit in generic Object slots and are cast back to their types in invoke. The casts must therefore
 * match the slots the constructor fills.
 */
package unnamed;

import java.util.Set;

public final class ScreenContentLambda2 implements BinaryFunction {
    public final byte kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Callback3 callback;
    public final Object quaternary;
    public final Object quinary;
    public final boolean flag;
    public final Modifier2 context;

    public ScreenContentLambda2(RouteViewModel viewModel, WaypointsType waypoints, Set options, Callback3 callback, Action2 primaryAction, Action2 secondaryAction, boolean flag, Modifier2 context, int changed) {
        // This constructor always sets kind 0, so instances built here always take the first
        // branch; the changed parameter is not stored.
        kind = 0;
        primary = viewModel;
        secondary = waypoints;
        tertiary = options;
        this.callback = callback;
        quaternary = primaryAction;
        quinary = secondaryAction;
        this.flag = flag;
        this.context = context;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object quinaryValue = this.quinary;
        Object quaternaryValue = this.quaternary;
        Object tertiaryValue = this.tertiary;
        Object secondaryValue = this.secondary;
        Object primaryValue = this.primary;
        switch (b) {
            case 0:
                RouteViewModel state = (RouteViewModel) primaryValue;
                WaypointsType onAddVia = (WaypointsType) secondaryValue;
                Set onVehicleSelect = (Set) tertiaryValue;
                Action2 onMoreRideModels = (Action2) quaternaryValue;
                Action2 onUnknownRide = (Action2) quinaryValue;
                NodeComposer composer = (NodeComposer) first;
                ((Integer) second).getClass();
                // The changed mask passed on is derived from a fixed constant rather than from the
                // caller's argument.
                int changed = UiHelpers2.interleaveBits(3145);
                Callback3 callback = this.callback;
                boolean z = this.flag;
                Modifier2 modifier = this.context;
                RouteComposables2.RouteOptions(state, onAddVia, onVehicleSelect, callback, onMoreRideModels, onUnknownRide, z, modifier, composer, changed);
                // The shared UnitValue instance is the function's result.
                return unitValue;
            default:
                // Kind 1 (material3's TimePickerTextField restart lambda) is library code: librarycopies/.
                throw new IllegalStateException("kind " + b);
        }
    }
}
