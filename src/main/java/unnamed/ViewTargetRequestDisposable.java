package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Binds one request to a view-backed target and an optional lifecycle through the view's
 * ViewRequestSlot. start registers this object and its target as lifecycle observers, then takes
 * over the slot's currentRequest, cancelling the job of any request it replaces and detaching that
 * request's observers. attachWhenReady makes the same takeover for a detached view and then aborts
 * with a CancellationException. onDestroy schedules a slot clear on the main dispatcher, and
 * awaitReady suspends until the lifecycle has started.
 */
public final class ViewTargetRequestDisposable implements TargetRequestDelegate, LifecycleWatcher {

    public final ServiceHolder context;
    public final ImageLoaderCore imageLoader;
    public final ViewBackedTarget target;
    public final ObservableLifecycle request;
    public final DeferredJob job;


    public ViewTargetRequestDisposable(ServiceHolder context, ImageLoaderCore imageLoader, ViewBackedTarget target, ObservableLifecycle lifecycle, DeferredJob job) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.target = target;
        this.request = lifecycle;
        this.job = job;
    }
    @Override
    public final Object awaitReady(ContinuationRef continuation) {
        // Without a lifecycle there is nothing to wait for, so Unit is returned at once instead of
        // suspending.
        ObservableLifecycle lifecycle = request;
        return lifecycle != null ? LifecycleSupport.awaitStarted(lifecycle, continuation) : UnitValue.INSTANCE;
    }

    /**
     * When the target view is not attached to a window, makes this delegate the view's
     * current request and throws a CancellationException.
     */
    @Override
    public final void attachWhenReady() {
        ViewBackedTarget viewTarget = target;

        // An attached view needs no action, and the request goes on.
        if (viewTarget.getView().isAttachedToWindow()) {
            return;
        }
        ViewRequestSlot slot = ViewRequests.requestManagerOf(viewTarget.getView());
        ViewTargetRequestDisposable previous = slot.currentRequest;
        // Cancels the replaced request's job, then unregisters its target and the request itself
        // from its lifecycle, each only when present.
        if (previous != null) {
            ObservableLifecycle previousLifecycle = previous.request;
            previous.job.cancel(null);
            ViewBackedTarget previousTarget = previous.target;
            if (previousTarget != null && previousLifecycle != null) {
                previousLifecycle.removeObserver(previousTarget);
            }
            if (previousLifecycle != null) {
                previousLifecycle.removeObserver(previous);
            }
        }
        slot.currentRequest = this;
        throw new CancellationException("'ViewTarget.view' must be attached to a window.");
    }

    @Override
    public final void onDestroy(LifecycleSource owner) {
        ViewBackedTarget viewTarget = target;
        ViewRequestSlot slot = ViewRequests.requestManagerOf(viewTarget.getView());
        // Locks the slot so the pending clear and currentDisposable change together.
        synchronized (slot) {
          JobHandle jobHandle = slot.pendingClear;
          // Any earlier scheduled clear is cancelled, so only the newest one is left to run.
          if (jobHandle != null) {
              jobHandle.cancel(null);
          }
          AppGlobalScope globalScope = AppGlobalScope.INSTANCE;
          CoroutineDispatcher coroutineDispatcher = Dispatchers.DEFAULT;
          // Launched in the app-wide scope on the main immediate dispatcher; the handle is kept in
          // the slot so a later onDestroy can cancel it.
          slot.pendingClear = AbstractTurnFormatter.launch(globalScope, MainDispatchers.main.immediate, null, new SuspendTask((byte) 17, null, slot), 2);
          slot.currentDisposable = null;
        }
    }

    @Override
    public final void start() {
        
        ObservableLifecycle lifecycle = request;
        ViewBackedTarget viewTarget = target;
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }
        // The target is removed before it is added so repeated start calls leave it registered
        // once on this lifecycle.
        if (viewTarget != null && lifecycle != null) {
            lifecycle.removeObserver(viewTarget);
            lifecycle.addObserver(viewTarget);
        }
        ViewRequestSlot slot = ViewRequests.requestManagerOf(viewTarget.getView());
        ViewTargetRequestDisposable previous = slot.currentRequest;
        if (previous != null) {
            ObservableLifecycle previousLifecycle = previous.request;

            previous.job.cancel(null);
            
            ViewBackedTarget previousTarget = previous.target;


            if (previousTarget != null && previousLifecycle != null) {
                previousLifecycle.removeObserver(previousTarget);
            }
            if (previousLifecycle != null) {
                previousLifecycle.removeObserver(previous);
            }
        }
        // This request becomes the slot's current one only after any previous request has been
        // cancelled and detached.
        slot.currentRequest = this;
    }
}
