package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A data source whose suspend calls are compiled as (argument, continuation) methods: the resumed
 * frames (ResumeStateMachine, SuspendingCall, OwnerContinuation3, ...) call back into these with a
 * null argument, since the frame itself carries the saved state.
 */
public interface Repository {
    Object fetch(Object arg, Continuation continuation);

    Object load(Object arg, Continuation continuation);

    Object collect(Object collector, Continuation continuation);

    Object a(Object arg, Continuation continuation);
}
