package unnamed;

// An item of a ReorderList (TaskDispatcher kind 6).
public final class ReorderItem {
}
