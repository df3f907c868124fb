package unnamed;

/**
 * kotlin.coroutines.Continuation under an invented name (state machines' completions and frames).
 * of() views a library continuation as one.
 */
public interface CoroutineContinuation extends vg0 {
    /** The continuation itself when it already is one, else a view resuming it. */
    static CoroutineContinuation of(kotlin.coroutines.Continuation continuation) {
        if (continuation == null || continuation instanceof CoroutineContinuation) return (CoroutineContinuation) continuation;
        return new CoroutineContinuation() {
            public xh0 getContext() {
                return xh0.of(continuation.getContext());
            }

            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
