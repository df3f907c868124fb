package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A kotlinx.coroutines dispatcher under its shrunk name (the type of Dispatchers.Default). It hands
 * each block to the real dispatcher it wraps, so the work runs on that dispatcher's threads.
 */
public class un0 extends CoroutineDispatcher {
    public final CoroutineDispatcher target;

    public un0(CoroutineDispatcher target) {
        this.target = target;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return target.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        target.dispatch(context, block);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        target.dispatchYield(context, block);
    }

    @Override
    public String toString() {
        return target.toString();
    }
}
