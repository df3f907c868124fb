package unnamed;

/** Holds the current CloseableResource, if any (CleanupRunnable kind 4); nothing constructs it yet. */
public final class ResourceHolder {
    public androidx.compose.runtime.MutableState current;
}
