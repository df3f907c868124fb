/*
 * Ties a coroutine to lifecycle events. On the start event it launches block in scope and keeps
 * the job in a shared box. On the stop event it cancels and clears that job, and on ON_DESTROY it
 * resumes the waiting continuation.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class LifecycleJobObserver implements LifecycleEventListener {

    public final LifecycleEvent startEvent;
    public final Box job;
    public final ConfigProvider scope;
    public final LifecycleEvent stopEvent;
    public final CancellableContinuation continuation;
    public final Mutex dispatcher;
    public final Function2 block;

    public LifecycleJobObserver(LifecycleEvent startEvent, Box job, ConfigProvider scope, LifecycleEvent stopEvent, CancellableContinuation continuation, Mutex dispatcher, Function2 block) {
        this.startEvent = startEvent;
        this.job = job;
        this.scope = scope;
        this.stopEvent = stopEvent;
        this.continuation = continuation;
        this.dispatcher = dispatcher;
        this.block = block;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (event == startEvent) {
            job.value = Coroutines.launch(scope, null, null, new BackgroundTaskCoroutine2(dispatcher, block, null, (byte) 9), 3);
            // Returning here means a start event never reaches the destroy check.
            return;
        } else if (event == stopEvent) {
            DeferredJob deferredJob;
            if (((deferredJob = (DeferredJob) job.value) != null)) {
                deferredJob.cancel(null);
            }
            // Falls through, so a stop event equal to ON_DESTROY cancels the job and then resumes
            // the continuation.
            job.value = null;
        }
        if (event == LifecycleEvent.ON_DESTROY) {
            continuation.resumeWith(UnitValue.INSTANCE);
        }
    }
}
