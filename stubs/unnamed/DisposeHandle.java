package unnamed;

// kotlinx.coroutines.DisposableHandle under an invented name (dispose releases what a registration holds).
public interface DisposeHandle extends kotlinx.coroutines.DisposableHandle {
}
