package unnamed;

/**
 * The list selection ComposableContent's card body keys its content on (passed on to ArgumentTask kind 15); IndexedConsumer
 * kind 3 (built nowhere: its screen is lost) updates its selected index, the ids of the list's entries and the id waiting
 * to be applied.
 */
public class SelectionState {
    public int selectedIndex;
    public java.util.List<Long> ids;
    public long pendingId;
    // The count of chosen items and the busy flag ComposableSlot's labels (modes 1 to 3, which no file builds) read under
    // this name; no file sets them.
    public int selectedCount;
    public boolean isLoading;
}
