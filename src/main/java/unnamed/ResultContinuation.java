/*
 * Continuation frame for AuthRepository.load. On resume it stores the result, sets the sign bit of
 * label, and calls load again with null arguments and this frame, so load can continue from where
 * it suspended.
 */
package unnamed;

public final class ResultContinuation extends ContinuationImpl2 {
    public RouteResult context;
    public Object result;
    public int label;
    public final AuthRepository repository;

    public ResultContinuation(AuthRepository authRepository, ContinuationImpl2 continuationImpl) {
        super(continuationImpl);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.repository.load(null, null, this);
    }
}
