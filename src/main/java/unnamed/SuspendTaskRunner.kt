/*
 * Runs one of four jobs for a TrafficProbeUploader, picked by originalIndex: 0 loads the probes
 * then schedules an upload, 1 collects the network online flow, 2 collects settings observed with
 * KeySelector(10), and any other value collects GPS fixes; each flow feeds a ContinuationArgRunner
 * with its own index.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SuspendTaskRunner(private val typeName: TrafficProbeUploader, private val completion: Continuation<*>?, private val originalIndex: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (this.originalIndex.toInt()) {
            0 -> {
                this.typeName.loadProbes()
                this.typeName.scheduleUpload()
            }
            1 -> {
                // The watcher's mode flag: whether the network is up (back online, the probes are sent).
                val changes = this.typeName.app.network.online
                changes.collect(ForwardingCollector(ValueRef(), ContinuationArgRunner(this.typeName, 0), 2))
            }
            2 -> {
                val records = this.typeName.app.settings.observe(KeySelector(10))
                records.collect(ContinuationArgRunner(this.typeName, 1))
            }
            else -> {
                try {
                    this.typeName.app.locationTracker.gpsFixes.collect(ContinuationArgRunner(this.typeName, 2))
                } finally {
                    // The finally also runs on cancellation; while the uploader is running, its
                    // state reset and lastMovementTime go under lock together.
                    if (this.typeName.running) {
                        synchronized(this.typeName.lock) {
                            this.typeName.resetState(null, false)
                            this.typeName.lastMovementTime = Long.MIN_VALUE
                        }
                    }
                }
            }
        }
    }
}
