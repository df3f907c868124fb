package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** kotlin.coroutines.jvm.internal.ContinuationImpl under its shrunk name. */
public abstract class wg0 extends ContinuationImpl implements vg0 {
    public wg0(Continuation completion) {
        super(completion);
    }

    public wg0(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    /**
     * Gives a forwarding view, not ContinuationImpl's own context object.
     */
    @Override
    public xh0 getContext() {
        return xh0.of(super.getContext());
    }
}
