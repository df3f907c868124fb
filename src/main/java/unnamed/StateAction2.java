/*
 * Runs one of three route-editing steps on a RouteViewModel when invoked, chosen by kind, and
 * returns UnitValue. Each branch first closes the handle if one is set. Kind 0 swaps the pending
 * picked slot for a PlaceRef at 0,0 and clears the pending selection. Kind 1 clears the sheet. Any
 * other kind clears the pending selection and removes empty stops.
 */
package unnamed;

import tm.takmyn.core.model.PlaceRef;

public final class StateAction2 implements Action2 {
    public final byte kind;
    public final DisposableHandle handle;
    public final RouteViewModel viewModel;

    public StateAction2(DisposableHandle handle, RouteViewModel viewModel, byte kind) {
        this.kind = kind;
        this.handle = handle;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        RouteViewModel routeViewModel;
        byte b2 = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (b2) {
            case 0:
                DisposableHandle disposableHandle = this.handle;
                // The handle is closed before the view model is touched, and it is closed even
                // when nothing is pending.
                if (disposableHandle != null) ((Closeable2) disposableHandle).close();
                routeViewModel = this.viewModel;
                MutableOrgDetailsFlow mutableOrgDetailsFlow = routeViewModel.pendingSelection;
                MapPickState pendingSelection = (MapPickState) mutableOrgDetailsFlow.getValue();
                // With no pick pending, kind 0 changes nothing beyond closing the handle.
                if (pendingSelection != null) {
                    routeViewModel.replacePlace(pendingSelection.slot, new PlaceRef(0.0d, 0.0d, null, null, null, null, 60));
                    mutableOrgDetailsFlow.set(null);
                }
                return unitValue;
            case 1:
                DisposableHandle disposableHandle2 = this.handle;
                if (disposableHandle2 != null) ((Closeable2) disposableHandle2).close();
                RouteViewModel routeViewModel2 = this.viewModel;
                routeViewModel2.clearSheet();
                return unitValue;
            default:
                DisposableHandle disposableHandle3 = this.handle;
                if (disposableHandle3 != null) ((Closeable2) disposableHandle3).close();
                routeViewModel = this.viewModel;
                routeViewModel.pendingSelection.set(null);
                routeViewModel.removeEmptyStops();
                return unitValue;
        }
    }
}
