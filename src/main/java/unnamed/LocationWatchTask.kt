package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The route preview's location watch (RoutePreviewScreen starts it with the current fix in the cursor). Routes are
 * planned from where the car is; a preview opened before any usable fix has no origin, so when the first valid fix
 * (screen visible, fresh and finite: RoutePreviewScreen.toValidLatLng, as CollectorAdapter 18) arrives, the routes
 * load again. While the preview is started, a language other than the one last seen (the Box) reloads the routes and
 * their texts (CollectorAdapter 17), as the car search runs its query again (LaunchTarget, 19).
 */
class LocationWatchTask(
    private val screen: RoutePreviewScreen,
    private val context: LaunchContext,
    private val cursor: CursorState,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val settings = (context.di as AppContainer).settings
        val seen = Box().apply { drawable = settings.current().language }
        scope.launch {
            screen.repeatOnLifecycle(Lifecycle.State.STARTED) {
                settings.changes.map { (it as NotificationSettings).language }.filter { it != seen.drawable }
                    .collect(CollectorAdapter(seen, screen, 17))
            }
        }
        (context.di as AppContainer).locationProvider.gpsFixes.collect { fix ->
            val hadOrigin = (cursor.value as GpsFix?)?.let { RoutePreviewScreen.toValidLatLng(it) } != null
            if ((if (screen.isVisible()) RoutePreviewScreen.toValidLatLng(fix) else null) != null) {
                cursor.value = fix
                if (!hadOrigin) screen.restartLoading()
            }
        }
    }
}
