package unnamed;

// A selected item (TaskDispatcher kind 13).
public final class SelectionItem {
}
