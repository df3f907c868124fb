package unnamed;

/** A gesture handler that can be released (CleanupRunnable kind 8). */
public interface GestureCallback {
    void release();
}
