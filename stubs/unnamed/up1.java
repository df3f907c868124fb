package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * kotlinx.coroutines MainCoroutineDispatcher under its shrunk name (Dispatchers.Main); k is
 * Main.immediate. Blocks go to the real main dispatcher, so they run on the main looper.
 */
public final class up1 extends MainCoroutineDispatcher {
    public final MainCoroutineDispatcher target;
    public final up1 k;

    public up1(MainCoroutineDispatcher target) {
        this.target = target;
        MainCoroutineDispatcher immediate = target.getImmediate();
        this.k = immediate == target ? this : new up1(immediate);
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return k;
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
