/*
 * Holds what the action row under a location error needs (the error, its callback, the Android
 * context, view model, location index and strings) and serves as both a two-argument and a
 * three-argument composable lambda.
 */
package unnamed;

/**
 * The action row under the location errors of RouteComposables2.TransportModeContent.
 */
public final class v34 implements wk1, xk1 {
    public final PlanError error;
    public final gk1 onAction;
    public final android.content.Context context;
    public final RouteViewModel viewModel;
    public final Object locationIndex;
    public final Object strings;

    public v34(PlanError error, gk1 onAction, android.content.Context context, RouteViewModel viewModel, Object locationIndex, Object strings) {
        this.error = error;
        this.onAction = onAction;
        this.context = context;
        this.viewModel = viewModel;
        this.locationIndex = locationIndex;
        this.strings = strings;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("location error actions: which actions show is unknown");
    }

    /**
     * The three-argument shape drops the scope and forwards, so both shapes draw the same row.
     */
    @Override
    public Object b(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
