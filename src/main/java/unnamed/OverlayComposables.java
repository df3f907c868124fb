package unnamed;

/** The composable CombinedFunction2 case 25 restarts; its body is not known yet. */
public final class OverlayComposables {
    private OverlayComposables() {
    }

    public static void c(OverlaySection section, Composer composer, int changed) {
        throw new UnsupportedOperationException("overlay section content unknown");
    }
}
