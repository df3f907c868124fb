/*
 * Coroutine dispatcher that runs tasks through a Handler and a Choreographer. dispatch queues each
 * runnable under lock and, on the first task since the last drain, posts the frame callback to the
 * handler and to the choreographer if no frame is pending. drainQueue then runs queued tasks until
 * the queue stays empty. isDispatchScheduled and isFrameScheduled are read and written under lock,
 * so each callback is posted at most once per cycle.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameDispatcher extends CoroutineDispatcher {
    public static final Hooks ANIMATION_SPEC = new Hooks(new DefaultValueProvider2((byte) 24));
    public static final FrameTask MAIN_DISPATCHER = new FrameTask((byte) 0);
    public final Choreographer choreographer;
    public final Handler handler;
    public final Object lock = new Object();
    public final ProbeDeque queue = new ProbeDeque();
    public boolean isDispatchScheduled;
    public boolean isFrameScheduled;
    public ArrayList pendingTasks = new ArrayList();
    public ArrayList nextTasks = new ArrayList();
    public final FrameCallback frameCallback = new FrameCallback(this);

    public FrameDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.handlerCallback = new HandlerCallback(choreographer, this);
    }

    public final HandlerCallback handlerCallback;

    @Override
    public final void dispatch(ContextElement contextElement, Runnable runnable) {
        synchronized (this.lock) {
            this.queue.addLast(runnable);
            // Only the first dispatch after a drain posts the callback; later calls just enqueue
            // until drainQueue clears isDispatchScheduled.
            if (!this.isDispatchScheduled) {
                this.isDispatchScheduled = true;
                this.handler.post(this.frameCallback);
                if (!this.isFrameScheduled) {
                    this.isFrameScheduled = true;
                    this.choreographer.postFrameCallback(this.frameCallback);
                }
            }
        }
    }

    public final void drainQueue() {
        boolean z10;
        do {
            Runnable runnable;
            synchronized (this.lock) {
                ProbeDeque probeDeque = this.queue;
                runnable = (Runnable) (probeDeque.isEmpty() ? null : probeDeque.removeFirst());
            }
            // Runnables run outside the lock, so a task can dispatch more work without blocking on
            // it. Each next task is still taken under the lock.
            while (runnable != null) {
                runnable.run();
                synchronized (this.lock) {
                    ProbeDeque probeDeque = this.queue;
                    runnable = (Runnable) (probeDeque.isEmpty() ? null : probeDeque.removeFirst());
                }
            }
            // The empty check and the clearing of isDispatchScheduled happen in one locked step. A
            // task added just before it is picked up by another pass of the loop rather than being
            // left without a scheduled drain.
            synchronized (this.lock) {
                ProbeDeque probeDeque2 = this.queue;
                if (probeDeque2.isEmpty()) {
                    z10 = false;
                    this.isDispatchScheduled = false;
                } else {
                    z10 = true;
                }
            }
        } while (z10);
    }
}
