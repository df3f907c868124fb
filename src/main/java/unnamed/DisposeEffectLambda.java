package unnamed;

/**
 * DisposableEffect bodies picked by kind. Kind 3 is the point card's (TransitUtils.LocationCard):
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
        if (this.kind != 3) {
            throw new IllegalStateException("kind " + this.kind);
        }
        final PinPointViewModel viewModel = (PinPointViewModel) this.target;
        ((androidx.compose.runtime.DisposableEffectScope) scope).getClass();
        return (androidx.compose.runtime.DisposableEffectResult) () -> viewModel.getContainer().getSettings().removeListener(viewModel);
    }
}
