package unnamed;

import androidx.car.app.CarContext;
import androidx.car.app.Screen;
import androidx.car.app.ScreenManager;
import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.lifecycle.Lifecycle;

/**
 * Base of the car screens: a real car library Screen on the session's car context, holding the
 * session's LaunchContext (read as launchContext, k, and carContext by the navigation screen).
 */
public abstract class BaseScreen extends Screen {
    public final LaunchContext launchContext;
    public final LaunchContext k;
    public final ScreenContext carContext;
    public final Lifecycle lifecycle;

    public BaseScreen(ScreenContext context) {
        super((CarContext) context.hostContext);
        this.launchContext = (LaunchContext) context;
        this.k = this.launchContext;
        this.carContext = context;
        this.lifecycle = getLifecycle();
    }

    public final ScreenManager screenManager() {
        return getScreenManager();
    }

    /**
     * The map action strip of the map templates: the pan button lets the driver move the map;
     * the host then reports the gestures to the screen's pan delegate.
     */
    public final ActionStrip mapActionStrip() {
        return new ActionStrip.Builder().addAction(Action.PAN).build();
    }

    public final ActionStrip f() {
        return mapActionStrip();
    }

    /**
     * A map template action for one MapAction: its icon from the session's icon factory, the
     * click handed to the listener.
     */
    public final Action actionFor(MapAction type, androidx.car.app.model.OnClickListener listener) {
        return new Action.Builder()
                .setIcon(((RouteIconFactory) this.launchContext.iconFactory).getTypeIcon(type))
                .setOnClickListener(listener)
                .build();
    }

    // The same for a click given as a Kotlin lambda.
    public final Action mapAction(MapAction type, kotlin.jvm.functions.Function0 onClick) {
        return actionFor(type, onClick::invoke);
    }

    /** The navigation screen reads the map action strip under this name. */
    public final ActionStrip buildMapActionStrip() {
        return mapActionStrip();
    }

    // The follow mode the car map had when the host entered pan mode, given back when it leaves.
    private MapFollowMode modeBeforePan;

    /**
     * The pan-mode listener of the map templates (TemplateAdapter kinds 8 and 11): while the driver pans
     * with the PAN action of mapActionStrip, the car map stops following; leaving pan mode restores it.
     */
    public final void setEnabled(boolean panning) {
        CarMapController map = (CarMapController) this.launchContext.mapController;
        if (panning) {
            if (this.modeBeforePan == null) {
                this.modeBeforePan = map.followMode;
            }
            map.setFollowMode(MapFollowMode.FREE);
        } else if (this.modeBeforePan != null) {
            map.setFollowMode(this.modeBeforePan);
            this.modeBeforePan = null;
        }
    }
}
