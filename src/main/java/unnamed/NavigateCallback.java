package unnamed;

/** The click of the route card's navigate button (ComposableContent kind 11); that body's target isn't known from its callers. */
public final class NavigateCallback implements gk1 {
    public final Object strings;
    public final Object route;
    public final Object viewModel;
    public final Object context;
    public final byte kind;

    public NavigateCallback(Object strings, Object route, Object viewModel, Object context, byte kind) {
        this.strings = strings;
        this.route = route;
        this.viewModel = viewModel;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        throw new UnsupportedOperationException("navigate action of the route card");
    }
}
