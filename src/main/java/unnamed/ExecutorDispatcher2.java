/*
 * Adapts a plain java.util.concurrent Executor into a dispatcher that can also schedule delays.
 * Immediate work goes straight to executor.execute. Delayed work uses the executor's own schedule
 * only when it is a ScheduledExecutorService; otherwise DefaultExecutor.INSTANCE takes it. A
 * RejectedExecutionException never escapes: it is wrapped in a CancellationException, the job in
 * the given context is cancelled, and the work is handed to a fallback. Equality and hashing go by
 * the identity of the wrapped executor, and close shuts it down only when it is an
 * ExecutorService.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher2 extends ExecutorDispatcher implements DelayScheduler {
    public final Executor executor;

    @Override
    public final DisposableHandle scheduleTask(long timeMs, Runnable runnable, ContextElement context) {
        CancellationException cancellationException;
        Executor executor = this.executor;
        ScheduledExecutorService service = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        ScheduledFuture scheduledFuture = null;
        // scheduledFuture stays null both when the executor cannot schedule and when scheduling is
        // rejected, so both cases end at the DefaultExecutor fallback below.
        if (service != null) {
            try {
                scheduledFuture = service.schedule(runnable, timeMs, TimeUnit.MILLISECONDS);
            }
            catch (RejectedExecutionException rejectedExecutionException) {
                cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(rejectedExecutionException);
                // The job is cancelled, but the catch leaves scheduledFuture null, so the runnable
                // is still scheduled on DefaultExecutor afterwards.
                AccountContent.cancelJob(context, cancellationException);
            }
        }
        if (scheduledFuture != null) {
            // Wrapping the future gives the caller a DisposableHandle for the pending task.
            return new FutureDisposableHandle(scheduledFuture);
        }
        return DefaultExecutor.INSTANCE.scheduleTask(timeMs, runnable, context);
    }

    @Override
    public final void scheduleResume(long timeout, CancellableContinuation cancellableContinuation) {
        CancellationException cancellationException;
        Executor executor = this.executor;
        ScheduledExecutorService service = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        ScheduledFuture scheduledFuture = null;
        if (service != null) {
            ResumeTask resumeTask = new ResumeTask(this, cancellableContinuation, (byte) 4);
            // The context is read before the try so the catch can cancel its job.
            ContextElement jobHandlerProvider = cancellableContinuation.context;
            try {
                scheduledFuture = service.schedule(resumeTask, timeout, TimeUnit.MILLISECONDS);
            }
            catch (RejectedExecutionException rejectedExecutionException) {
                cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(rejectedExecutionException);
                AccountContent.cancelJob(jobHandlerProvider, cancellationException);
            }
        }
        if (scheduledFuture != null) {
            // The handle wrapping the future is registered on the continuation, so cancelling the
            // continuation reaches the scheduled resume.
            cancellableContinuation.invokeOnCancellation(new FutureHandle(scheduledFuture, (byte) 0));
            return;
        }
        DefaultExecutor.INSTANCE.scheduleResume(timeout, cancellableContinuation);
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }

    @Override
    public final void close() {
        Executor executor = this.executor;
        ExecutorService service = executor instanceof ExecutorService ? (ExecutorService) executor : null;
        if (service != null) {
            // shutdown only stops new submissions; a plain Executor has no lifecycle to end, so
            // close does nothing for it.
            service.shutdown();
        }
    }

    @Override
    public final boolean equals(Object object) {
        // Two dispatchers are equal only when they wrap the very same executor instance, by
        // reference, which matches the identityHashCode used in hashCode.
        boolean bl = !(object instanceof ExecutorDispatcher2) ? false : ((ExecutorDispatcher2) object).executor == this.executor;
        return bl;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final void dispatch(ContextElement jobHandlerProvider, Runnable runnable) {
        CancellationException cancellationException;
        try {
            this.executor.execute(runnable);
        }
        catch (RejectedExecutionException rejectedExecutionException) {
            cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(rejectedExecutionException);
            AccountContent.cancelJob(jobHandlerProvider, cancellationException);
            DefaultDispatcher defaultDispatcher = Dispatchers.main;
            // After the job is cancelled, the runnable is handed to DispatcherDefaults.DEFAULT
            // rather than dropped.
            DispatcherDefaults.DEFAULT.dispatch(jobHandlerProvider, runnable);
        }
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }

    public ExecutorDispatcher2(Executor executor) {
        this.executor = executor;
        Method method = ReflectionCache.removeOnCancelPolicy;
        // Best effort: a failure to change the executor's policy is ignored.
        try {
            // Only a ScheduledThreadPoolExecutor has the cached
            // ReflectionCache.removeOnCancelPolicy method invoked on it with true. When that
            // cached method is null, nothing is done.
            ScheduledThreadPoolExecutor scheduledExecutor = executor instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) executor : null;
            if (scheduledExecutor != null && (method = ReflectionCache.removeOnCancelPolicy) != null) {
                method.invoke(scheduledExecutor, Boolean.TRUE);
            }
        }
        catch (Throwable throwable) {}
    }
}
