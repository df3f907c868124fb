package unnamed;

// Registers listeners for a ListenerHolder (LambdaDispatcher2 kinds 2/3, which nothing builds).
public final class ListenerBinder {
    public void register(Object listener) {
        throw new UnsupportedOperationException("how a listener is registered");
    }
}
