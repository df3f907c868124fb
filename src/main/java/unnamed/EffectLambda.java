package unnamed;

// The transit line screen's DisposableEffect (kind 9), keyed on its view model and capturing the view
// model, the container and the back stack (RouteComposables.showRouteDetails). Nothing in the first commit
// tells what it set up with them, and the line's view model puts nothing on the map: it sets up nothing, and
// leaving the screen has nothing to undo (what else it did is not known, so it does nothing more).
public final class EffectLambda implements Callback3 {
    public final Object viewModel;
    public final Object app;
    public final Object backStack;
    public final byte kind;

    public EffectLambda(Object viewModel, Object app, Object backStack, byte kind) {
        this.viewModel = viewModel;
        this.app = app;
        this.backStack = backStack;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        return (androidx.compose.runtime.DisposableEffectResult) () -> { };
    }
}
