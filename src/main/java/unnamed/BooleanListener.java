package unnamed;

/**
 * A listener told of a flag turned on or off (ForwardingCallback, the car map screen's pan-mode listener,
 * implements it with the car library's PanModeListener, whose call it is).
 */
public interface BooleanListener {
    void onToggle(boolean toggled);
}
