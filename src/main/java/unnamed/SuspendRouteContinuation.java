/*
 * A continuation for RubricsLoader.loadRubrics: resuming stores the incoming result, sets the sign
 * bit of flags and re-enters loadRubrics with null and this object.
 */
package unnamed;

public final class SuspendRouteContinuation extends Continuation2 {
    public Object result;
    public int flags;
    public final RubricsLoader owner;
    public RubricSync stateHolder;
    public Language context;
    public kotlinx.coroutines.sync.Mutex collector;

    public SuspendRouteContinuation(RubricsLoader owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.loadRubrics(null, this);
    }
}
