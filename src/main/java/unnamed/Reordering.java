package unnamed;

// Moves items in a ReorderList (TaskDispatcher kind 6).
public final class Reordering {
    public static void move(ReorderList list, ReorderItem from, ReorderItem to) {
        throw new UnsupportedOperationException("how an item is moved");
    }
}
