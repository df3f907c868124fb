package unnamed;

/** StateMachineTask's default case: the list's first index, scrolling and anchor lookup. */
public final class ScrollableListState {
    public int firstIndex;

    public final void scrollTo(int index) {
        throw new UnsupportedOperationException("list scrolling unknown");
    }

    public final int indexOf(ListAnchor anchor) {
        throw new UnsupportedOperationException("list anchor lookup unknown");
    }
}
