package unnamed;

import kotlin.coroutines.Continuation;

// Stands for kotlinx.coroutines' CancellableContinuationImpl (what suspendCancellableCoroutine builds):
// new CancellableContinuation(resumeMode, delegate), then initCancellability / getResult.
public class CancellableContinuation extends kotlinx.coroutines.CancellableContinuationImpl<Object> {
    public CancellableContinuation(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }
}
