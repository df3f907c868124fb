package unnamed;

import androidx.car.app.model.ActionStrip;
import androidx.car.app.navigation.model.MapController;
import androidx.car.app.navigation.model.NavigationModelAccess;
import androidx.car.app.navigation.model.PanModeDelegate;

// Stands for androidx.car.app.navigation.model.MapController.Builder under a shrunk name: the map action
// strip (set as title or action strip) and the pan mode delegate (read as delegate or panModeDelegate);
// build hands them to the real builder.
public final class PanModeBuilder {
    public ActionStrip mapActionStrip;
    public PanModeDelegate delegate;
    public PanModeDelegate panModeDelegate;

    public final PanModeBuilder setActionStrip(ActionStrip actionStrip) {
        this.mapActionStrip = actionStrip;
        return this;
    }

    public final PanModeBuilder setTitle(ActionStrip actionStrip) {
        return setActionStrip(actionStrip);
    }

    public final MapController build() {
        return NavigationModelAccess.mapController(this.mapActionStrip, this.panModeDelegate != null ? this.panModeDelegate : this.delegate);
    }

    public final PanModeBuilder setMapActionStrip(ActionStrip actionStrip) {
        return setActionStrip(actionStrip);
    }
}
