package unnamed;

/**
 * The composable (shrunk holder) that DetailsScreenContent's text-and-actions kind restarts; no file holds its body and
 * nothing else calls it: not written.
 */
public final class zi4 {
    private zi4() {
    }

    public static void a(String text, gk1 primaryAction, gk1 secondaryAction, jr2 modifier, Object composer, int changed) {
        throw new UnsupportedOperationException("zi4.a: the body is lost");
    }
}
