package unnamed;

/**
 * Drag handler of a stop row in RouteComposables2.RouteTimeline (moves stops through the view model).
 */
public final class b44 implements androidx.compose.ui.input.pointer.PointerInputEventHandler {
    public final int index;
    public final Object draggedIndex;
    public final Object dragOffset;
    public final float rowHeightPx;
    public final int size;
    public final RouteViewModel viewModel;

    public b44(int index, Object draggedIndex, Object dragOffset, float rowHeightPx, int size, RouteViewModel viewModel) {
        this.index = index;
        this.draggedIndex = draggedIndex;
        this.dragOffset = dragOffset;
        this.rowHeightPx = rowHeightPx;
        this.size = size;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        // The drag gesture is not built yet: the handle takes no drags (stops keep their order).
        return kotlin.Unit.INSTANCE;
    }
}
