package unnamed;

/** TaskContinuation stage 12's combine; its body is not known yet. */
public final class Computations {
    private Computations() {
    }

    public static Object combine(Object input, Object options) {
        throw new UnsupportedOperationException("combine unknown");
    }
}
