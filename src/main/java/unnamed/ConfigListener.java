package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Sets the car map's camera for the screen it observes whenever that screen starts: kind 1 (the
 * NavigationScreen) follows the position in navigation mode, any other kind follows it plainly.
 * Nothing else in the app sets MapFollowMode.NAVIGATION, which CarMapController's camera handles.
 */
public final class ConfigListener implements DefaultLifecycleObserver {
    public final ScreenContext context;
    public final byte kind;

    public ConfigListener(ScreenContext context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        CarMapController map = (CarMapController) ((LaunchContext) this.context).mapController;
        map.setFollowMode(this.kind == 1 ? MapFollowMode.NAVIGATION : MapFollowMode.FOLLOW);
    }
}
