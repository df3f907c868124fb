package unnamed;

// A node's packed size (TaskDispatcher kind 18).
public final class Measurements {
    public static long sizeOf(MeasuredNode node) {
        throw new UnsupportedOperationException("how a node's size is read");
    }
}
