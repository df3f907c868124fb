/*
 * Collects one of three flows, chosen by kind, and forwards its values to the uploader. Kind 0
 * handles a mode switch. Kind 1 cancels the upload on true and otherwise clears the probes. Any
 * other kind reports location fixes.
 */
package unnamed

internal class DrivingSpeedWatcher(
    private val controller: TrafficProbeUploader,
    private val kind: Byte
) : kotlinx.coroutines.flow.FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> onModeChanged(value as Boolean)
            1 -> if ((value as Boolean?) != true) {
                controller.clearProbes()
            } else {
                controller.cancelUpload()
            }
            else -> {
                val fix = value as GpsFix?
                if (fix != null && !(controller.clock.invoke() as Boolean) && fix.mode == TravelMode.DRIVING && fix.speed >= 5.5) {
                    controller.onLocation(fix, 30.0)
                }
            }
        }
    }

    suspend fun onModeChanged(enabled: Boolean) {
        if (!enabled) {
            controller.cancelUpload()
        } else {
            // When the mode is enabled, cancelUpload runs only after awaitEnabled returns.
            controller.awaitEnabled()
            controller.cancelUpload()
        }
    }
}

// SuspendTaskRunner builds the uploader's collectors under this name.
internal typealias ContinuationArgRunner = DrivingSpeedWatcher
