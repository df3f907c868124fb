/*
 * A static-only holder: the private constructor blocks instances, and render takes a screen state,
 * content action, composer and change bits.
 */
package unnamed;

// ComposeLambda's content: draws content for state.
public final class RecompositionClock {
    private RecompositionClock() {
    }

    public static void render(ScreenState state, Action2 content, sl1 composer, int changed) {
        throw new UnsupportedOperationException("the content ComposeLambda draws for a screen state");
    }
}
