/*
 * A two-argument predicate that is true only when both phases are PostExit and the tracked exit
 * transition is no longer running.
 */
package unnamed;

public final class PostExitPredicate extends CancelBase implements TwoArgFunction {
	public final ExitTracker state;

	public PostExitPredicate(ExitTracker state) {
		super(2);
		this.state = state;
	}

	@Override
	public final Object invoke(Object e, Object c) {
		EnterExitPhase event = (EnterExitPhase) e;
		EnterExitPhase cur = (EnterExitPhase) c;
		return event == EnterExitPhase.PostExit && cur == EnterExitPhase.PostExit && !state.transition.isRunning;
	}
}
