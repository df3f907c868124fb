package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.RepeatOnLifecycleKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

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

    // lifecycle's LifecycleOwner.repeatOnLifecycle(state, block), as the car search's ServiceLaunchCoroutine calls it.
    static Object repeatOnLifecycle(LifecycleOwner owner, Lifecycle.State state, Function2 block, Continuation continuation) {
        return RepeatOnLifecycleKt.repeatOnLifecycle(owner, state, block, continuation);
    }
}
