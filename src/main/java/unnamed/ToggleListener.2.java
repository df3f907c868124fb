package unnamed;

public interface ToggleListener {

    /**
     * Called on each toggle with the value chosen by the caller.
     */
    void onToggled(boolean shift);
}
