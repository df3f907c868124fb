package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What the map screen's click effect (DispatchFunction2 kind 3) hands back: disposing takes the
 * controller's click listener off the map controller again and marks the controller detached.
 */
public final class MapClickDisposable implements DisposableEffectResult {
    public final Action2 subscription;
    public final MapScreenController controller;

    // The container, host and int the effect also passes are read by nothing that survives.
    public MapClickDisposable(Action2 subscription, MapScreenController controller, AppContainer container, MapHost host, int intArg) {
        this.subscription = subscription;
        this.controller = controller;
    }

    @Override
    public final void dispose() {
        this.subscription.invoke();
        this.controller.attached = false;
    }
}
