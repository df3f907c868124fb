/*
 * Runs a WorkItem on a shared thread pool and posts results to the main thread. The pool and the
 * main-thread handler are static, so every task shares them. Each instance links to its worker
 * callable and future when it is built.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BackgroundTask implements Runnable {

    /**
     * Shared by all tasks: 5 core threads, up to 128 threads, 1-second keep-alive and a queue of
     * 10. Once 5 threads are busy, work queues first. Extra threads start only when the queue is
     * full, and RejectionPolicy handles work beyond 128 threads plus 10 queued.
     */
    public static final ThreadPoolExecutor executor;
    /**
     * Created on the first publishResult call, under the class lock.
     */
    public static MainThreadHandler mainHandler = null;

    public final WorkItem task;

    public volatile int state;

    public final AtomicBoolean started;

    public final AtomicBoolean cancelled;

    public final BackgroundWarmupTask workerCallable;

    public final WorkerFutureTask workerFuture;

    public final CountDownLatch doneLatch;

    static {
        executor = new ThreadPoolExecutor(5, 128, 1, TimeUnit.SECONDS, new LinkedBlockingQueue(10), new RejectionPolicy((byte) 1));
    }

    public BackgroundTask(WorkItem asyncTask) {
        this.task = asyncTask;
        // Every new task starts in state 1.
        this.state = 1;
        this.started = new AtomicBoolean();
        this.cancelled = new AtomicBoolean();
        this.workerCallable = new BackgroundWarmupTask(this);
        // The future wraps both this task and the callable made just above, so the callable must
        // exist first.
        this.workerFuture = new WorkerFutureTask(this, this.workerCallable);
        this.doneLatch = new CountDownLatch(1);
    }

    /** Posts the result to the shared main-thread handler, creating it on first use. */
    public final void publishResult(Object obj) {
        MainThreadHandler handler;
        synchronized (BackgroundTask.class) {
            if (mainHandler == null) {
                mainHandler = new MainThreadHandler(Looper.getMainLooper(), (byte) 0, false);
            }
            handler = mainHandler;
        }
        // The message is sent outside the lock, so holding the lock never waits on the post.
        handler.obtainMessage(1, new ResultMessage(this, obj)).sendToTarget();
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.task.execute();
    }
}
