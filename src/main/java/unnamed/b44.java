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
        // A vertical drag moves the row by dragOffset (RouteTimeline shifts the others toward the gap); on release the stop
        // goes to the row RouteTimeline marks as the target, and the drag state is cleared.
        ce3 dragged = (ce3) draggedIndex;
        be3 offset = (be3) dragOffset;
        return androidx.compose.foundation.gestures.DragGestureDetectorKt.detectVerticalDragGestures(scope, start -> {
            dragged.i(index);
            offset.setFloatValue(0.0F);
            return kotlin.Unit.INSTANCE;
        }, () -> {
            int target = qr0.n(eo2.L(offset.h() / rowHeightPx) + index, 0, size - 1);
            dragged.i(-1);
            offset.setFloatValue(0.0F);
            viewModel.moveStop(index, target);
            return kotlin.Unit.INSTANCE;
        }, () -> {
            dragged.i(-1);
            offset.setFloatValue(0.0F);
            return kotlin.Unit.INSTANCE;
        }, (change, dy) -> {
            change.consume();
            offset.setFloatValue(offset.h() + dy);
            return kotlin.Unit.INSTANCE;
        }, continuation);
    }
}
