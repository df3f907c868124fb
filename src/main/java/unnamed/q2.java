package unnamed;

/**
 * Lambda group (shrunk name); kind 18 is a composable singleton RouteComposables2 builds at class load that nothing shows.
 */
public final class q2 implements wk1 {
    public final byte kind;

    public q2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Composable singleton of RouteComposables2 that nothing shows: emits nothing.
        return kotlin.Unit.INSTANCE;
    }
}
