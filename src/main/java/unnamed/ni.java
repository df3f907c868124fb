package unnamed;

/**
 * Lambda group (kind 14): RouteComposables2.RouteScreen's disposable effect keyed on the view model.
 */
public final class ni implements ik1 {
    public final Object container;
    public final byte kind;

    public ni(Object container, byte kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public Object e(Object p1) {
        // DisposableEffect keyed on the view model; what it tied to the container is unknown, so it ties
        // nothing (the screen must open).
        // Nothing to undo when the screen leaves.
        return (androidx.compose.runtime.DisposableEffectResult) () -> {
        };
    }
}
