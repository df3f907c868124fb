package unnamed;

/** The composable CombinedFunction2 case 18 restarts; its body is not known yet. */
public final class ToolbarComposables {
    private ToolbarComposables() {
    }

    public static void a(ToolbarSection section, Composer composer, int changed) {
        throw new UnsupportedOperationException("toolbar section content unknown");
    }
}
