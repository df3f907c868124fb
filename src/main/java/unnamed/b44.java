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
        // A vertical drag moves the row by dragOffset (RouteTimeline shifts the others toward the gap); on release
        // SnapToStepAction moves the stop to the row RouteTimeline marks as the target and clears the drag state.
        ce3 dragged = (ce3) draggedIndex;
        be3 offset = (be3) dragOffset;
        return androidx.compose.foundation.gestures.DragGestureDetectorKt.detectVerticalDragGestures(scope, start -> {
            dragged.i(index);
            offset.setFloatValue(0.0F);
            return kotlin.Unit.INSTANCE;
        }, () -> {
            new SnapToStepAction(rowHeightPx, size, viewModel, dragged, offset).invoke();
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
