package unnamed;

import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.Template;
import androidx.car.app.navigation.model.NavigationTemplate;
import androidx.car.app.navigation.model.RoutingInfo;

/**
 * The main car map screen: NavigationSession builds it from the LaunchContext and pushes it. Its service job
 * (ServiceStartCoroutine) reports with setReady whether the map's inputs (location, settings, session) are
 * ready; until then it shows loading. The host's pan mode reaches setToggled through ForwardingCallback.
 */
public final class ToggleController extends BaseScreen {
    public boolean toggled;
    public boolean ready;

    public ToggleController(LaunchContext context) {
        super(context);
    }

    // Pan mode on or off: the car map stops following while the driver pans (BaseScreen.setEnabled).
    public final void setToggled(boolean toggled) {
        this.toggled = toggled;
        setEnabled(toggled);
    }

    public final void setReady(boolean ready) {
        // Only a change rebuilds the template.
        if (this.ready != ready) {
            this.ready = ready;
            invalidate();
        }
    }

    @Override
    public final Template onGetTemplate() {
        // Saved places and history open the place list screens, as the session's deep links do; search the search screen.
        ActionStrip actions = new ActionStrip.Builder()
                .addAction(actionFor(MapAction.FAVORITES, () -> screenManager().push(new PlaceListScreen(launchContext, SavedPlacesMode.INSTANCE))))
                .addAction(actionFor(MapAction.RECENT, () -> screenManager().push(new PlaceListScreen(launchContext, HistoryMode.INSTANCE))))
                .addAction(mapAction(MapAction.SEARCH, new TaskRunner(this, (byte) 22)))
                .build();
        NavigationTemplate.Builder builder = new NavigationTemplate.Builder();
        builder.setActionStrip(actions);
        builder.setMapActionStrip(mapActionStrip());
        builder.setPanModeListener(new ForwardingCallback(this));
        if (!ready) {
            builder.setNavigationInfo(new RoutingInfo.Builder().setLoading(true).build());
        }
        return builder.build();
    }
}
