package unnamed;

/**
 * Composables whose restart lambdas (MapLayerFunction kinds 8, 24, 26) redraw them; nothing in the
 * app draws them yet, so what they show is not known.
 */
public final class ComposableParts {
    public static final void content(int changed, Composer composer) {
        throw new UnsupportedOperationException("which composable MapLayerFunction kind 8 redraws");
    }

    public static final void styledContent(ContentStyle style, Composer composer, int changed) {
        throw new UnsupportedOperationException("which composable MapLayerFunction kind 24 redraws");
    }

    public static final void placeholder(int changed, Composer composer) {
        throw new UnsupportedOperationException("which composable MapLayerFunction kind 26 redraws");
    }
}
