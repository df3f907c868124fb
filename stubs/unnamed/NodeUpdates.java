package unnamed;

/**
 * androidx.compose.runtime.Updater as TransitRouteUi's inline Layouts call it: set(setter, composer, value) and
 * the reconcile step after the key hash (markUpdated); NodeUpdater does the work.
 */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(Object setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void markUpdated(Object composer) {
        NodeUpdater.reconcile(composer);
    }
}
