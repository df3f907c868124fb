package unnamed;

/**
 * The list selection IndexedConsumer kind 3 (built nowhere: its screen is lost) updates: the selected index, the ids
 * of the list's entries, and the id waiting to be applied.
 */
public class SelectionState {
    public int selectedIndex;
    public java.util.List<Long> ids;
    public long pendingId;
}
