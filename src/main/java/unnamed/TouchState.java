package unnamed;

// Dispatches touch listeners (LambdaDispatcher kind 7).
public final class TouchState {
    public static void dispatch(TouchState state, Object listener) {
        throw new UnsupportedOperationException("how a listener is dispatched");
    }
}
