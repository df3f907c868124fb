package unnamed;

/**
 * Two composables (shrunk holder) that DetailsScreenContent kinds 21 and 22 restart; no file holds their bodies and
 * nothing else calls them: not written.
 */
public final class ue4 {
    private ue4() {
    }

    public static void a(if4 state, lt4 strings, ik1 first, ik1 second, Object composer, int changed) {
        throw new UnsupportedOperationException("ue4.a: the body is lost");
    }

    public static void b(String title, String subtitle, gk1 action, gk1 otherAction, Object composer, int changed) {
        throw new UnsupportedOperationException("ue4.b: the body is lost");
    }
}
