package unnamed;

/** The composable ComposeBlockLambda kind 0 (built nowhere) restarts; its body is lost and nothing else calls it. */
public final class ComposeWidgets {
    private ComposeWidgets() {
    }

    public static void CoordChangeCallback(int changed, Callback3 onChange, Composer composer, Modifier2 modifier) {
        throw new UnsupportedOperationException("the composable ComposeBlockLambda kind 0 restarts is lost");
    }
}
