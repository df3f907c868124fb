package unnamed;

/**
 * Lambda group (shrunk name); kinds 19 to 22 are composable singletons RouteComposables2 builds at class load that nothing shows.
 */
public final class te implements wk1 {
    public final byte kind;

    public te(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Composable singleton of RouteComposables2 that nothing shows: emits nothing.
        return kotlin.Unit.INSTANCE;
    }
}
