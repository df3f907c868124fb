package unnamed;

/** A composable whose restart lambda (MapLayerFunction kind 10) redraws it; nothing in the app draws it yet. */
public final class ItemViews {
    public static final void itemView(int changed, Composer composer) {
        throw new UnsupportedOperationException("which composable MapLayerFunction kind 10 redraws");
    }
}
