package unnamed;

// Lambda group of the detail screens' view-model initializers (viewModel { ... } given CreationExtras):
// each kind builds its screen's view model from the container and the item the screen was opened with.
// Kind 14 (DatabaseTask's transaction over a work repository) is not written: its body can't be told
// from its one caller.
public final class Query implements Callback3 {
    public final Object app;
    public final Object item;
    public final byte kind;

    public Query(Object app, Object item, byte kind) {
        this.app = app;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object extras) {
        switch (kind) {
            case 2:
                // RouteComposables.showRouteDetails: the transit line screen.
                return new RouteDetailsViewModel((AppContainer) app, (RouteItem) item);
            case 3:
                // UiHelpers.StopDetailsScreen: the stop screen.
                return new StopDetailsViewModel((AppContainer) app, (StopItem) item);
            case 18:
                // UiHelpers.RouteDetailsScreen: the write-review screen.
                return new ScreenViewModel((AppContainer) app, (WriteReview) item);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
