package unnamed;

/**
 * The map home screen ("home"): always the first entry of the back stack.
 */
public final class RootRoute implements ParsedLink {
    public static final RootRoute INSTANCE = new RootRoute();

    private RootRoute() {
    }

    @Override
    public final String toString() {
        return "Home";
    }
}
