package unnamed;

/**
 * The controller of a map screen whose effect (DispatchFunction2 kind 3) hands it the map's clicks:
 * attached says the screen is shown, setTracking(false) stops the camera following it, and
 * onMapClick gets each click as the map controller's listeners do (a PointHolder; true consumes it).
 * The screen that subclassed it is lost, so what it does with a click is left to that subclass.
 */
public abstract class MapScreenController {
    public boolean attached;

    public abstract void setTracking(boolean on);

    public abstract boolean onMapClick(PointHolder click);
}
