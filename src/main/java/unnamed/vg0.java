package unnamed;

/**
 * Receives a resumption value through resumeWith; getContext exposes its context.
 */
public interface vg0 extends kotlin.coroutines.Continuation<Object> {
    xh0 getContext();

    /** A library continuation seen as a vg0: the same context, resumed by forwarding. */
    static vg0 of(kotlin.coroutines.Continuation continuation) {
        if (continuation == null || continuation instanceof vg0) return (vg0) continuation;
        return new vg0() {
            public xh0 getContext() {
                return xh0.of(continuation.getContext());
            }

            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
