/*
 * Request bound to a ClientHandle, with an id and a Bundle of extras; subclasses supply isReady
 * and deliver. unregister() sets completed to null under the task's own lock, then removes the
 * task from the owner's pendingTasks while holding that list's lock.
 */
package unnamed;

import android.os.Bundle;

public abstract class PendingTask {
    public final ClientHandle owner;
    public final int requestId;
    public final Bundle extras;
    public boolean cancelled;
    public Boolean completed;
    public final ClientHandle ownerRef;

    public PendingTask(ClientHandle owner, int requestId, Bundle extras) {
        this.owner = owner;
        this.ownerRef = owner;
        this.completed = true;
        this.cancelled = false;
        this.requestId = requestId;
        this.extras = extras;
    }

    public abstract boolean isReady();

    public abstract void deliver(Result2 result);

    public final void unregister() {
        synchronized (this) {
            this.completed = null;
        }
        // remove from the owner's list
        ClientHandle o = this.ownerRef;
        synchronized (o.pendingTasks) {
            o.pendingTasks.remove(this);
        }
    }
}
