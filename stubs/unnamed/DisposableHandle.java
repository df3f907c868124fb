package unnamed;

// kotlinx.coroutines.DisposableHandle under the callers' name: dispose() releases a registration.
public interface DisposableHandle extends kotlinx.coroutines.DisposableHandle {
}
