package unnamed;

public interface ToggleListener {

    boolean isEnabled();

    void setEnabled(boolean enabled);

    /**
     * Callbacks default to no-ops, so implementers override only what they use.
     */
    default void onShown(Bounds rect) {
    }

    default void onHidden(MapLayer mapLayer) {
    }

    default void onCreated(MapLayer mapLayer) {
    }

    /**
     * Called on each toggle with the value chosen by the caller.
     */
    void onToggled(boolean shift);
}
