package unnamed;

/** An org row of a grouped list. Only the captured values are kept; what it does is not known. */
public final class ChipContent implements Function2 {
    public final Object org;
    public final NavBackStack navBackStack;
    public final StateFlowHolder state;
    public final byte kind;

    public ChipContent(Object org, NavBackStack navBackStack, StateFlowHolder state, byte kind) {
        this.org = org;
        this.navBackStack = navBackStack;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("An org row of a grouped list: unknown");
    }
}
