package unnamed;

// kotlinx.coroutines.ChildHandle under the callers' name: childCancelled(cause) and getParent().
public interface ChildHandle extends kotlinx.coroutines.ChildHandle, DisposableHandle {
}
