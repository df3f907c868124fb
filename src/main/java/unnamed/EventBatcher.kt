/*
 * Collects analytics events in memory and uploads them as one POST to v1/events once the batch
 * deadline passes and the network monitor reports online. send appends an event and keeps the
 * earliest deadline, scheduleFlush keeps at most one delayed job, and that job ends in flush.
 * flush takes a snapshot under the mutex, uploads it outside the lock, then settles or requeues
 * it. The mutex guards the queue, deadline, job, flag and sequence.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tm.takmyn.core.model.EventsRequest

internal class EventBatcher(
    private val config: ApiService,
    @JvmField val scope: CoroutineScope,
    private val networkMonitor: HostProvider
) : DelayedAction {
    private val mutex = Mutex()
    private val pendingEvents = mutableListOf<AnalyticsPayload>()
    private var flushJob: Job? = null
    /**
     * Set while a snapshot is uploading so a second flush returns rather than sending an
     * overlapping batch.
     */
    private var flushing = false
    /**
     * Absolute clock reading at which the pending batch is due; null after reset.
     */
    private var flushDeadline: Long? = null
    private var sequence = 0L
    private val clock: Action2 = DefaultValueProvider(9)

    init {
        scope.launch(block = EventFlushLoop(networkMonitor, this, null, 29))
    }

    // Bumping the sequence marks any batch that is still being uploaded as stale.
    suspend fun reset() = mutex.withLock {
        sequence++
        pendingEvents.clear()
        flushDeadline = null
        flushJob?.cancel()
        flushJob = null
    }

    suspend fun flush() {
        val activeJob = coroutineContext[Job]
        if (!networkMonitor.isOnline()) {
            mutex.withLock {
                if (flushJob === activeJob) flushJob = null
            }
            return
        }

        val batchSnapshot: ArrayList<AnalyticsPayload>
        val snapshotSequence = mutex.withLock {
            if (flushJob === activeJob) flushJob = null

            val now = (clock.invoke() as Number).toLong()
            if (flushing || pendingEvents.isEmpty()) return

            val deadline = flushDeadline
            // A missing deadline counts as due now; a deadline of 1500 read at 1200 reschedules
            // for 300 and sends nothing.
            val remaining = deadline?.minus(now) ?: 0L
            if (remaining > 0L) {
                scheduleFlush(remaining)
                return
            }

            flushing = true
            // A job launched meanwhile is cancelled, since this snapshot already holds its events.
            if (flushJob !== activeJob) flushJob?.cancel()
            flushJob = null
            batchSnapshot = ArrayList(pendingEvents)
            pendingEvents.clear()
            sequence
        }

        var batchSettled = false
        var flushError: Throwable? = null

        try {
            val request = EventsRequest(batchSnapshot)
            val client = config.client
            val result = client.execute(
                client.buildRequest("POST", "v1/events", emptyList(), client.toJsonBody(EventsRequest.serializer() as kotlinx.serialization.KSerializer<Any?>, request)),
                UnitResponseSerializer,
                NullFunction.INSTANCE
            )

            // Success and non-retryable client errors settle the batch; anything else may be retried.
            batchSettled = when (result) {
                is Success -> true
                is Failure -> {
                    (result.error as? ApiError)?.let { error ->
                        val status = error.statusCode
                        // So 400 or 404 drops the batch, while 401, 408, 429 or any 5xx keeps it
                        // for another try.
                        status in 400..499 && status != 401 && status != 408 && status != 425 && status != 429
                    } == true
                }
                else -> false
            }
        } catch (error: Throwable) {
            flushError = error
        }

        val shouldRetry = withContext(DispatcherHolder.context) {
            mutex.withLock {
                flushing = false
                // A reset during the upload changed the sequence, so the batch is neither requeued
                // nor retried.
                if (snapshotSequence != sequence) return@withLock false
                // Requeued at index 0 so the failed events stay ahead of those sent during the
                // upload.
                if (!batchSettled) pendingEvents.addAll(0, batchSnapshot)
                batchSettled && pendingEvents.isNotEmpty()
            }
        }

        // Events queued while a settled upload ran are sent at once, recursing until the queue
        // drains or the context is no longer active.
        if (shouldRetry && AccountContent.isContextActive(coroutineContext)) {
            flush()
        }

        // Rethrown only after the flag is cleared and the batch requeued.
        flushError?.let { throw it }
    }

    // Queues one event (the ref is the object it is about); the batch goes out within
    // flushAfterMillis, at once when none is given, and only while the network is up.
    suspend fun send(name: String, ref: Long?, flushAfterMillis: Long?) = mutex.withLock {
        val wasEmpty = pendingEvents.isEmpty()
        pendingEvents.add(AnalyticsPayload(ref, name))
        val delayMillis = flushAfterMillis ?: 0L
        val now = (clock.invoke() as Number).toLong()
        val deadline = now + delayMillis
        val current = flushDeadline
        // A pending deadline of 1000 and a send at 500 with 200 gives 700, which replaces it and
        // cancels the slower job; a later deadline leaves the earlier one.
        if (wasEmpty || current == null || deadline < current) {
            flushDeadline = deadline
            flushJob?.cancel()
            flushJob = null
        }
        scheduleFlush(maxOf(0L, (flushDeadline ?: deadline) - now))
    }

    fun scheduleFlush(delayMillis: Long) {
        val activeJob = flushJob
        // A running job is kept; its flush rechecks the deadline and reschedules for any time
        // left.
        if (activeJob?.isActive == true) return
        flushJob = scope.launch(block = BuildingDetailsLoader(0, delayMillis, null, this))
    }

    // BuildingDetailsLoader's mode 0 flushes through this once the delay has passed.
    override suspend fun execute() = flush()

    companion object
}
