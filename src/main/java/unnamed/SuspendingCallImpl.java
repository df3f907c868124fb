/*
 * Continuation object for AuthRepository.refresh that calls refresh again when it is resumed.
 */
package unnamed;

public final class SuspendingCallImpl extends ContinuationImpl2 {
    public AuthRepository caller;
    public String data;
    public int flags;
    public RouteResult frame;
    public Object result;
    public final AuthRepository target;

    public SuspendingCallImpl(AuthRepository authRepository, ContinuationImpl2 continuation) {
        super(continuation);
        this.target = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value in result and sets the sign bit of flags, then calls
        // target.refresh(null, this) and returns whatever refresh returns.
        this.flags |= Integer.MIN_VALUE;
        return this.target.refresh(null, this);
    }
}
