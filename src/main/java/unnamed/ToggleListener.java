/*
 * A callback for a toggleable element; only the enabled accessors and onToggled must be
 * implemented, and the other hooks do nothing by default.
 */
package unnamed;

public interface ToggleListener {

    boolean isEnabled();

    void setEnabled(boolean enabled);

    default void onShown(Bounds rect) {
    }

    default void onHidden(Object mapLayer) {
    }

    default void onCreated(Object mapLayer) {
    }

    void onToggled(boolean shift);
}
