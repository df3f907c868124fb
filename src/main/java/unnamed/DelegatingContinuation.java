package unnamed;

/**
 * Continuation that SessionSettings.load resumes through: invokeSuspend saves the resumed value in
 * result and calls load again with this object, whose label carries the resume state.
 */
public final class DelegatingContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final SessionSettings owner;
    public String tag;

    public DelegatingContinuation(SessionSettings settings, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = settings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of label before re-entering load.
        label |= 0x80000000;
        return owner.load(null, this);
    }}
