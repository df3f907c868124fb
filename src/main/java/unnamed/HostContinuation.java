package unnamed;

public final class HostContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final SuspendInvoker host;

    public HostContinuation(SuspendInvoker invoker, ContinuationRef completion) {
        super(completion);
        host = invoker;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        int i = this.label;
        // Sets the top bit of label before re-entering emit with null and this continuation,
        // which carries result.
        this.label = i |= 0x80000000;
        return this.host.emit(null, this);
    }
}
