package unnamed;

/**
 * Holds one callback that its owner runs later; clearing it (CleanupRunnable kind 10) drops the
 * callback. TakmynApp sets MapController3.actions' callback to stop the navigation.
 */
public final class CallbackHolder {
    public Action2 callback;
}
