package unnamed;

/**
 * DisposableEffect bodies picked by kind (18: the building sheet's, see invoke). Kind 3 is the point card's (TransitUtils.LocationCard):
 * leaving the card takes away the pin its view model put on the map, as the stop screen's dispose
 * (MultiActionFunction kind 11) does for its stop.
 */
public final class DisposeEffectLambda implements Callback3 {
    public final Object target;
    public final byte kind;

    public DisposeEffectLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        if (this.kind == 18) {
            // The building sheet's (BuildingDetailsUi.BuildingSheet): leaving it takes away the building outline its view
            // model drew (TaskContinuation stage 2), as BuildingViewModel.onCleared does.
            final BuildingViewModel building = (BuildingViewModel) this.target;
            return (androidx.compose.runtime.DisposableEffectResult) () -> building.repository.getSettings().release(building);
        }
        if (this.kind != 3) {
            throw new IllegalStateException("kind " + this.kind);
        }
        final PinPointViewModel viewModel = (PinPointViewModel) this.target;
        ((androidx.compose.runtime.DisposableEffectScope) scope).getClass();
        return (androidx.compose.runtime.DisposableEffectResult) () -> viewModel.getContainer().getSettings().removeListener(viewModel);
    }
}
