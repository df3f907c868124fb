/*
 * Job node that hands the cancellation cause to a wrapped handler and never reports itself as
 * cancelling.
 */
package unnamed;

public final class ErrorForwardingCallback extends AbstractJobNode {
    public final Callback3 errorHandler;

    public ErrorForwardingCallback(Callback3 callback3) {
        this.errorHandler = callback3;
    }

    @Override
    public final boolean isCancelling() {
        return false;
    }

    @Override
    public final void onCancelled(Throwable th) {
        // The cause goes unchanged to errorHandler.
        this.errorHandler.apply(th);
    }
}
