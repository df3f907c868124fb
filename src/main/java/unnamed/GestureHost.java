/*
 * Joins a gesture modifier to its TouchState, which points back to this host and starts in the
 * Unknown dispatch state.
 */
package unnamed;

public final class GestureHost implements GestureModifier {
    public TouchHandler onTouchEvent;
    public boolean isTouching;
    public final TouchState touchState;
    public TouchTool tool;

    public GestureHost() {
        TouchState touchState = new TouchState();
        touchState.host = this;
        touchState.dispatchState = DispatchState.Unknown;
        this.touchState = touchState;
    }

    public final Callback3 getTouchHandler() {
        TouchHandler handler = this.onTouchEvent;
        if (handler != null) {
            return handler;
        }
        // Asking for the handler before onTouchEvent is assigned reports it as uninitialized
        // instead of returning null.
        StringUtils.throwUninitialized("onTouchEvent");
        throw null;
    }
}
