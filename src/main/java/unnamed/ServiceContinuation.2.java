package unnamed;

public final class ServiceContinuation
extends BaseContinuation {
    public Object result;
    public int label;
    public final Repository repository;

    public ServiceContinuation(Repository repository, SuspendContinuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label and keeps the low bits. fetch is re-entered with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetch(null, this);
    }
}
