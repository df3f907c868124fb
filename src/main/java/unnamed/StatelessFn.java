package unnamed;

/**
 * Callbacks that capture nothing. Kind 4: RouteBuilder.snapPoint's preferred-edge test; the retry
 * already filters out avoided roads (RouteFn kind 3) and allows no tolerance, so no edge is preferred.
 */
public final class StatelessFn implements Callback3 {
    public final byte kind;

    public StatelessFn(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 4) {
            return Boolean.FALSE;
        }
        throw new IllegalStateException("StatelessFn kind " + this.kind);
    }
}
