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
        throw new UnsupportedOperationException("route screen navigation: the destination is unknown");
    }
}
