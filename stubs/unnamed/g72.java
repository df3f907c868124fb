package unnamed;

import kotlin.jvm.functions.Function0;

// A shrunk lambda group (kotlin Function0, gk1): the kind picks the body. Kinds held here:
// 12 = Coil's OkHttp fetcher factory's client lambda: the call factory the captured provider gives
// (ty2 turns it into Coil's network client).
// 29 = the route screen's location icon button (RouteComposables2): asks the location permissions.
public final class g72 implements gk1 {
    public final Object first;
    public final int kind;

    public g72(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 12:
                return ((Function0) first).invoke();
            case 29:
                // RouteComposables2.RouteScreen's location icon button (aw2 kind 26): asks the location permissions
                // through the captured launcher, as StartNavigationAction (e44) does; n93 reloads when granted.
                ((wg2) first).launcher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                return kotlin.Unit.INSTANCE;
            default:
                // The other kinds belong to their own callers and are added with them.
                throw new IllegalStateException("g72 kind " + kind);
        }
    }
}
