package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/** A pending call with the id MultiCaseFunction kind 21 gave it and the callbacks for its outcome. */
public final class TrackedCall {
    public final long id;
    public final CancellableContinuation call;
    public final Callback3 onSuccess;
    public final Callback3 onError;

    public TrackedCall(long id, CancellableContinuation call, Callback3 onSuccess, Callback3 onError) {
        this.id = id;
        this.call = call;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }
}
