package unnamed;

// A focused item (TaskDispatcher kind 13).
public final class FocusItem {
}
