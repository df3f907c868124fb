package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendContinuation extends wg0 {
    public Object result;
    public int label;
    public final gm0 owner;

    public SuspendContinuation(gm0 owner, wg0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The result of owner.a is ignored. This always reports suspended.
        this.owner.a(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
