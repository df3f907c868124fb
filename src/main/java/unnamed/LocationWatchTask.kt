package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The route preview's location watch (RoutePreviewScreen starts it with the current fix in the cursor). Routes are
 * planned from where the car is; a preview opened before any usable fix has no origin, so when the first valid fix
 * (screen visible, fresh and finite: RoutePreviewScreen.toValidLatLng, as CollectorAdapter 18) arrives, the routes
 * load again.
 */
class LocationWatchTask(
    private val screen: RoutePreviewScreen,
    private val context: LaunchContext,
    private val cursor: CursorState,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (context.di as AppContainer).locationProvider.gpsFixes.collect { fix ->
            val hadOrigin = (cursor.value as GpsFix?)?.let { RoutePreviewScreen.toValidLatLng(it) } != null
            if ((if (screen.isVisible()) RoutePreviewScreen.toValidLatLng(fix) else null) != null) {
                cursor.value = fix
                if (!hadOrigin) screen.restartLoading()
            }
        }
    }
}
