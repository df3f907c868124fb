package unnamed;

/** What a ResourceHolder holds (CleanupRunnable kind 4 closes it). */
public interface CloseableResource {
    void close();
}
