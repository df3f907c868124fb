/*
 * Reports a finished RequestKey to the observer: a RequestWithCache goes to onSuccess with its
 * value, an ErrorResult goes to onError with its error, and anything else, null included, goes to
 * Checks.unreachable.
 */
package unnamed;

public final class ResultDispatcher implements TransitionState2 {
    public final TransitionContext observer;
    public final RequestKey result;

    public ResultDispatcher(TransitionContext observer, RequestKey result) {
        this.observer = observer;
        this.result = result;
    }

    @Override // unnamed.TransitionState2
    public final void notifyResult() {
        if (this.result instanceof RequestWithCache) {
            this.observer.onSuccess(((RequestWithCache) this.result).value);
        } else if (this.result instanceof ErrorResult) {
            this.observer.onError(((ErrorResult) this.result).error);
        } else {
            Checks.unreachable();
        }
    }
}
