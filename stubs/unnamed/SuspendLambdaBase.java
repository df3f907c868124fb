package unnamed;

import kotlin.coroutines.Continuation;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda (as qv4) under an invented name, a CoroutineContinuation as its create returns it. Subclasses that
 * build copies through create(value, CoroutineContinuation) are reached from the library's create.
 */
public abstract class SuspendLambdaBase extends qv4 implements CoroutineContinuation {
    public SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }

    public CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public vg0 create(Object value, vg0 completion) {
        return create(value, CoroutineContinuation.of(completion));
    }
}
