/*
 * Executor that never runs a command itself: execute only hands it to the owner's postOnAnimation
 * and returns, so the command runs whenever that owner schedules it.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ViewExecutor implements Executor {
    public final ContinuationOwner view;

    public ViewExecutor(ContinuationOwner continuationOwner) {
        this.view = continuationOwner;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        this.view.postOnAnimation(command);
    }
}
