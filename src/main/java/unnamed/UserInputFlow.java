/*
 * Runs a drag action inside the anchored drag state's drag call, tagged as user input. When drag
 * suspends, handle returns the suspension marker; otherwise it returns Unit.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UserInputFlow implements InputHandler {
    public final AnchoredDragState state;
    public final AnchoredDragScope dragScope;

    public UserInputFlow(AnchoredDragState anchoredDragState) {
        this.state = anchoredDragState;
        // The drag scope is built once from the same state.
        this.dragScope = new AnchoredDragScope(anchoredDragState, (byte) 0);
    }

    @Override
    public final Object handle(DragAction dragAction, BackgroundTaskCoroutine2 backgroundTaskCoroutine2) {
        Object objDrag = this.state.drag(InputSource.UserInput, new SuspendFunctionWrapper(this, dragAction, null), backgroundTaskCoroutine2);
        return objDrag == CoroutineSingletons.COROUTINE_SUSPENDED ? objDrag : UnitValue.INSTANCE;
    }
}
