package unnamed;

/**
 * Continuation that reports a fixed caller frame and context and passes every result straight to
 * callerFrame, so resuming it resumes that frame.
 */
public final class DelegatingContinuation2 implements vg0, ii0 {
    public final h30 callerFrame;
    public final xh0 context;

    public DelegatingContinuation2(h30 callerFrame, xh0 context) {
        this.callerFrame = callerFrame;
        this.context = context;
    }

    @Override
    public final ii0 getCallerFrame() {
        return this.callerFrame;
    }

    @Override
    public final xh0 getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.callerFrame.resumeWith(obj);
    }
}
