package unnamed;

import kotlin.jvm.functions.Function1;
import tm.takmyn.core.model.StopRoute;

/**
 * The sort keys of the routes at a stop (DirectoryLoader's compareBy): kind 0 the transport kind,
 * so buses, trolleybuses... come grouped; kind 1 the route ref within a kind.
 */
public final class StopRouteSelector implements Function1 {
    public final int kind;

    public StopRouteSelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        StopRoute route = (StopRoute) obj;
        switch (this.kind) {
            case 0:
                return route.kind;
            case 1:
                return route.ref;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
