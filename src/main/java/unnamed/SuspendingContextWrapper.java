/*
 * Holds the resume state for FriendNotifier.notifyFriendRequests, with slots for a context and a
 * mutex; on resumption it stores the result, sets the label's sign bit and calls that method again
 * with a null first argument and itself.
 */
package unnamed;

import android.content.Context;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendingContextWrapper extends ContinuationImpl2 {
    public Context context;
    public Mutex dispatcher;
    public Object result;
    public int label;
    public final FriendNotifier owner;

    public SuspendingContextWrapper(FriendNotifier owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.notifyFriendRequests(null, this);
    }
}
