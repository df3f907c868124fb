package unnamed;

import androidx.car.app.model.OnClickListener;

/**
 * The NavigationScreen's report and voice actions (the first commit names them ActionClickListener,
 * whose other meaning runs a gk1): kind 0 opens the alert categories for reporting a road event
 * (CarRouteLauncher), kind 1 flips the voice guidance switch as the phone's mute toggle does
 * (SettingsUpdate kind 3); the screen redraws when the settings change (StateObserver mode 1).
 */
public final class NavigationActionClick implements OnClickListener {
    public final NavigationScreen screen;
    public final byte kind;

    public NavigationActionClick(NavigationScreen screen, byte kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final void onClick() {
        NavigationScreen screen = this.screen;
        switch (this.kind) {
            case 0:
                CarRouteLauncher.launch(screen.launchContext, screen.screenManager());
                return;
            default:
                AppContainer container = (AppContainer) screen.carContext.app;
                SessionSettings settings = container.repository;
                settings.runAsync(new SettingsUpdate((byte) 3, !settings.getSettings().voiceEnabled));
        }
    }
}
