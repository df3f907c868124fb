package unnamed;

// A reorderable list (TaskDispatcher kind 6).
public final class ReorderList {
}
