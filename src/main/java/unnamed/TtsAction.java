/*
 * Runs one of six branches on owner according to kind. Kinds 0 to 2 return values from owner, and
 * kind 3 reports whether owner.i.f is a RouteInfo whose N flag is false. Kind 4 stops
 * owner.navigator, and any other kind sends a "tts" PackEvent to owner.b.
 */
package unnamed;

public final class TtsAction implements Action2 {

    public final byte kind;
    public final MapController3 owner;

    public TtsAction(MapController3 owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return owner.a.b();

            case 1:
                return owner.d;

            case 2:
                return owner.e;

            case 3:
                RouteInfo route = owner.i.f;
                // A null route gives false.
                boolean routeActive = route != null && !route.N;
                return routeActive;
            case 4:
                // NavigationController.stop(boolean) is the controller's only one-flag member; NavigationService
                // and NavigationLifecycleObserver stop the navigation with stop(false) too.
                owner.navigator.stop(false);
                return Unit2.INSTANCE;
        }
        RoutingOptionsLoader ttsEngine = owner.b;
        ttsEngine.a(new PackEvent("tts", (byte) 14));
        return Unit2.INSTANCE;
    }
}
