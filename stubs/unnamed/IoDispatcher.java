package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

// Invented name for coroutine constants; a = SharingStarted.Eagerly (SessionSettings reads its
// state's value at any time, so the state is kept up to date without subscribers).
// INSTANCE is the IO dispatcher itself (kotlinx's DefaultIoScheduler object, which Dispatchers.IO is),
// handing each task on to Dispatchers.IO.
public final class IoDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
    public static final SharingStarted a = SharingStarted.Companion.getEagerly();
    // The same under the name TransitUtils.produceStateValue compares its start mode with.
    public static final SharingStarted eagerly = a;

    // Dispatchers.IO under the name the APK updater's launches read (its work copies and checks
    // files).
    public static final kotlinx.coroutines.CoroutineDispatcher DEFAULT = kotlinx.coroutines.Dispatchers.getIO();

    public static final IoDispatcher INSTANCE = new IoDispatcher();

    private IoDispatcher() {
    }

    @Override
    public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        DEFAULT.dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(kotlin.coroutines.CoroutineContext context) {
        return DEFAULT.isDispatchNeeded(context);
    }
}
