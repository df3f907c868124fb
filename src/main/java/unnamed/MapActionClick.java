package unnamed;

import androidx.car.app.model.OnClickListener;

/**
 * The titled action of the NavigationScreen's action strip (kind 0): ends the navigation, as the
 * phone's service and the car session's observer do with stop(false), and leaves the navigation
 * screen for the screen beneath it (it is always pushed above the main screen).
 */
public final class MapActionClick implements OnClickListener {
    public final NavigationScreen screen;
    public final byte kind;

    public MapActionClick(NavigationScreen screen, byte kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final void onClick() {
        NavigationScreen screen = this.screen;
        ((MapController3) screen.carContext.mapHolder).navigator.stop(false);
        androidx.car.app.ScreenManager screens = screen.screenManager();
        if (screens.getTop() == screen) {
            screens.pop();
        }
    }
}
