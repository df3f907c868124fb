package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tm.takmyn.core.model.GeoAt

/**
 * Coroutine bodies launched with a kind, a completion and their target. Kind 27 is
 * PinPointViewModel's: it looks up what is at the pinned point.
 */
class SuspendActionTask(
    private val kind: Int,
    completion: kotlin.coroutines.Continuation<*>?,
    private val target: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            27 -> loadPinnedPlace(target as PinPointViewModel)
            else -> throw IllegalStateException("kind " + kind)
        }
    }

    /**
     * The place at the pin from v1/geo/at (the same 18.0 zoom as the building address lookup); on a
     * network error the offline index answers when it holds data. The state stops loading either way,
     * with no place when neither found one.
     */
    private suspend fun loadPinnedPlace(viewModel: PinPointViewModel) {
        val point = viewModel.config.latLng
        val container = viewModel.container
        val place: GeoAt? = when (val result = container.api.getGeoAt(point.latitude, point.longitude, 18.0)) {
            is Success -> result.data as GeoAt?
            is Failure ->
                if (result.error.isNetworkError() && container.offline.hasData()) {
                    container.offline.getNearby(point.latitude, point.longitude, container.settings.current().language) as GeoAt?
                } else {
                    null
                }
            else -> null
        }
        viewModel.state.value = viewModel.state.value.copy(loading = false, place = place)
        // Stage 13 ran at the start, before the place came: it runs again to draw the place's shape.
        @Suppress("UNCHECKED_CAST")
        if (place?.geometry != null) viewModel.viewModelScope.launch(block = TaskContinuation(13, null, viewModel) as suspend CoroutineScope.() -> Unit)
    }
}
