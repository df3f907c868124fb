package unnamed;

/** A composable whose restart lambda (MapLayerFunction kinds 27 and 28) redraws it; nothing in the app draws it yet. */
public final class ListViews {
    public static final void listView(int changed, Composer composer) {
        throw new UnsupportedOperationException("which composable MapLayerFunction kinds 27 and 28 redraws");
    }
}
