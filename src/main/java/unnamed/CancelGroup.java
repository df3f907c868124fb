/*
 * Cancels every observer recorded in pending and removes each one from the shared jobs set.
 * onStart and onStop do nothing.
 */
package unnamed;

import java.util.Set;

public final class CancelGroup implements rw3 {

    public final Set jobs;
    public final NodeArray pending;

    public CancelGroup(Set jobs) {
        this.jobs = jobs;
        // Starts with a 16-slot array, and cancel() reads only the first size entries of it.
        this.pending = new NodeArray(new ObserverEntry[16]);
    }

    @Override
    public final void cancel() {
        NodeArray pending = this.pending;
        Object[] items = pending.content;
        int size = pending.size;
        for (int index = 0; index < size; index++) {
            rw3 observer = ((ObserverEntry) items[index]).observer;
            // Each observer is removed from jobs before its own cancel() runs.
            this.jobs.remove(observer);
            observer.cancel();
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
