/*
 * Adapts a TaskDispatcher to java.util.concurrent.Executor, so that code which takes an Executor
 * runs its work through the dispatcher or on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {
	public final TaskDispatcher dispatcher;

	public DispatchingExecutor(TaskDispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}

	@Override
	public final void execute(Runnable r) {
		TaskDispatcher dispatcher = this.dispatcher;
		// No caller context exists here, so the empty coroutine context is used for both the check
		// and the dispatch.
		kotlin.coroutines.EmptyCoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
		// Run inline when the dispatcher does not need to switch threads
		if (ConstraintHelper.isDispatchNeeded(dispatcher, context)) {
			ConstraintHelper.dispatch(dispatcher, context, r);
			return;
		}
		r.run();
	}

	@Override
	public final String toString() {
		return this.dispatcher.toString();
	}
}
