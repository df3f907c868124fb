package unnamed;

/**
 * Keeps refreshConfig's locals alive between suspensions.
 */
public final class SuspendContinuation extends ContinuationImpl2 {
    public int label;
    public final ConfigRepository outer;
    public OkResult owner;
    public Object result;
    public String name;
    public StateLock flowState;

    public SuspendContinuation(ConfigRepository configRepository, ContinuationImpl2 continuation) {
        super(continuation);
        this.outer = configRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so refreshConfig continues from label instead of starting
        // over.
        this.label |= Integer.MIN_VALUE;
        return this.outer.refreshConfig(this);
    }
}
