package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** kotlin.coroutines.jvm.internal.ContinuationImpl, named as the suspend-function frames name it. */
public abstract class ContinuationImpl2 extends ContinuationImpl implements vg0 {
    public ContinuationImpl2(Continuation completion) {
        super(completion);
    }

    public ContinuationImpl2(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    /**
     * Returns the context wrapped by xh0.of, where ContinuationImpl returns the CoroutineContext
     * itself.
     */
    @Override
    public xh0 getContext() {
        return xh0.of(super.getContext());
    }
}
