package unnamed;

/**
 * Lambda group of stop actions in RouteComposables2.RouteTimeline: kind 1 opens the search sheet for the stop at index, kind 2 removes it.
 */
public final class i34 implements gk1 {
    public final RouteViewModel viewModel;
    public final int index;
    public final byte kind;

    public i34(RouteViewModel viewModel, int index, byte kind) {
        this.viewModel = viewModel;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 1) {
            viewModel.setPendingPoint(index, PickPurpose.POINT);
            return kotlin.Unit.INSTANCE;
        }
        viewModel.removeStop(index);
        return kotlin.Unit.INSTANCE;
    }
}
