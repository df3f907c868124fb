package unnamed;

// kotlinx.coroutines.DisposableHandle under the callers' name: dispose() releases a registration (close() is the
// same, as StateAction2 calls it).
public interface DisposableHandle extends kotlinx.coroutines.DisposableHandle, Closeable2 {
}
