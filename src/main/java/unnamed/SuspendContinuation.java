package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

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
    // Set by the second constructor, whose frame resumes gm0.a. A second class of this name called
    // it owner, which names the saved OkResult above.
    public final gm0 target;

    public SuspendContinuation(ConfigRepository configRepository, ContinuationImpl2 continuation) {
        super(continuation);
        this.outer = configRepository;
        this.target = null;
    }

    public SuspendContinuation(gm0 owner, wg0 completion) {
        super(completion);
        this.outer = null;
        this.target = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        if (this.target != null) {
            this.label |= Integer.MIN_VALUE;
            // The result of owner.a is returned as is, whether suspended or completed.
            return this.target.a(null, this);
        }
        // The sign bit marks a resume, so refreshConfig continues from label instead of starting
        // over.
        this.label |= Integer.MIN_VALUE;
        return this.outer.refreshConfig(this);
    }
}
