package unnamed;

/** Shrunk holder of static functions; here androidx.compose.runtime.Updater: n = set, m = reconcile. See NodeUpdater. */
public final class gj4 {
    private gj4() {
    }

    public static void n(Object setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void m(Object composer) {
        NodeUpdater.reconcile(composer);
    }
}
