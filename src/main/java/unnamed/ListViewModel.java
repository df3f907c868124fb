package unnamed;

/** A loading list bound to a host (CleanupRunnable kind 6 detaches it); nothing constructs it yet. */
public final class ListViewModel {
    public boolean loading;
    public java.util.function.Supplier<ListHost> host;
}
