package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under its shrunk name. Subclasses build fresh
 * copies through create(value, vg0); the library calls create(value, Continuation), which is
 * routed there with its completion seen as a vg0 and a plain scope receiver seen as a ug0.
 */
public abstract class qv4 extends SuspendLambda implements vg0 {
    public qv4(int arity, Continuation completion) {
        super(arity, completion);
    }

    public vg0 create(Object value, vg0 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(ug0.ofReceiver(value), vg0.of(completion));
    }

    @Override
    public xh0 getContext() {
        return xh0.of(super.getContext());
    }
}
