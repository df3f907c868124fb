/*
 * Holds a fixed array of pending deferreds and an atomic count of those not yet completed, which
 * starts at the array length and is changed only through COUNT_UPDATER.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AwaitAllState {

    public static final AtomicIntegerFieldUpdater COUNT_UPDATER = AtomicIntegerFieldUpdater.newUpdater(AwaitAllState.class, "notCompletedCount$volatile");
    public final PendingDeferred[] deferreds;
    // Looked up by name through COUNT_UPDATER
    private volatile int notCompletedCount$volatile;

    public AwaitAllState(PendingDeferred[] deferreds) {
        this.deferreds = deferreds;
        this.notCompletedCount$volatile = deferreds.length;
    }
}
