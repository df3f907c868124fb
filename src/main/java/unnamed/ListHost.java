package unnamed;

/** What a ListViewModel attaches to (CleanupRunnable kind 6 detaches it). */
public interface ListHost {
    void detach(Object owner);
}
