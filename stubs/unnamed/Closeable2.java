package unnamed;

// kotlinx.coroutines.DisposableHandle's dispose() under the name StateAction2 calls it by (close), on the sheet handle.
public interface Closeable2 extends kotlinx.coroutines.DisposableHandle {
    default void close() {
        dispose();
    }
}
