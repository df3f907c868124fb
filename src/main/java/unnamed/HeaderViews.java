package unnamed;

/** A composable whose restart lambda (MapLayerFunction kind 18) redraws it; nothing in the app draws it yet. */
public final class HeaderViews {
    public static final void headerView(int changed, Composer composer) {
        throw new UnsupportedOperationException("which composable MapLayerFunction kind 18 redraws");
    }
}
