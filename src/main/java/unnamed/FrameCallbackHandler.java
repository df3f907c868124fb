/*
 * Runs after the content load. On a state update it stores the touch state in the shared
 * ServiceHolder and builds a new Transaction from it and from the loader's factory and checker. It
 * then marks the loader loaded, moves the pending callbacks out under the write lock and posts
 * them to the main handler. A failure is passed to the loader's onLoadFailed.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class FrameCallbackHandler extends TransitRouteUi {
    public final ServiceHolder holder;

    public FrameCallbackHandler(ServiceHolder serviceHolder) {
        this.holder = serviceHolder;
    }

    @Override
    public final void onStateUpdate(TouchState touchState) {
        ServiceHolder serviceHolder = this.holder;
        serviceHolder.cachedMapStyle = touchState;
        ContentLoader loader = serviceHolder.source;
        // On SDK 34 and above the defaults come from Api34Impl, and on older SDKs from
        // CompatDefaults.
        serviceHolder.cachedUi = new Transaction(serviceHolder.cachedMapStyle, loader.factory, loader.checker, Build.VERSION.SDK_INT >= 34 ? Api34Impl.createDefault() : CompatDefaults.createDefault());
        ContentLoader source = this.holder.source;
        ArrayList list = new ArrayList<>();
        ((ReadWriteLock) source.lock).writeLock().lock();
        try {
            // mark as loaded and take the pending callbacks under the lock
            source.loadState = 1;
            list.addAll(source.pendingCallbacks);
            source.pendingCallbacks.clear();
        } finally {
            ((ReadWriteLock) source.lock).writeLock().unlock();
        }
        // The callbacks are copied into a local list under the lock and posted after it is
        // released, so callbacks added afterwards are not part of this dispatch.
        source.mainHandler.post(new ListenerDispatch(list, source.loadState, null));
    }

    @Override
    public final void onFailure(Throwable th) {
        this.holder.source.onLoadFailed(th);
    }
}
