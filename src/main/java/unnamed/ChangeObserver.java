package unnamed;

public interface ChangeObserver {

    void setListener(ChangeListener listener);

    /**
     * Receives an old and a new item; true means their contents match.
     */
    boolean areContentsEqual(Object oldItem, Object newItem);
}
