package unnamed;

import androidx.compose.runtime.State;

/**
 * A drag in progress and what to run once it stops: ActionTask2 kind 9 runs callback only while
 * dragging reads false (that kind is all that reads it; no first-commit file builds it).
 */
public final class DragCallbackState {
    public final State dragging;
    public final Action2 callback;

    public DragCallbackState(State dragging, Action2 callback) {
        this.dragging = dragging;
        this.callback = callback;
    }
}
