/*
 * Performs one resume step of a coroutine continuation. It takes the task's state, decides between
 * cancellation, failure and success, and resumes the delegate continuation inside that
 * continuation's thread context. Subclasses supply the delegate and the state, and may add a
 * cancellation hook and result unwrapping. Failures of the resume machinery itself go to the
 * context's exception handler, wrapped as FatalTaskError unless they arrive as DispatchFailure.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

public abstract class DispatchedTask extends TimedRunnable {
    public int resumeMode;

    public DispatchedTask(int resumeMode) {
        super(0L, false);
        this.resumeMode = resumeMode;
    }

    public abstract Continuation getDelegate();
    public abstract Object takeState();

    public void onCancellation(CancellationException cause) {}

    public Throwable getExceptionalResult(Object state) {
        // Only a FailureState carries an exception; any other state counts as a success and yields
        // null.
        FailureState fail = state instanceof FailureState ? (FailureState) state : null;
        return fail != null ? fail.cause : null;
    }

    /**
     * The default result is the state itself, and subclasses may unwrap it.
     */
    public Object getSuccessfulResult(Object state) { return state; }

    public final void handleFatalException(Throwable exception) {
        FatalTaskError fatal = new FatalTaskError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception);
        AbstractTurnFormatter.handleException(getDelegate().getContext(), fatal);
    }

    @Override
    public final void run() {
        try {
            // Lets the compiler accept the DispatchFailure handler below.
            if (false) {
                throw (DispatchFailure) null;
            }
            DispatchedContinuation delegate = (DispatchedContinuation) getDelegate();
            Continuation continuation_ = delegate.continuation;
            Object countOrElement = delegate.value;
            ContextElement context = continuation_.getContext();
            Object oldValue = CoroutineUtil.updateThreadContext(context, countOrElement);
            ThreadMarker noThreadElements = CoroutineUtil.NO_THREAD_ELEMENTS;
            DeferredJob job = null;
            ThreadState states;
            // When updateThreadContext returns NO_THREAD_ELEMENTS, no ThreadState is started and
            // states stays null.
            if (oldValue != noThreadElements) {
                states = EventUtils.startThreadContext(continuation_, context, oldValue);
            } else {
                states = null;
            }

            try {
                ContextElement context_ = continuation_.getContext();
                Object state = takeState();
                Throwable exception = getExceptionalResult(state);
                // The job is consulted only when the state is not a failure, so a failed state is
                // delivered even if the job was cancelled.
                if (exception == null) {
                    int mode = this.resumeMode;
                    // Only modes 1 and 2 are cancellable.
                    if (mode == 1 || mode == 2) {
                        job = (DeferredJob) context_.get(ArrivalFormatter.jobKey);
                    }
                }

                if (job != null && !job.isActive()) {
                    CancellationException cause = job.getCancellationException();
                    // onCancellation runs before the continuation is resumed with the job's
                    // cancellation exception.
                    onCancellation(cause);
                    continuation_.resumeWith(ResultUtils.toFailure(cause));
                } else if (exception != null) {
                    continuation_.resumeWith(new FailureResult2(exception));
                } else {
                    continuation_.resumeWith(getSuccessfulResult(state));
                }
            } finally {
                // The old thread context is restored when no ThreadState was started, or when
                // CHECK() on it returns true.
                if (states == null || states.CHECK()) {
                    CoroutineUtil.restoreThreadContext(context, oldValue);
                }

            }

        } catch (DispatchFailure failure) {
            AbstractTurnFormatter.handleException(getDelegate().getContext(), failure.cause);
        } catch (Throwable exception) {
            handleFatalException(exception);
        }
    }
}
