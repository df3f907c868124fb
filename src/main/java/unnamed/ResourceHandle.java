package unnamed;

/** A held resource that can be closed (CloseableHandle lets it serve try-with-resources). */
public interface ResourceHandle {
    void close();
}
