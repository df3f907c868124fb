/*
 * Effect body that turns the view model's pending RouteWarning into a snackbar message and then
 * clears it with consumeEvent. NAV_FAILED, ALREADY_SAVED and MAX_STOPS each map to their own
 * string; every other warning shows the saved label.
 */
package unnamed;

/**
 * Lambda group (kind 10): RouteComposables2.RouteScreen's launched effect showing route events in the snackbar.
 */
public final class sh implements wk1 {
    public final Object snackbar;
    public final Object strings;
    public final RouteViewModel viewModel;
    public final Object events;
    public final kotlin.coroutines.Continuation continuation;
    public final byte kind;

    public sh(Object snackbar, Object strings, RouteViewModel viewModel, Object events, kotlin.coroutines.Continuation continuation, byte kind) {
        this.snackbar = snackbar;
        this.strings = strings;
        this.viewModel = viewModel;
        this.events = events;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Shows the planner's one-off notice in the snackbar, then clears it.
        RouteWarning event = (RouteWarning) ((androidx.compose.runtime.State) events).getValue();
        // With no pending warning there is nothing to show, and consumeEvent is not called.
        if (event == null) {
            return kotlin.Unit.INSTANCE;
        }
        ExtendedContext s = (ExtendedContext) strings;
        String message;
        if (event == RouteWarning.NAV_FAILED) {
            message = s.routeErrorFailed();
        } else if (event == RouteWarning.ALREADY_SAVED) {
            message = s.alreadyExists();
        } else if (event == RouteWarning.MAX_STOPS) {
            message = s.maxStops();
        } else {
            message = s.savedLabel();
        }
        // Without a snackbar the message is dropped, but the warning is still consumed below.
        if (snackbar != null) {
            ((FriendCallback) snackbar).show(message);
        }
        viewModel.consumeEvent();
        return kotlin.Unit.INSTANCE;
    }
}
