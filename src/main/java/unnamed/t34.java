package unnamed;

/**
 * Semantics of a stop's drag handle in RouteComposables2.RouteTimeline.
 */
public final class t34 implements ik1 {
    public final int index;
    public final Object strings;
    public final int size;
    public final RouteViewModel viewModel;

    public t34(int index, Object strings, int size, RouteViewModel viewModel) {
        this.index = index;
        this.strings = strings;
        this.size = size;
        this.viewModel = viewModel;
    }

    @Override
    public Object e(Object p1) {
        // The handle's semantics text is unknown: the handle keeps its icon's description only.
        return kotlin.Unit.INSTANCE;
    }
}
