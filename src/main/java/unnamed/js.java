package unnamed;

/**
 * Lambda group of navigations: kinds 17, 19 and 20 are route screen buttons that open another screen.
 */
public final class js implements gk1 {
    public final cy2 navigator;
    public final byte kind;

    public js(cy2 navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object a() {
        // Kinds 19 and 20: the offline-maps button under the no-internet and no-routing-server errors (their texts
        // name "Offline maps"); it opens that screen as the settings row does. Kind 17 (the info chip's, which
        // RouteInfoChip never calls) has no destination.
        if (kind == 19 || kind == 20) {
            ((NavBackStack) navigator).push(OfflineMaps.INSTANCE);
            return kotlin.Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("route screen navigation: the destination is unknown");
    }
}
