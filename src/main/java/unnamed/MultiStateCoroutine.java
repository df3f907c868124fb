package unnamed;

/**
 * A coroutine picked by kind: kind 4 NavigationSession's watch for trips started while the car screen is up (first the
 * launch context, second the Box with the unfinished trip the session resumed, third the session, fourth the car
 * context); kind 5 ArgumentTask's voice pack import (its default kind, which nothing builds).
 */
public final class MultiStateCoroutine implements kotlin.jvm.functions.Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final kotlin.coroutines.Continuation completion;
    public final byte kind;

    public MultiStateCoroutine(Object first, Object second, Object third, Object fourth, kotlin.coroutines.Continuation completion, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        if (this.kind == 4) {
            LaunchContext launchContext = (LaunchContext) this.first;
            Box owner = (Box) this.second;
            androidx.car.app.CarContext carContext = (androidx.car.app.CarContext) this.fourth;
            kotlinx.coroutines.flow.StateFlow state = ((MapController3) launchContext.mapHost).navigator.getState();
            // Each trip is its session id and route id (as onCreateScreen remembers the unfinished one). A trip not
            // seen yet opens the navigation screen on top, as onCreateScreen does for the unfinished trip; the one it
            // already resumed is in owner and is not pushed twice. An arrived trip or none clears owner.
            return state.collect((kotlinx.coroutines.flow.FlowCollector) (value, continuation) -> {
                NavState nav = (NavState) value;
                if (nav == null || nav.arrived) {
                    owner.element = null;
                    return kotlin.Unit.INSTANCE;
                }
                ValuePair trip = new ValuePair(nav.sessionId, nav.route.id);
                if (!trip.equals(owner.element)) {
                    owner.element = trip;
                    androidx.car.app.ScreenManager screens = carContext.getCarService(androidx.car.app.ScreenManager.class);
                    if (!(screens.getTop() instanceof NavigationScreen)) {
                        screens.push(new NavigationScreen(launchContext));
                    }
                }
                return kotlin.Unit.INSTANCE;
            }, (kotlin.coroutines.Continuation) completion);
        }
        throw new UnsupportedOperationException("ArgumentTask's voice pack import (kind 5, which nothing builds): what it imports is unknown");
    }
}
