package unnamed;

/** The composable CombinedFunction2 case 6 restarts; its body is not known yet. */
public final class HeaderComposables {
    private HeaderComposables() {
    }

    public static void b(HeaderSection section, Composer composer, int changed) {
        throw new UnsupportedOperationException("header section content unknown");
    }
}
