/*
 * Turns filtered GNSS fixes into rounded speed probes and holds each one in a pending queue until
 * the device is 250 m away from it. The probe then moves into `probes`, which is persisted to a
 * cache file and posted in batches of up to 500. onLocation, the dequeue step and resetState
 * change in-memory state under `lock`, while flushProbes, clearProbes, loadProbes and the offline
 * save job also hold `mutex`, so file and network work does not overlap. When probes are released,
 * scheduleUpload starts an upload job if the device is online and `running` is set, and otherwise
 * a save limited to one every 30 s.
 */
package unnamed

import java.io.File
import kotlin.math.roundToLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import tm.takmyn.core.model.TrafficProbe
import tm.takmyn.core.model.TrafficProbesRequest

/**
 * Collects traffic-speed probes from GNSS fixes and uploads them in batches.
 *
 * A probe is only released for upload once the user has moved at least 250 m
 * away from where it was recorded.
 */
class TrafficProbeUploader(
    @JvmField val app: AppContainer,
    @JvmField val clock: Clock,
) {
    /** The constructor's flag: whether navigation is driving a route (it then feeds the probes itself). */
    private fun Clock.isMoving(): Boolean = invoke() as Boolean

    // --- State (lock-protected) ---

    @JvmField val lock = Any()
    /**
     * Serializes the suspend paths (flush, clear, load, throttled save) across suspension points;
     * `lock` alone guards the fields below.
     */
    private val mutex = Mutex()
    /**
     * Probes still within 250 m of the current position, oldest first; they reach `probes` only
     * through dequeueProbes.
     */
    private val pendingQueue = ArrayDeque<QueuedProbe>()
    @JvmField val probes = ArrayList<TrafficProbe>()
    /**
     * In event-time milliseconds; MIN_VALUE means no timed sample has been accepted since the last
     * clear.
     */
    private var lastProbeTime = Long.MIN_VALUE
    /**
     * In seconds, unlike lastProbeTime, because it is compared with the probe timestamp `u`.
     */
    private var lastSampleTime = 0L
    var lastMovementTime = Long.MIN_VALUE
    private var lastLocation: LatLng? = null
    private var firstFix = false
    private var wasMoving = false
    /**
     * Set whenever `probes` differs from the file; saveProbes writes only when it is set.
     */
    @JvmField var dirty = false
    internal var uploadJob: Job? = null
    private var flushJob: Job? = null
    /**
     * System.nanoTime of the last offline save; 0 means none yet, so the first save is not
     * delayed.
     */
    @Volatile private var lastFlushNanos = 0L
    @JvmField @Volatile var running = false

    // TakmynApp reads the container under this name.
    @JvmField val container: AppContainer = app

    // --- Lazy probe file ---

    private val probeFileLazy = lazy { File(app.cacheDir, "traffic_probes") }
    @JvmField val probeSerializer = ListSerializer(TrafficProbe.serializer())

    // --- Public API ---

    fun getProbeFile(): File = probeFileLazy.value

    /**
     * The user setting must be exactly true, while a missing config or feature entry counts as
     * enabled.
     */
    fun isEnabled(): Boolean {
        if (app.settings.current().shareTraffic != true) return false
        val features = app.configRepository.current()?.features
        return features?.trafficProbes ?: true
    }

    /**
     * Called on every GPS fix. Filters by accuracy, speed sanity, etc.
     */
    fun onLocation(fix: GpsFix, accuracyLimit: Double) {
        if (!isEnabled()) return

        // Only recent, raw GNSS fixes are used.
        if (!fix.fromFix || fix.source != LocationStatus.GNSS) return
        // Accuracy is compared in the same units as the caller's limit; fixes older than 10 s are
        // dropped.
        if (fix.accuracy > accuracyLimit || fix.ageMs > 10_000L) return
        val mapState = fix.fix ?: return
        if (fix.isSnapped || mapState.isLockedOut) return

        if (!fix.latitude.isFinite() || !fix.longitude.isFinite()
            || !fix.speed.isFinite() || !fix.accuracy.isFinite()) return
        // Speeds outside 0–100 are rejected as implausible.
        if (fix.speed < 0 || fix.speed > 100) return

        // Event time in ms, used to space samples apart.
        val t = mapState.timestampMillis.takeIf { it > 0 } ?: fix.timeMillis
        // Probe timestamp in seconds; the current time when the fix has none.
        val u = (mapState.wallTimeMillis.takeIf { it > 0 } ?: System.currentTimeMillis()) / 1000L

        val loc = LatLng(fix.latitude, fix.longitude)

        val moving = clock.isMoving()
        var shouldDequeue: Boolean
        synchronized(lock) {
            // With event times, samples less than 3 s apart are dropped, e.g. t = 10 000 after 8
            // 000 gives dt = 2 000 and a return. Negative dt (time going back) is let through.
            if (t > 0 && lastProbeTime != Long.MIN_VALUE) {
                val dt = t - lastProbeTime
                if (dt in 0L..2999L) return
            } else if (lastSampleTime > 0) {
                val dt = u - lastSampleTime
                if (dt in 0L..2L) return
            }
            if (t > 0) lastProbeTime = t
            lastSampleTime = u

            // A gap of over 5 min, or time going back by more than 1 s, counts as a break in the
            // track.
            val largeJump = t > 0 && lastMovementTime != Long.MIN_VALUE
                && (t - lastMovementTime > 300_000L || t < lastMovementTime - 1_000L)
            val stopped = wasMoving && !moving
            val resumed = !wasMoving && moving
            // A reset also clears the pending queue, so probes not yet 250 m behind are discarded
            // on a stop, a resume or a jump.
            val shouldReset = lastLocation == null || largeJump || stopped || resumed

            if (shouldReset) {
                resetState(loc, moving)
            } else if (moving) {
                wasMoving = true
            }
            if (t > 0) lastMovementTime = t

            // After a reset, lastLocation is the reset point. Until the device is 250 m from it,
            // firstFix stays false and no probe is queued.
            val measurementAnchor = lastLocation ?: loc
            if (!firstFix) {
                if (distanceMeters(measurementAnchor, loc) < 250.0) return
                firstFix = true
            }

            // Rounding keeps 6 decimals of position and 1 of speed, e.g. latitude 52.1234567
            // becomes 52.123457 and speed 13.46 becomes 13.5. Bearing and accuracy become whole
            // numbers.
            val probe = TrafficProbe(
                u,
                (fix.latitude * 1e6).round() / 1e6,
                (fix.longitude * 1e6).round() / 1e6,
                (fix.speed * 10.0).round() / 10.0,
                if (fix.hasBearing() && fix.bearing.isFinite()) (fix.bearing * 1.0).round() / 1.0 else null,
                (fix.accuracy * 1.0).round() / 1.0,
            )
            pendingQueue.addLast(QueuedProbe(loc, probe))

            // Uses the current position to release any queued probes that are now at least 250 m
            // behind.
            shouldDequeue = dequeueProbes(loc)
        }
        // Scheduling happens outside `lock`, because scheduleUpload takes `lock` itself.
        if (shouldDequeue) {
            scheduleUpload()
        }
    }

    suspend fun flushProbes() {
        synchronized(lock) {
            // A stop with no further fix still drops the pending queue and forgets the last
            // movement time.
            if (wasMoving && !clock.isMoving()) {
                resetState(null, false)
                lastMovementTime = Long.MIN_VALUE
            }
        }
        if (!isEnabled()) return
        mutex.withLock {
            while (isEnabled()) {
                // Drop expired probes and take the next batch under lock
                val chunk = synchronized(lock) {
                    // Probe timestamps are in seconds, so anything older than 21 600 s is dropped
                    // before each batch.
                    val cutoff = System.currentTimeMillis() / 1000L - 21_600L // 6h expiry
                    if (probes.removeAll { it.t < cutoff }) dirty = true
                    probes.take(500)
                }
                // Stops when there is nothing to send or the device is offline; the save below
                // still runs.
                if (chunk.isEmpty() || !app.network.isConnected()) break

                // Network call outside lock
                val http = app.api.client
                val result = http.execute(
                    http.buildRequest(
                        "POST",
                        "v1/traffic/probes",
                        emptyList(),
                        http.jsonBody(TrafficProbesRequest.serializer(), TrafficProbesRequest(chunk)),
                    ),
                    UnitResponseSerializer,
                    NullFunction.INSTANCE,
                )
                when (result) {
                    is Success -> {
                        removeUploaded(chunk)
                        // A short batch means the list is drained; a full batch of 500 loops for
                        // the next one.
                        if (chunk.size < 500) break
                    }
                    is Failure -> {
                        // Transient errors, rate limiting and server errors keep the batch for a retry.
                        val error = result.error as ApiError
                        // Only errors that are neither retryable nor 429 or 5xx drop the batch,
                        // e.g. a non-retryable 400. A 503 keeps it.
                        if (!error.isRetryable() &&
                            (error !is HttpError || (error.status != 429 && error.status < 500))
                        ) {
                            removeUploaded(chunk)
                        }
                        break
                    }
                }
            }
            // Runs while still holding the mutex, so a concurrent load or clear cannot interleave
            // with the write.
            saveProbes()
        }
    }

    suspend fun clearProbes() {
        // Cancelled before taking the mutex, so a queued upload cannot resend the probes being
        // cleared.
        cancelUpload()
        mutex.withLock {
            val had = synchronized(lock) {
                // The file is checked too, so a leftover file is deleted even when memory is
                // already empty.
                val had = probes.isNotEmpty() || getProbeFile().exists()
                probes.clear()
                resetState(null, false)
                lastMovementTime = Long.MIN_VALUE
                lastProbeTime = Long.MIN_VALUE
                lastSampleTime = 0L
                if (had) dirty = true
                had
            }
            if (had) saveProbes()
        }
    }

    suspend fun loadProbes() {
        mutex.withLock {
            if (isEnabled()) {
                // File reads run on the IO dispatcher; a missing or unparsable file leaves
                // `probes` unchanged without an error.
                withContext(Dispatchers.IO) {
                    val file = getProbeFile()
                    if (!file.exists()) return@withContext
                    val stored = try {
                        Json.decodeFromString(probeSerializer, file.readText())
                    } catch (e: Exception) {
                        return@withContext
                    }
                    synchronized(lock) {
                        // Stored probes go in front of any collected since start-up, which keeps
                        // oldest-first order. `dirty` is not set, since the file already holds
                        // them.
                        probes.addAll(0, stored)
                    }
                }
            }
        }
    }

    suspend fun saveProbes() {
        withContext(Dispatchers.IO) {
            val snapshot = synchronized(lock) {
                // Clearing `dirty` before the write means a change made during the write marks the
                // list dirty again.
                if (!dirty) return@withContext
                dirty = false
                probes.toList()
            }
            val file = getProbeFile()
            // An empty list removes the file instead of writing an empty array.
            if (snapshot.isEmpty()) {
                file.delete()
            } else {
                try {
                    file.writeText(Json.encodeToString(probeSerializer, snapshot))
                } catch (e: Exception) {
                    // A failed write leaves the probes unsaved, so the next save writes them again.
                    synchronized(lock) { dirty = true }
                    throw e
                }
            }
        }
    }

    // Turning the mode on first lets the pending probes go up, then drops the scheduled upload.
    suspend fun awaitEnabled() = flushProbes()

    // The traffic-sharing switch turned off (MapController3.tracker): no further upload goes out.
    fun stop() = cancelUpload()

    fun cancelUpload() {
        // Cancelling under `lock` keeps this in step with scheduleUpload's check of the same job.
        synchronized(lock) { uploadJob?.cancel(); uploadJob = null }
    }

    // --- Internal ---

    private fun dequeueProbes(loc: LatLng): Boolean {
        var changed = false
        while (pendingQueue.isNotEmpty()) {
            val head = pendingQueue.first()
            // The queue is in time order, so the scan stops at the first probe still within 250 m,
            // even if later ones are farther.
            if (distanceMeters(head.location, loc) < 250.0) break
            pendingQueue.removeFirst()
            probes.add(head.probe)
            changed = true
        }
        if (changed) {
            // Caps the list at 5 000 by dropping the oldest, e.g. 5 003 entries lose the first 3.
            if (probes.size > 5000) {
                probes.subList(0, probes.size - 5000).clear()
            }
            dirty = true
        }
        return changed
    }

    private fun removeUploaded(chunk: List<TrafficProbe>) {
        // Matches by equality, so probes added during the upload stay in the list.
        val remove = chunk.toHashSet()
        synchronized(lock) {
            probes.removeAll { it in remove }
            dirty = true
        }
    }

    /**
     * Callers hold `lock`; this touches the queue and movement fields but not `probes` or the
     * timing fields.
     */
    fun resetState(loc: LatLng?, moving: Boolean) {
        pendingQueue.clear()
        lastLocation = loc
        firstFix = false
        wasMoving = moving
    }

    /**
     * Schedules an upload when online, or a throttled save when offline.
     */
    fun scheduleUpload() {
        if (!isEnabled()) { cancelUpload(); return }
        if (!app.network.isConnected()) {
            cancelUpload()
            synchronized(lock) {
                // At most one save job at a time, and only when there is something to write.
                if (dirty && (flushJob?.isActive != true)) {
                    val elapsedMs = (System.nanoTime() - lastFlushNanos) / 1_000_000L
                    // Spaces offline saves 30 s apart, e.g. 12 s after the last save the job waits
                    // 18 s.
                    val delayMs = if (lastFlushNanos == 0L) 0L else maxOf(0L, 30_000L - elapsedMs)
                    flushJob = app.scope.launch {
                        delay(delayMs)
                        mutex.withLock { saveProbes() }
                        lastFlushNanos = System.nanoTime()
                    }
                }
            }
            return
        }
        if (!running) { cancelUpload(); return }
        synchronized(lock) {
            // An empty list cancels any pending job; an active one is left to run.
            if (probes.isEmpty()) { uploadJob?.cancel(); uploadJob = null }
            else if (uploadJob?.isActive == true) {}
            // The job's body waits the 45 s interval, then sends and schedules again (uploadAfterDelay).
            else { uploadJob = app.scope.launch { uploadAfterDelay() } }
        }
    }

    // --- Extension functions ---

    private fun Double.round(): Double = roundToLong().toDouble()

    companion object
}
