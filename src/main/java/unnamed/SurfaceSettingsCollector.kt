package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The car session's theme follower (NavigationSuspendTask kind 11 builds kind 7): on each distinct
 * theme setting it works out the night mode as NavigationSession.onCreateScreen does at start-up,
 * restyles the map only when that changes, then passes it on to the map surface's label.
 */
class SurfaceSettingsCollector(
    private val session: NavigationSession,
    private val launchContext: LaunchContext,
    private val mapSurface: CarMapSurface,
    private val kind: Byte,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            7 -> {
                val darkMode = session.isDarkMode(launchContext)
                val mapController = launchContext.mapController as CarMapController
                if (mapController.nightMode != darkMode) {
                    mapController.nightMode = darkMode
                    mapController.updateStyle(false)
                }
                mapSurface.applyNightMode(darkMode)
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
